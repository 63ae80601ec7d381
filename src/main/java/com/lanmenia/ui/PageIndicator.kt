/*
 * Wraps an inflated pager layout, a dot indicator plus a title, which the owning navigation view
 * drives: it sets the dot count once, then moves the selected dot and may hide the whole
 * container.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding2.PagerBinding

class PageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: PagerBinding

    init {
        binding = PagerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCurrentPage(index: Int) {
        binding.pagerIndicator.selectDot(index)
    }

    fun setTitle(text: String) {
        binding.pageTitle.text = text
    }

    fun hideIndicator() {
        binding.pagerContainer.visibility = GONE
    }

    fun setTotalScreenCount(maxScreenCount: Int) {
        binding.pagerIndicator.setDotCount(maxScreenCount)
        // The fading count of 4 is reapplied each time the total changes.
        binding.pagerIndicator.setFadingDotCount(4)
    }
}
