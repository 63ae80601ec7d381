/*
 * Renders one line of text made of a plain title followed by a tappable highlighted part that
 * opens a privacy URL in a Custom Tab. bind inflates the layout on first use, stores the three
 * strings and rebuilds the spanned text; setup and setPrivacyText simply forward to it. The link
 * span reads the URL from the view when tapped, so a later bind retargets it.
 */
package com.lanmenia.ui.login

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.res3.IdRes
import com.lanmenia.app.R

class PrivacyPolicy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var title = ""
    private var highlighted = ""
    private var privacyUrl = ""
    private lateinit var textView: TextView

    private fun applyLinks() {
        textView.run {
            // The span starts after the joining space: title "Read our" (8 chars) and highlighted
            // "policy" give "Read our policy", linked from 9 to 15.
            text = SpannableString("$title $highlighted").also {
                it.setSpan(
                    LinkSpan(this, this@PrivacyPolicy),
                    title.length + 1,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the ClickableSpan receives no taps; the transparent
            // highlight hides the press tint.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    fun bind(title: String, highlighted: String, privacyUrl: String) {
        // Inflates only once, so repeated binds reuse the same TextView.
        if (!::textView.isInitialized) {
            LayoutInflater.from(context).inflate(R.layout.privacy_policy, this, true).also {
                textView = findViewById(IdRes.privacyPolicyText)!!
            }
        }
        this.title = title
        this.highlighted = highlighted
        this.privacyUrl = privacyUrl

        applyLinks()
    }

    fun setup(title: String, highlighted: String, privacyUrl: String) = bind(title, highlighted, privacyUrl)

    fun setPrivacyText(title: String, highlighted: String, privacyUrl: String) = bind(title, highlighted, privacyUrl)

    private class LinkSpan(
        private val textView: TextView,
        private val policy: PrivacyPolicy
    ) : ClickableSpan() {

        override fun onClick(view: View) {
            CustomTabsIntent.Builder().build().launchUrl(textView.context, Uri.parse(policy.privacyUrl))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Link styling: the "inter" family, linkColor, and no underline.
            ds.typeface = Typeface.create("inter", Typeface.NORMAL)
            ds.color = ContextCompat.getColor(textView.context, R.color.linkColor)
            ds.isUnderlineText = false
        }
    }
}
