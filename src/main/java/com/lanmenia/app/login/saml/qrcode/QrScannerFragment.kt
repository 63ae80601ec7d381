/*
 * Shows a camera preview and reads QR codes from its frames to sign in with an SSO code.
 * startCamera binds a preview and an analysis stage to the view's lifecycle for the chosen lens,
 * and it runs again whenever the lens is switched. Analysis runs on one background thread that
 * belongs to the view. The first non-blank code read is passed once to the shared login view
 * model.
 */
package com.lanmenia.app.login.saml.qrcode

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CameraPreviewBinding4
import app.login.LoginViewModel
import app.strings.translate
import barcodescan.BarcodeAnalyzer
import com.lanmenia.app.app.BaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scans the company's SSO code from a QR code with the camera. The first code read is handed to
 * the login view model, whose CodeEvent makes SamlActivity go back and sign in with it.
 */
class QrScannerFragment : BaseFragment<CameraPreviewBinding4>() {

    private val viewModel: LoginViewModel by activityViewModels()
    private lateinit var analysisExecutor: ExecutorService
    private var camera: Camera? = null
    /**
     * Flipped by the switch button; each flip rebinds the camera with the other lens.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var torchOn = false
    /**
     * Stays true for the rest of this fragment instance, so the view model receives at most one
     * code.
     */
    private var scanned = false

    override fun getViewBinding() = CameraPreviewBinding4.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new single thread for each view, shut down in onDestroyView.
        analysisExecutor = Executors.newSingleThreadExecutor()
        binding.flashButton.setOnClickListener {
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
        }
        binding.switchCameraButton.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT
            else CameraSelector.LENS_FACING_BACK
            startCamera()
        }
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The provider may become ready after the view is gone, and binding then would touch a
            // destroyed view.
            if (view == null) return@addListener
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }
                val analysis = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                analysis.setAnalyzer(analysisExecutor, BarcodeAnalyzer { barcodes ->
                    barcodes.firstNotNullOfOrNull { it.rawValue }?.let { onCodeScanned(it) }
                })
                // Unbinding first replaces the previous lens's use cases. The newly bound camera
                // starts with the torch off, hence the reset.
                provider.unbindAll()
                torchOn = false
                camera = provider.bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, analysis
                )
            } catch (e: Exception) {
                // Any failure to get or bind the camera shows a message and leaves the screen.
                Toast.makeText(requireContext(), translate("camera_not_available"), Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Runs on the main thread (the scanner's success listener); later frames showing the same code
     * are ignored.
     */
    private fun onCodeScanned(code: String) {
        if (scanned || code.isBlank()) return
        scanned = true
        // Surrounding whitespace is removed before the code is emitted.
        viewModel.emitCode(code.trim())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        analysisExecutor.shutdown()
    }
}
