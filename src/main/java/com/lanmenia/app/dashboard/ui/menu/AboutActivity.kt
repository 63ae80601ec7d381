/*
 * Shows an about screen whose toolbar title is a translated template filled with a string
 * resource, plus two buttons for contacting support. The positive button shows the support phone
 * from the login manager and opens the dialer with that number. The negative button shows the
 * support email and opens a mail composer addressed to it. The toolbar back button closes the
 * activity.
 */
package com.lanmenia.app.dashboard.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.DialogButtonsBinding2 as DialogButtonsBinding
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.ui.Button

class AboutActivity : BaseActivity<DialogButtonsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setTitle(translate("about_title").format(this.resources.getString(2132017180)))
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }

        binding.positiveButton.apply {
            setPrimaryStyle()
            text = App.getInstance().loginManager.supportPhone
            setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    this@AboutActivity.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL with a tel: URI only pre-fills the number in the dialer and
                        // places no call, so no call permission is required.
                        data = Uri.parse("tel:${App.getInstance().loginManager.supportPhone}")
                    })
                }
            })
        }
        binding.negativeButton.apply {
            setPrimaryStyle()
            text = App.getInstance().loginManager.supportEmail
            this@AboutActivity.binding.text.autoLinkMask = 2
            setOnClickListener(object : Button.OnClickListener {
                override fun onClick() {
                    this@AboutActivity.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                        // ACTION_SENDTO with a mailto: URI limits the handlers to apps that accept
                        // email addresses.
                        data = Uri.parse("mailto:${App.getInstance().loginManager.supportEmail}")
                    })
                }
            })
        }
    }
    
    override fun getViewBinding(): DialogButtonsBinding = DialogButtonsBinding.inflate(layoutInflater)

}
