/*
 * Runs a single sign-on login inside a WebView. It wipes stored cookies, then loads the address
 * held in the shared login view model's token, and checks each finished page for a non-empty
 * "sso-result" query parameter. The first page that carries one is handled once. On success the
 * API key is saved and a profile load is started. Otherwise an error snackbar is shown and the
 * screen navigates back. Analytics events record the opening, success and failure.
 */
package com.lanmenia.app.login.saml.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewClientCompat
import app.analytics.AnalyticsTracker
import app.databinding.WebViewBinding
import app.login.LoginViewModel
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment

class SamlWebViewFragment : BaseFragment<WebViewBinding>() {

    /**
     * Scoped to the activity, so the token read here and the profile load started on success use
     * the same view model instance as the rest of the login flow.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun getViewBinding(): WebViewBinding = WebViewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_PROVIDER_OPEN_VIEW)

        binding.webView.settings.javaScriptEnabled = true
        // Done before any page loads, so cookies from an earlier sign-in are not sent with this
        // one.
        clearCookies()

        binding.webView.webViewClient = object : WebViewClientCompat() {
            // Set on the first page that carries a result, so later finished pages never start a
            // second success or failure handling.
            private var resultHandled = false

            override fun onPageFinished(view: WebView, url: String) {
                // A null fragment view means the view is gone, and handleResult needs it for the
                // snackbar and navigation, so pages finishing then are ignored.
                if (resultHandled || this@SamlWebViewFragment.view == null) return
                val uri = Uri.parse(url)
                // For example, a page ending "?sso-result=success&sso-api-key=abc" is handled,
                // while one without the parameter, or with it empty, leaves the flag false.
                if (!uri.getQueryParameter("sso-result").isNullOrEmpty()) {
                    resultHandled = true
                    handleResult(uri)
                }
            }

            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }
        }

        // Read once; a null or empty value fails at once and navigates up without loading
        // anything.
        val token = viewModel.token.value

        if (token.isNullOrEmpty()) {
            showFailure(translate("something_went_wrong"))
        } else {
            binding.webView.loadUrl(token)
        }
    }

    private fun clearCookies() {
        // Clear all the cookies
        CookieManager.getInstance().removeAllCookies(null)
        // Writes the cookie store out to persistent storage so the removal is kept.
        CookieManager.getInstance().flush()
    }

    /**
     * Every failure path ends here: log the event, show the message as an error snackbar, then pop
     * back one screen.
     */
    private fun showFailure(translatedText: String) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_PROVIDER_FAILURE)
        binding.root.showSnackbar(translatedText, error = true)
        findNavController().navigateUp()
    }

    /**
     * Unlike showFailure, this does not navigate, so what happens after the profile load is left
     * to the view model.
     */
    private fun completeLogin(ssoKey: String) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_PROVIDER_SUCCESS)
        App.instance.loginManager.saveSsoApiKey(ssoKey)
        viewModel.loadUserProfile()
    }

    /**
     * "success" also needs a non-empty sso-api-key, or it falls back to the generic failure
     * message. For example, "?sso-result=success" alone shows something_went_wrong.
     */
    private fun handleResult(uri: Uri) {
        if (uri.getQueryParameter("sso-result") == "success") {
            val token = uri.getQueryParameter("sso-api-key")
            if (token.isNullOrEmpty()) {
                showFailure(translate("something_went_wrong"))
            } else {
                completeLogin(token)
            }
        } else {
            // Several codes share the error_sso_auth message; any unlisted value, such as
            // "?sso-result=foo", reaches the else branch.
            when (uri.getQueryParameter("sso-result")) {
                "error_user_not_found" -> {
                    showFailure(translate("error_sso_account_not_found"))
                }

                "error_blocked" -> {
                    showFailure(translate("error_blocked"))
                }

                "error_account_not_found" -> {
                    showFailure(translate("error_sso_auth"))
                }

                "error_sso_auth" -> {
                    showFailure(translate("error_sso_auth"))
                }

                "vehicle_auth_needed" -> {
                    showFailure(translate("error_feature_not_supported"))
                }

                "error_sso_invalid" -> {
                    showFailure(translate("error_sso_auth"))
                }

                "error_sso_unsupported_app" -> {
                    showFailure(translate("error_sso_auth"))
                }

                else -> {
                    showFailure(translate("something_went_wrong"))
                }
            }
        }
    }
}
