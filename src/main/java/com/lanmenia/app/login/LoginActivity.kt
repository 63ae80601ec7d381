/*
 * Drives the sign-in screen: it builds the form from translated strings, passes validation and
 * submit events to LoginViewModel, and reacts to that model's LiveData. initObservables runs after
 * onCreate creates the view model, because every observer reads it. A successful login leads to
 * the dashboard, sometimes after a socket connect and a translation refresh. The other flags style
 * the button and fields, show errors, open the no-driver dialog or hand the typed credentials to
 * AdminCarSelectActivity.
 */
package com.lanmenia.app.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.api.LoginViewModel
import app.api.LoginViewModelFactory
import app.login3.LoginActivity2
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.login.saml.SamlActivity
import com.lanmenia.ui.Button
import kotlinx.coroutines.launch
import app.strings.TranslationRepository
import app.strings.translate
import app.analytics.showDialogFragment

/** The server asked for a car: getVehicles() holds that flag. */
private val LoginViewModel.vehicles get() = getVehicles()

class LoginActivity : LoginActivity2() {
    private lateinit var loginViewModel: LoginViewModel

    private fun openDashboard() {
        val intent = Intent(this, DashboardActivity::class.java)
        // finish() removes this screen, so Back from the dashboard does not return to the form.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onEmailValidated(isValid: Boolean) {
        // Email validity is stored through setTermsAccepted and password validity through
        // setNotificationsEnabled. The matching observers below clear a field's error state when
        // its value turns true.
        loginViewModel.setTermsAccepted(isValid)
    }

    override fun onPasswordValidated(isValid: Boolean) {
        loginViewModel.setNotificationsEnabled(isValid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory()).get(LoginViewModel::class.java)
        setupLoginForm(
            emailHint = translate("login_username"),
            passwordHint = translate("login_password"),
            buttonTitle = translate("login_signin"),
            consentText = translate("privacy_policy"),
            consentLinkText = translate("privacy_policy_highlighted"),
            consentLinkUrl = "https://www.fleetportal.example/gdpr/",
            consentImageResId = R.drawable.checkbox_background,
            samlText = translate("for_employees"),
            isKeyboardSubmitable = true,
            alternateLoginLabel = translate("sign_in_with_sso"),
            orLabel = translate("or_use"),
            alternateLoginClickListener = object : Button.OnClickListener {
                // Opens the SSO screen on top of this one without finishing it.
                override fun onClick() {
                    val intent = Intent(this@LoginActivity, SamlActivity::class.java)
                    startActivity(intent)
                }
            }
        )
        initObservables()
    }

    fun initObservables() {
        // The keyboard submit action calls onClick only while submission is enabled, which matches
        // the button's primary or disabled style.
        loginViewModel.submitEnabled.observe(this, Observer { isEnabled ->
            if (isEnabled!!) {
                getBinding2().loginButton.setPrimaryStyle()
                getBinding2().username.setupImeAction(true) { onClick() }
                getBinding2().password.setupImeAction(true) { onClick() }
            } else {
                getBinding2().loginButton.setDisabledStyle()
                getBinding2().username.setupImeAction(false)
                getBinding2().password.setupImeAction(false)
            }
        })
        loginViewModel.loginSuccess.observe(this, Observer { loginSuccess ->
            if (loginSuccess!!) {
                // When syncing is needed, the coroutine and the delayed open run independently.
                // The dashboard opens after 500 ms whether or not connecting and refreshing have
                // finished, and the coroutine belongs to this activity's lifecycleScope.
                if (App.getInstance().loginManager.shouldSyncAfterLogin()) {
                    lifecycleScope.launch {
                        App.getInstance().socketManager.connectIfAllowed()
                        TranslationRepository().refreshTranslations()
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        openDashboard()
                    }, 500)
                } else {
                    openDashboard()
                }
            }
        })
        loginViewModel.loading.observe(this, Observer { isLoading ->
            getBinding2().loginButton.showProgress(isLoading!!)
        })
        loginViewModel.termsAccepted.observe(this, Observer { termsAccepted ->
            if (termsAccepted!!) {
                getBinding2().username.resetState()
            }
        })
        loginViewModel.notificationsEnabled.observe(this, Observer { enabled ->
            if (enabled!!) {
                getBinding2().password.resetState()
            }
        })
        loginViewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (errorMessage!!) {
                // The empty error on the username marks that field as wrong too, while the message
                // text appears only under the password.
                getBinding2().username.showError("")
                getBinding2().password.showError(translate("error_wrong_username_password"))
            }
        })
        loginViewModel.noAssignedDriver.observe(this, Observer { noAssignedDriver ->
            if (noAssignedDriver!!) {
                showDialogFragment(this, NoAssignedDriverDialog(), null)
            }
        })
        loginViewModel.vehicles.observe(this, Observer { showVehicles ->
            if (showVehicles!!) {
                // Passes the typed credentials on, then resets the flag. Otherwise the LiveData
                // would reopen that screen when its value is delivered again, as happens when an
                // observer re-subscribes.
                AdminCarSelectActivity.start(this, getBinding2().username.text, getBinding2().password.text)
                loginViewModel.vehicles.setValue(false)
            }
        })
    }

    override fun onClick() {
        // The keyboard action set up in initObservables also reaches this method. The view model
        // decides the outcome and reports it through the observers.
        loginViewModel.login(getBinding2().username.text, getBinding2().password.text)
    }
}
