/*
 * Screen for entering an SSO code: each edit is pushed into the activity-scoped LoginViewModel,
 * and a login is started from the positive button or the keyboard's done action. The fragment then
 * observes the view model's code, token, loading and error values and redraws the input and both
 * buttons from them. While loading is true, submitting, scanning and editing are all switched off.
 * A non-null token hands navigation to NavBackUtils with the qrCodeFragment id. The negative
 * button first checks camera permission before navigating with the loginFragment id.
 */
package com.lanmenia.app.login.saml.samlcode

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.databinding.ConfirmDialogBinding
import app.login.LoginViewModel
import app.navigation.NavBackUtils
import app.strings.translate

class SamlCodeFragment : BaseFragment<ConfirmDialogBinding>() {

    /**
     * Scoped to the host activity, so the code, token, loading and error state are shared with
     * that activity's other fragments rather than owned by this one.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    /**
     * Registered as a field initializer so it exists before the fragment starts. If permission is
     * granted, it takes the same navigation as an already granted permission; otherwise it only
     * shows a toast.
     */
    private val cameraPermissionLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            NavBackUtils.popBackStackForFragment(this, R.id.loginFragment)
        } else {
            Toast.makeText(requireContext(), translate("camera_access_denied2"), Toast.LENGTH_LONG).show()
        }
    }

    override fun getViewBinding(): ConfirmDialogBinding = ConfirmDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_OPEN_VIEW)

        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        binding.messageInput.setRequiredHint(translate("your_secure_sso_code"))
        binding.messageInput.setTextSilently(viewModel.code.value.orEmpty(), ignoreTextChange = false)
        // Every edit stores the code with shouldLogin = false and clears any shown error. Blank
        // text disables the positive button and turns the done action into a no-op. Otherwise the
        // done action logs in, but only when loading is exactly false, so a null loading value
        // also blocks it.
        binding.messageInput.onTextChanged = { text ->
        viewModel.updateCode(text.orEmpty(), shouldLogin = false)
            viewModel.clearError()

            if (text.isNullOrBlank()) {
                binding.positiveButton.setDisabledStyle()
                binding.messageInput.setImeActionDone(true) { }
            } else {
                binding.positiveButton.setPrimaryStyle()
                binding.messageInput.setImeActionDone(true) {
                    if (viewModel.loading.value == false) {
                        viewModel.login()
                        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_CONTINUE)
                    }
                }
            }
        }


        binding.negativeButton.apply {
            setOutlineStyle()
            text = translate("scan_qr_code")
            setIcon(R.drawable.ic_scan, false, true)
        }

        binding.positiveButton.apply {
            text = translate("continue")
            if (viewModel.code.value.isNullOrBlank()) {
                setDisabledStyle()
            } else {
                setPrimaryStyle()
            }
        }
    }

    private fun observeViewModel() {
        // Code changes made outside this input are copied into it. The inequality check skips
        // rewriting identical text on every keystroke. The done action is rebound here by the same
        // blank/non-blank rule as the text listener.
        viewModel.code.observe(viewLifecycleOwner) { code ->
            if (binding.messageInput.text != code) {
                binding.messageInput.setTextSilently(code)
            }

            if (code.isNullOrBlank()) {
                binding.messageInput.setImeActionDone(true) { }
            } else {
                binding.messageInput.setImeActionDone(true) {
                    if (viewModel.loading.value == false) {
                        viewModel.login()
                        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_CONTINUE)
                    }
                }
            }
        }

        // Any non-null token, including one already held when the view is recreated, triggers
        // navigation away.
        viewModel.token.observe(viewLifecycleOwner) { token ->
            token?.let {
                NavBackUtils.popBackStackForFragment(this, R.id.qrCodeFragment)
            }
        }

        // The click handlers are swapped on each loading change. While loading, both buttons get
        // no-op listeners. When not loading, the positive button logs in without the blank-code
        // check that the done action applies.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.positiveButton.showProgress(loading)

            if (loading) {
                binding.positiveButton.setOnClickListener { /* Disable click while loading */ }
            } else {
                binding.positiveButton.setOnClickListener {
                    viewModel.login()
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.LOGIN_SSO_CONTINUE)
                }
            }

            binding.negativeButton.apply {
                if (!loading) setOnClickListener { checkCameraPermission() }
                else setOnClickListener { }
            }

            binding.messageInput.setRequiredHint(translate("your_secure_sso_code"))

            // When loading ends, the stored code is written back before input is re-enabled. While
            // loading, the error display is cleared and input is locked.
            if (!loading) {
                binding.messageInput.setTextSilently(viewModel.code.value.orEmpty(), ignoreTextChange = false)
                binding.messageInput.enableInput()
            } else {
                binding.messageInput.setShowErrorMode(false)
                binding.messageInput.resetHint()
                binding.messageInput.disableInput()
            }
        }

        // A null or blank message leaves error mode and restores the hint; any other message is
        // shown as the error text.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.messageInput.apply {
                if (!errorMessage.isNullOrBlank()) {
                    setShowErrorMode(true)
                    setErrorText(errorMessage)
                } else {
                    setShowErrorMode(false)
                    resetHint()
                }
            }
        }
    }

    private fun checkCameraPermission() {
        // There are three cases. If permission is already granted, it navigates straight away. If
        // a rationale is due, it only shows the denied toast and does not request again. Otherwise
        // it opens the system request through cameraPermissionLauncher.
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                NavBackUtils.popBackStackForFragment(this, R.id.loginFragment)
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            ) -> {
                Toast.makeText(requireContext(), translate("camera_access_denied2"), Toast.LENGTH_LONG).show()
            }
            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
