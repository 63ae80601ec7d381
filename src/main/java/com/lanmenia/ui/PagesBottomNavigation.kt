/*
 * Drives a paged form's bottom bar: previous and next arrows, a submit button, and a dot indicator
 * with a title. The host sets the listener and the screen total, then calls updateForIndex (or one
 * of its aliases) on each page change. That call stores currentIndex, moves the dot, chooses which
 * arrows are enabled and decides whether submit replaces next. Arrow clicks report currentIndex to
 * the listener, which picks the new page and calls back. Enabled and disabled looks come from
 * shared color filters and drawables applied in updateNavButton.
 */
package com.lanmenia.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.databinding2.PagesCardBinding

class PagesBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    var binding: PagesCardBinding
    /**
     * Must be set through setOnItemClickListener before any button is clicked, because the click
     * handlers read it with no check and an early click throws.
     */
    private lateinit var mListener: OnNavigationListener
    private val enabledFilter = PorterDuffColorFilter(
        context.getColor(R.color.navIconEnabled), PorterDuff.Mode.SRC_IN
    )
    private val disabledFilter = PorterDuffColorFilter(
        context.getColor(R.color.navIconDisabled), PorterDuff.Mode.SRC_IN
    )
    /**
     * Holds the last index passed to updateForIndex and is what arrow clicks report to the
     * listener.
     */
    private var currentIndex = 0
    private val minScreens = 2
    /**
     * Starts at 2 until setTotalNavigationScreens replaces it; updateForIndex compares the index
     * against totalScreens - 1.
     */
    private var totalScreens = minScreens

    init {
        binding = PagesCardBinding.inflate(LayoutInflater.from(context), this, true)
        binding.pagesNavigation.run {
            submitBtn.setPrimaryStyle()
            // The bar starts on the first page, so previous begins disabled.
            updateNavButton(prev, false)
            prev.setOnClickListener {
                mListener.onPrev(currentIndex)
            }
            next.setOnClickListener {
                mListener.onNext(currentIndex)
            }
            submitBtn.setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    mListener.let { listener ->
                        binding.pagesNavigation.submitBtn.setDisabledStyle()
                        listener.onSubmit()
                    }
                }
            })
        }
    }

    /**
     * Only the next and prev cards are recognised. For them, the matching frame background and
     * icon tint switch together, and any card passed also gets its clickable and enabled flags
     * set.
     */
    private fun updateNavButton(navButton: CardView, enable: Boolean) = run {
        if (navButton == binding.pagesNavigation.next) {
            if (enable) {
                binding.pagesNavigation.nextImageParent.background =
                    ContextCompat.getDrawable(context, R.drawable.nav_button_enabled)
                binding.pagesNavigation.nextImage.colorFilter = enabledFilter
            } else {
                binding.pagesNavigation.nextImageParent.background =
                    ContextCompat.getDrawable(context, R.drawable.nav_button_disabled)
                binding.pagesNavigation.nextImage.colorFilter = disabledFilter
            }
        } else if (navButton == binding.pagesNavigation.prev) {
            if (enable) {
                binding.pagesNavigation.prevImageParent.background =
                    ContextCompat.getDrawable(context, R.drawable.nav_button_enabled)
                binding.pagesNavigation.prevImage.colorFilter = enabledFilter
            } else {
                binding.pagesNavigation.prevImageParent.background =
                    ContextCompat.getDrawable(context, R.drawable.nav_button_disabled)
                binding.pagesNavigation.prevImage.colorFilter = disabledFilter
            }
        }
        navButton.isClickable = enable
        navButton.isEnabled = enable
    }

    /**
     * On the last page, show is true, so submit takes the place of next and the dots are hidden
     * (INVISIBLE keeps their space). Submit always starts with the disabled style.
     */
    private fun updateButtons(show: Boolean) {
        binding.pagesNavigation.run {
            submitBtn.visibility = if (show) View.VISIBLE else View.INVISIBLE
            next.visibility = if (show) View.INVISIBLE else View.VISIBLE
            pagesIndicator.visibility = if (show) View.INVISIBLE else View.VISIBLE
            submitBtn.setDisabledStyle()
        }
    }

    @JvmName("bindingOf") fun getBinding() = binding

    fun setPreviousEnabled(enable: Boolean) = setPrevEnabled(enable)

    fun selectScreen(index: Int, enableNext: Boolean? = null) = updateForIndex(index, enableNext)

    /** Neither arrow leads anywhere any more. */
    fun lockNavigation() {
        setPrevEnabled(false)
        setNextEnabled(false)
    }

    fun setPrevEnabled(enable: Boolean) = run {
        updateNavButton(binding.pagesNavigation.prev, enable)
    }

    fun setNextEnabled(enable: Boolean) = run {
        updateNavButton(binding.pagesNavigation.next, enable)
    }

    fun setSubmitEnabled(enable: Boolean) {
        if (enable) {
            binding.pagesNavigation.submitBtn.setPrimaryStyle()
        } else {
            binding.pagesNavigation.submitBtn.setDisabledStyle()
        }
    }

    fun hideTitle() {
        binding.cardView.visibility = View.GONE
    }

    fun setTotalNavigationScreens(totalScreens: Int) {
        this.totalScreens = totalScreens
        binding.pagesNavigation.pagesIndicator.setTotalScreenCount(totalScreens)
        // Resets to the first page so the arrows and indicator match the new total.
        updateForIndex(0)
    }

    fun updateForIndex(index: Int, enableNext: Boolean? = null) {
        currentIndex = index
        binding.pagesNavigation.pagesIndicator.setCurrentPage(index)
        // The last-page check runs first. With totalScreens 3, index 2 disables next, enables prev
        // and shows submit. With totalScreens 1, index 0 also lands here rather than in the
        // first-page branch.
        if (index == totalScreens - 1) {
            updateNavButton(binding.pagesNavigation.next, false)
            updateNavButton(binding.pagesNavigation.prev, true)
            updateButtons(true)
        } else if (index == 0) {
            updateNavButton(binding.pagesNavigation.prev, false)
            updateNavButton(binding.pagesNavigation.next, true)
            updateButtons(false)
        } else {
            updateNavButton(binding.pagesNavigation.next, true)
            updateNavButton(binding.pagesNavigation.prev, true)
            updateButtons(false)
        }
        enableNext?.let {
            updateNavButton(binding.pagesNavigation.next, false)
        }
    }

    fun setOnItemClickListener(listener: OnNavigationListener) {
        this.mListener = listener
    }

    fun resetIndicator() {
        binding.pagesNavigation.pagesIndicator.hideIndicator()
    }

    fun setTitle(title: String) = run {
        binding.pagesNavigation.pagesIndicator.setTitle(title)
    }

    var title: String = ""
        /**
         * The setter also pushes the value to the indicator's title view through setTitle.
         */
        @JvmName("assignTitle") set(value) { field = value; setTitle(value) }

    interface OnNavigationListener {
        fun onNext(index: Int)
        fun onPrev(index: Int)
        fun onSubmit() {}
    }

    typealias OnItemClickListener = OnNavigationListener
}
