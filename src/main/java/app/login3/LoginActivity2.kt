/*
 * Base activity for a data-bound login screen. It pads its root by the system bar insets and
 * clears both inputs whenever it resumes. A subclass calls initUI or setupLoginForm after onCreate
 * to set hints, button text, privacy text and the header logo. The same call shows either the SSO
 * button with its footer or a primary button with no end margin. The activity itself receives the
 * change events of both inputs and the primary button's clicks, while the SSO button gets its own
 * listener.
 */
package app.login3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.LoginBinding
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import com.lanmenia.ui.EditText

abstract class LoginActivity2 : AppCompatActivity(), EditText.OnChangeListener, Button.OnClickListener {
    /**
     * Set in onCreate. initUI, onResume and Form all read it, so using them earlier throws.
     */
    lateinit var binding: LoginBinding

    override fun onCreate(s: Bundle?) {
        super.onCreate(s)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding by the bars keeps content out from under them once edge-to-edge drawing is
            // on. The insets are returned unchanged, so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other apps, so typed text is not kept.
        binding.passwordField.clear()
        binding.emailField.clear()
    }

    fun initUI(
        usernameTitle: String, passwordTitle: String, loginTitle: String,
        privacyTitle: String, privacyHighlighted: String, privacyUrl: String,
        logoRes: Int,
        logoTitle: String,
        subtitle: String? = null,
        showSso: Boolean = false,
        btnSsoSignInText: String = "",
        orUseTitle: String = "",
        ssoButtonClickListener: Button.OnClickListener = object : Button.OnClickListener {},
    ) {
        binding.apply {
            passwordField.setHintText(usernameTitle)
            emailField.setHintText(passwordTitle)
            primaryButton.setText(loginTitle)
            privacyPolicy.setPrivacyText(privacyTitle, privacyHighlighted, privacyUrl)

            // A null subtitle leaves titleText as the layout defines it.
            subtitle?.let {
                titleText.visibility = View.VISIBLE
                titleText.text = it
            }

            toolbar.logoText.text = logoTitle
            toolbar.logoImage.setImageDrawable(ContextCompat.getDrawable(this@LoginActivity2, logoRes))

            passwordField.setOnChangeListener(this@LoginActivity2)
            emailField.setOnChangeListener(this@LoginActivity2)
            primaryButton.setOnClickListener(this@LoginActivity2)

            if (showSso) {
                // footerText is nullable in the binding, so it is skipped when absent.
                footerText?.let {
                    it.visibility = View.VISIBLE
                    it.text = orUseTitle
                }

                binding.ssoButton.apply {
                    setOnClickListener(ssoButtonClickListener)
                    setOutlineStyle()
                    visibility = View.VISIBLE
                    setText(btnSsoSignInText)
                    setIcon(R.drawable.ic_sso, false, true)
                }
            } else {
                (primaryButton.layoutParams as ViewGroup.MarginLayoutParams).setMarginEnd(0)
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // margin takes effect.
                primaryButton.layoutParams = primaryButton.layoutParams

                footerText?.visibility = View.GONE
                ssoButton.visibility = View.GONE
            }
        }
    }

    /** initUI under the names the login screen passes; the consent image is the header logo. */
    fun setupLoginForm(
        emailHint: String, passwordHint: String, buttonTitle: String, consentText: String, consentLinkText: String, consentLinkUrl: String,
        consentImageResId: Int, samlText: String, isKeyboardSubmitable: Boolean, alternateLoginLabel: String, orLabel: String,
        alternateLoginClickListener: Button.OnClickListener,
    ) = initUI(emailHint, passwordHint, buttonTitle, consentText, consentLinkText, consentLinkUrl, consentImageResId, samlText, null,
        isKeyboardSubmitable, alternateLoginLabel, orLabel, alternateLoginClickListener)

    /** The form's views under the names the login screen reads: the first input holds the username. */
    inner class Form(val loginButton: Button = binding.primaryButton, val username: EditText = binding.passwordField, val password: EditText = binding.emailField)

    /**
     * Builds a new Form on each call, holding the views of the current binding.
     */
    fun getBinding2() = Form()
}
