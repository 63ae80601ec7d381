/*
 * Runs the SSO sign-in flow inside one navigation host, keeping the shared toolbar in step with
 * the current destination and acting on events from LoginViewModel. onCreate must run first: it
 * takes the NavController from the host fragment, then registers a destination listener, the back
 * button handler and a collector of the view model's event flow, all of which use that controller.
 * A received code is stored and navigation steps back, errors step back and then show a message or
 * reopen the SSO prompt, and success ends in navigateToDashboard. The login manager's active
 * session is set to null both on reaching the SSO code destination and in onDestroy.
 */
package com.lanmenia.app.login.saml

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.DashboardActivity
import app.databinding.FragmentHostBinding3 as FragmentHostBinding
import kotlinx.coroutines.launch
import app.login.LoginViewModel
import app.strings.TranslationRepository
import app.strings.translate
import app.ui.snackbar.showSnackbar
import app.analytics.AnalyticsTracker
import app.analytics.WindowInsetsHelper as KeyboardHelper

class SamlActivity : BaseActivity<FragmentHostBinding>() {

    override fun getViewBinding() = FragmentHostBinding.inflate(layoutInflater)

    private val viewModel: LoginViewModel by viewModels()
    private lateinit var navController: NavController

    /**
     * Hides the keyboard on every finger lift while any view has focus, before the event reaches
     * the views, and still passes the event on so taps and clicks behave normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null && ev != null && ev.action == MotionEvent.ACTION_UP) {
            KeyboardHelper.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize NavController
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.hostFragmentContainer) as NavHostFragment
        // navController is lateinit, so this assignment must come before the listener, back button
        // and event collector below, which all read it.
        navController = navHostFragment.navController

        // Setup toolbar navigation
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> {
                    // Hide toolbar on home screen
                    binding.toolbar.root.visibility = View.GONE
                }
                // Entering this destination, including by navigating back to it, clears the stored
                // token and the active session, so a new code always starts from an empty login
                // state.
                R.id.loginSsoCodeFragment -> {
                    // Clear SAML token and active session when reaching the SSO code fragment
                    viewModel.clearToken()
                    App.getInstance().loginManager.setActiveSession(null)
                    binding.toolbar.root.visibility = View.VISIBLE
                }
                else -> {
                    // Show toolbar on other screens
                    binding.toolbar.root.visibility = View.VISIBLE
                }
            }
        }

        // Set toolbar title
        binding.toolbar.footerText.text = translate("sign_in_with_sso")

        // Show the toolbar's back button; it finishes the activity on the SSO code
        // destination and navigates up everywhere else.
        binding.toolbar.iconBack.visibility = View.VISIBLE
        binding.toolbar.iconBack.setOnClickListener {
            val current = navController.currentDestination
            // currentDestination can be null, and in that case the button falls through to
            // navigateUp.
            if (current != null && current.id == R.id.loginSsoCodeFragment) {
                finish()
            } else {
                navController.navigateUp()
            }
        }

        // Observe ViewModel events
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED; it is cancelled when
            // the activity stops and restarted from a fresh collect when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is LoginViewModel.LoginEvent.CodeEvent -> {
                            // The code is stored with the flag set to true, the continue event is
                            // logged, and navigation steps back one destination before the
                            // confirmation snackbar is shown.
                            viewModel.updateCode(event.code, true)
                            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_CONTINUE)
                            navController.navigateUp()
                            showSnackbar(binding.root, translate("qr_code_scanned_successfully"))
                        }
                        LoginViewModel.LoginEvent.LoginSuccess -> {
                            // Check login method to determine where to navigate
                            if (App.getInstance().loginManager.isLoggedIn()) {
                                // Logged-in mode: connect socket, refresh translations, then navigate to dashboard
                                this@SamlActivity.lifecycleScope.launch {
                                    // Socket connection and the translation refresh run in their
                                    // own coroutine, and the 500 ms navigation below does not wait
                                    // for either of them to finish.
                                    App.getInstance().socketManager.connectIfAllowed()
                                    TranslationRepository().refreshTranslations()
                                }
                                // Small delay to show loader, then navigate
                                Handler(Looper.getMainLooper()).postDelayed({
                                    navigateToDashboard()
                                }, 500)
                            } else {
                                // Otherwise navigate directly
                                navigateToDashboard()
                            }
                        }
                        is LoginViewModel.LoginEvent.ErrorEvent -> {
                            // Navigate away from the current screen first, then show snackbar on the new screen
                            navController.navigateUp()
                            // Navigation has already stepped back, so the branches below act on
                            // the previous screen; the two driver keys reopen the SSO prompt
                            // instead of showing a snackbar.
                            when (event.message) {
                                "assigned_driver_deleted_or_blocked",
                                "login_no_assigned_driver" -> {
                                    // Send user to the SSO prompt to try again.
                                    navigateToSsoPrompt()
                                }
                                "error_blocked" -> {
                                    showSnackbar(binding.root, translate("error_user_blocked"), error = true)
                                }
                                "missing-token" -> {
                                    // Shows the same translated text as the blocked-user case
                                    // above.
                                    showSnackbar(binding.root, translate("error_user_blocked"), error = true)
                                }
                                "vehicle_auth_needed" -> {
                                    // Vehicle driver SAML — show "unsupported" message
                                    showSnackbar(binding.root, translate("error_feature_not_supported"), error = true)
                                }
                                else -> {
                                    // Any unmatched message is shown exactly as received, without
                                    // passing through translate.
                                    showSnackbar(binding.root, event.message, error = true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Runs on every destruction of this activity, including the one that follows finish() in
        // navigateToDashboard.
        App.getInstance().loginManager.setActiveSession(null)
        super.onDestroy()
    }

    private fun navigateToDashboard() {
        val intent = Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so the
            // dashboard becomes its root and Back cannot return to the login screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * Opens the SSO prompt screen.
     */
    private fun navigateToSsoPrompt() {
        // Pushes the prompt destination by its id onto the current back stack.
        navController.navigate(R.id.loginSsoPromptFragment)
    }

}
