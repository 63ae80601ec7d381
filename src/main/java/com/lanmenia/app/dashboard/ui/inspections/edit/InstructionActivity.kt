/*
 * A screen that shows a title and a description taken from intent extras, under a toolbar whose
 * back button finishes the activity. Callers pass the strings under the companion keys.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.os.Bundle
import android.view.View
import app.databinding.ToolbarTitleBinding
import com.lanmenia.app.app.BaseActivity

class InstructionActivity : BaseActivity<ToolbarTitleBinding>() {
    companion object {
        const val INTENT_TITLE = "title"
        const val INTENT_DESCRIPTION = "description"
    }

    override fun getViewBinding() = ToolbarTitleBinding.inflate(layoutInflater)

    private fun initAppbar() {
        binding.run {
            toolbar.setTitle("instruction")
            toolbar.backButton.visibility = View.VISIBLE
            toolbar.backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            setContentView(root)
            // getStringExtra gives null when an extra is missing.
            val title = intent.getStringExtra(INTENT_TITLE)
            val description = intent.getStringExtra(INTENT_DESCRIPTION)
            initAppbar()
            // The extra under INTENT_TITLE goes into subtitleView and the description goes into
            // titleView.
            subtitleView.text = title
            titleView.text = description
        }
    }
}
