package com.lanmenia.app.utils.scanner

import N.g_2
import a4.d_2
import analytics.PermissionHelper
import analytics.getPicturesDirPath
import analytics.makeStatusBarTransparent
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.utils.ImagePicker
import com.lanmenia.app.utils.ToggleViewModel
import app.databinding.PreviewLayoutBinding
import g.a_2
import app.contract.e_2
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import mb.b_2
import pub.devrel.easypermissions.AppSettingsDialog
import snackbar.showSnackbar
import strings.translate
import viewmodels.ScanResultsViewModel
import z.H_2
import z.o_2

class ScannerActivity : BaseActivity(), b_2.a_2 {

    private val viewBinding: PreviewLayoutBinding get() = binding as PreviewLayoutBinding

    private val scanResultsModel by viewModels<ScanResultsViewModel>()
    private val flashViewModel by viewModels<ToggleViewModel> {
        // The factory receives whether the device reports a camera flash feature.
        ToggleViewModel.Factory(
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        )
    }
    private val cropLauncher = registerForActivityResult(e_2()) { result ->
        handleCropResult(result)
    }

    private var imageCapture: ImageCapture = ImageCapture.Builder().e()

    private var flashMode: o_2? = null

    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().e()

    private lateinit var outputDirectory: File

    private fun applyFlashMode(state: ToggleViewModel.ToggleState?) {
        // A null state leaves the icon and click handler as they were.
        if (state == null) return

        val flash = viewBinding.flash
        when (state) {
            ToggleViewModel.ToggleState.ON -> {
                flash.setImageResource(R.drawable.ic_twotone_flash_on_24)
                // Each state rebinds the click so the next tap switches to the opposite state.
                // DISABLED only shows a message.
                flash.setOnClickListener(::turnFlashOff)
            }
            ToggleViewModel.ToggleState.OFF -> {
                flash.setImageResource(R.drawable.ic_twotone_flash_off_24)
                flash.setOnClickListener(::turnFlashOn)
            }
            ToggleViewModel.ToggleState.DISABLED -> {
                flash.setImageResource(R.drawable.ic_flash_disabled)
                flash.setOnClickListener(::showFlashUnavailable)
            }
            else -> Unit
        }
    }

    /**
     * Handles a single capture. On success the saved file's URI is recorded and the crop screen is
     * opened on it. On failure the error is only logged.
     */
    private inner class PhotoCaptureCallback(
        private val file: File
    ) : ImageCapture.OnImageSavedCallback {
        override fun a(error: H_2) {
            val msg = "Photo capture failed: ${error.message}"
            Log.e(TAG, msg, error)
        }

        override fun b(outputFileResults: ImageCapture.OutputFileResults) {
            val uri = Uri.fromFile(file)
            ImagePicker.setCameraUri(uri)
            cropLauncher.a(Intent(this@ScannerActivity, CropPreviewActivity::class.java).apply {
                putExtra("intent_uri", uri)
            })
        }
    }

    private lateinit var cameraExecutor: ExecutorService

    private fun bindCameraUseCases(cameraProviderFuture: d_2<g_2>) {
        val cameraProvider: g_2 = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .a(Size(720, 1280))
            .e()
            .apply {
                h0(viewBinding.previewView.surfaceProvider)
            }

        imageCapture = ImageCapture.Builder()
            .a(Size(720, 1280))
            .e()

        val imageAnalyzer = ImageAnalysis.Builder()
            .e()
            .also {
                it.n0(cameraExecutor, LuminosityAnalyzer { luma ->
                    sb.a_2.a.i("CameraXExample").a("Average luminosity: $luma")
                })
            }

        try {
            cameraProvider.o()

            // flashMode is assigned in onCreate. If it is still null here, the exception is caught
            // below and only logged as a binding failure.
            val flashMode = flashMode!!

            cameraProvider.e(
                this,
                flashMode,
                preview,
                imageCapture,
                imageAnalyzer
            )

        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    private fun createImageFile(): File {
        val preName = createImageFileName()
        val storageDir = File(getPicturesDirPath(this))
        // createTempFile throws IOException when the directory does not exist, so it is created
        // first.
        if (!storageDir.exists()) storageDir.mkdirs()

        // createTempFile puts a generated unique string between the prefix and ".jpg", so two
        // calls in the same second still get different files.
        return File.createTempFile(
            preName,
            ".jpg",
            storageDir
        )
    }

    private fun createImageFileName(): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "JPEG_${timeStamp}_2"
    }

    private class LuminosityAnalyzer(
        private val listener: (Double) -> Unit
    ) : ImageAnalysis.Analyzer {

        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            // After rewind, remaining() equals the limit, so the array holds every byte of the
            // plane, even if the buffer was read before.
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun b(image: ImageProxy) {
            val buffer = image.q()[0].b()
            val data = buffer.toByteArray()
            // Bytes are signed in Kotlin, so masking with 0xFF restores the 0..255 luma value. For
            // example, byte -1 becomes 255, not -1.
            val pixels = data.map { it.toInt() and 0xFF }
            val luma = pixels.average()

            listener(luma)

            // CameraX delivers no further frames to this analyzer until the current ImageProxy is
            // closed.
            image.close()
        }
    }

    private fun requestCameraPermission() {
        if (PermissionHelper.hasCameraPermission(this)) {
            startCamera()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                b_2.e(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    Manifest.permission.CAMERA
                )
            } else {
                b_2.e(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = g_2.g(this)
        cameraProviderFuture.e({ bindCameraUseCases(cameraProviderFuture) }, ContextCompat.h(this))
    }

    override fun C(requestCode: Int, perms: MutableList<String>) {
        startCamera()
    }

    override fun h(requestCode: Int, perms: MutableList<String>) {
        if (b_2.h(this, perms)) {
            AppSettingsDialog.Builder(this)
                .a()
                .d()
        } else {
            requestCameraPermission()
        }
    }

    companion object {
        private const val TAG = "CameraXExample"
        private const val FILE_NAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.a())
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = 1024
        window.statusBarColor = Color.TRANSPARENT
        makeStatusBarTransparent(this)

        requestCameraPermission()

        viewBinding.capture.setOnClickListener(::onCaptureClicked)
        viewBinding.close.setOnClickListener(::onCloseClicked)

        flashMode = o_2.c
        viewBinding.switchCamera.setOnClickListener(::onFlashToggleClicked)

        viewBinding.cameraDoneButton.setOnClickListener(::onDoneClicked)

        flashViewModel.state.h(this) { applyFlashMode(it) }

        // Falls back to internal storage when no usable external media directory exists
        outputDirectory = if (Build.VERSION.SDK_INT >= 29) {
            getExternalMediaDirs().firstOrNull()?.let { mediaDir ->
                File(mediaDir, resources.getString(R.string.app_name)).apply {
                    mkdirs()
                }
            }?.takeIf { it.exists() } ?: filesDir
        } else {
            // Below API 29 this is a single pre-created .jpg file, not a directory. takePhoto
            // writes every capture to it directly.
            createImageFile()
        }

        // A single thread means analyzer frames are handled one at a time, in arrival order.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onStart() {
        super.onStart()
        orientationListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        b_2.d(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analyzer thread once the activity is gone.
        cameraExecutor.shutdown()
    }

    override fun getViewBinding(): PreviewLayoutBinding = PreviewLayoutBinding.inflate(layoutInflater)

    private fun takePhoto() {
        // On API 29+ each capture gets its own name with millisecond precision,
        // yyyy-MM-dd-HH-mm-ss-SSS.jpg. Locale.US keeps the digits ASCII whatever the device locale
        // is.
        val photoFile = if (Build.VERSION.SDK_INT >= 29) {
            File(
                outputDirectory,
                SimpleDateFormat(
                    FILE_NAME_FORMAT, Locale.US
                ).format(System.currentTimeMillis()) + ".jpg"
            )
        } else {
            outputDirectory
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).a()

        imageCapture.u0(imageAnalysis.g0())
        // 1 turns the flash on, 2 turns it off
        val flashMode = if (flashViewModel.state.e() == ToggleViewModel.ToggleState.ON) {
            1
        } else {
            2
        }
        imageCapture.t0(flashMode)
        imageCapture.w0(outputOptions, ContextCompat.h(this), PhotoCaptureCallback(photoFile))
    }

    private val orientationListener: OrientationListener by lazy {
        OrientationListener(this)
    }

    private fun handleCropResult(result: a_2) {
        // Only a successful crop that returns a data URI is collected. The done button is made
        // visible here once such a URI exists.
        if (result.b() == RESULT_OK) {
            result.a()?.data?.let { uri ->
                scanResultsModel.urls.add(uri)
                viewBinding.cameraDoneButton.visibility = View.VISIBLE
            }
        }
    }

    private fun onCaptureClicked(view: View) {
        takePhoto()
    }

    private fun turnFlashOff(view: View) {
        flashViewModel.setState(ToggleViewModel.ToggleState.OFF)
    }

    private fun turnFlashOn(view: View) {
        flashViewModel.setState(ToggleViewModel.ToggleState.ON)
    }

    private fun showFlashUnavailable(@Suppress("UNUSED_PARAMETER") view: View) {
        viewBinding.rlCamera.showSnackbar(translate("flash_not_working"))
    }

    // Switches between the two camera selectors and rebinds the camera
    private fun onFlashToggleClicked(view: View) {
        flashMode = if (flashMode == o_2.c) {
            o_2.b
        } else {
            o_2.c
        }
        startCamera()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onDoneClicked(view: View) {
        // URIs are returned as a String array under "imageUris", in the order the crops finished.
        val uris = scanResultsModel.urls.map(Uri::toString)
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("imageUris", uris.toTypedArray())
        })
        finish()
    }

    private inner class OrientationListener(
        activity: ScannerActivity
    ) : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            // ORIENTATION_UNKNOWN (-1, device lying flat) would otherwise hit the else branch and
            // force ROTATION_0, so the last rotation is kept instead.
            if (orientation == ORIENTATION_UNKNOWN) return

            // Device orientation is in degrees clockwise, and the view rotates the opposite way,
            // so each 90° band centred on 90, 180 or 270 maps to the inverse Surface rotation. For
            // example, 100° gives ROTATION_270. Values 315..359 and 0..44 fall to ROTATION_0.
            val rotation = when (orientation) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }

            imageAnalysis.o0(rotation)
            imageCapture.u0(rotation)
        }
    }

}
