/*
 * Shows the details of one titled item passed in the launching intent. The item is bound as the
 * layout's view model, its title goes into the toolbar, and the back button closes the screen.
 */
package com.lanmenia.app.dashboard.ui.obberex.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.lanmenia.app.app.BaseActivity
import app.databinding.ToolbarSubtitleBinding
import app.model.Titled

class FormDetailsActivity :
    BaseActivity<ToolbarSubtitleBinding>() {

    companion object {
        private const val EXTRA_FORM_OBJECT = "form_object"
    }

    override fun getViewBinding(): ToolbarSubtitleBinding =
        ToolbarSubtitleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The intent must carry a Titled parcelable under this key with a non-null title, or the
        // cast or the title assignment throws.
        val formItem = intent.getParcelableExtra<Parcelable>(EXTRA_FORM_OBJECT) as Titled
        binding.viewModel = formItem
        binding.toolbar.title = formItem.title!!
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { onBackButtonClicked() }
    }

    private fun onBackButtonClicked() {
        finish()
    }
}
