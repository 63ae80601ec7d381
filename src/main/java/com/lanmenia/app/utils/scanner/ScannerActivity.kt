/*
 * Runs a CameraX scanner screen that takes photos, sends each one to a crop screen and returns the
 * cropped image URIs to its caller. onCreate styles the window, asks for the camera permission and
 * wires the buttons; once permission is granted, startCamera binds preview, capture and a
 * luminosity analyzer to this activity's lifecycle on the selected camera. A capture saves a JPEG
 * whose saved callback launches CropPreviewActivity, and each OK crop result is added to
 * scanResultsModel.urls. The flash toggle state, observed from flashViewModel, sets the flash icon
 * and handler and the flash mode used at capture. An orientation listener, active between onResume
 * and onPause, keeps the target rotation current.
 */
package com.lanmenia.app.utils.scanner

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import app.analytics.CameraPermission as PermissionHelper
import app.analytics.getPicturesDirPath
import app.analytics.makeStatusBarTransparent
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog
import app.ui.snackbar.showSnackbar
import app.strings.translate
import viewmodels.ScanResultsViewModel
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.CameraSelector

class ScannerActivity : BaseActivity<PreviewLayoutBinding>(), EasyPermissions.PermissionCallbacks {

    /**
     * Another name for the binding supplied by BaseActivity, which getViewBinding at the end of
     * the class inflates.
     */
    private val viewBinding: PreviewLayoutBinding @JvmName("previewBinding") get() = binding

    private val scanResultsModel by viewModels<ScanResultsViewModel>()
    /**
     * The factory gets whether the device reports a camera flash.
     */
    private val flashViewModel by viewModels<ToggleViewModel> {
        ToggleViewModel.Factory(
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        )
    }
    /**
     * Registered as a field so it exists before the activity starts, as activity result launchers
     * require; results go to handleCropResult.
     */
    private val cropLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleCropResult(result)
    }

    /**
     * Starts as a default instance so the field is never unset, and is replaced in
     * bindCameraUseCases; takePhoto and the orientation listener act on whichever instance is
     * current.
     */
    private var imageCapture: ImageCapture = ImageCapture.Builder().build()

    /**
     * Holds which camera is bound, back or front, despite the name; onCreate sets it to the back
     * camera and onFlashToggleClicked swaps it.
     */
    private var flashMode: CameraSelector? = null

    /**
     * Never bound to the camera; it only stores the rotation set by the orientation listener,
     * which takePhoto copies onto imageCapture.
     */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().build()

    /**
     * On Android Q and later this is a folder for new photos; below Q it is a single temp JPEG
     * file made by createImageFile.
     */
    private lateinit var outputDirectory: File

    /**
     * A null state is ignored. Each state sets both the icon and the click handler, so one button
     * turns the flash on, turns it off, or only shows a snackbar.
     */
    private fun applyFlashMode(state: ToggleViewModel.ToggleState?) {
        if (state == null) return

        val flash = viewBinding.flash
        when (state) {
            ToggleViewModel.ToggleState.ON -> {
                flash.setImageResource(R.drawable.ic_twotone_flash_on_24)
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
     * Gets the target file here because the save callback only reports the result.
     */
    private inner class PhotoCaptureCallback(
        private val file: File
    ) : ImageCapture.OnImageSavedCallback {
        /**
         * A failed capture is only logged, so no crop screen opens and no URI is added.
         */
        override fun onError(error: ImageCaptureException) {
            val msg = "Photo capture failed: ${error.message}"
            Log.e(TAG, msg, error)
        }

        /**
         * Hands the file's URI to ImagePicker, then opens the crop screen with it under
         * "intent_uri".
         */
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            val uri = Uri.fromFile(file)
            ImagePicker.setCameraUri(uri)
            cropLauncher.launch(Intent(this@ScannerActivity, CropPreviewActivity::class.java).apply {
                putExtra("intent_uri", uri)
            })
        }
    }

    /**
     * Runs the luminosity analyzer off the main thread; created in onCreate and shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Runs from the provider future's listener, so get() returns without waiting. Preview, capture
     * and analysis are rebuilt on every call, which also happens after each camera switch.
     */
    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .setTargetResolution(Size(720, 1280))
            .build()
            .apply {
                setSurfaceProvider(viewBinding.previewView.surfaceProvider)
            }

        // Replaces the field, so later captures use the instance bound here.
        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(720, 1280))
            .build()

        val imageAnalyzer = ImageAnalysis.Builder()
            .build()
            .also {
                // Frames are analysed on cameraExecutor; each average is only logged.
                it.setAnalyzer(cameraExecutor, LuminosityAnalyzer { luma ->
                    timber.log.Timber.tag("CameraXExample").d("Average luminosity: $luma")
                })
            }

        try {
            // Releases any earlier binding before binding again, so switching cameras does not
            // leave old use cases attached.
            cameraProvider.unbindAll()

            // Throws if no camera is selected yet; the catch below logs it and nothing gets bound.
            val flashMode = flashMode!!

            cameraProvider.bindToLifecycle(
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

    /**
     * Creates the directory if needed, then an empty uniquely named JPEG in it, for use below
     * Android Q.
     */
    private fun createImageFile(): File {
        val preName = createImageFileName()
        val storageDir = File(getPicturesDirPath(this))
        if (!storageDir.exists()) storageDir.mkdirs()

        // createTempFile adds a unique run of digits between the prefix and ".jpg".
        return File.createTempFile(
            preName,
            ".jpg",
            storageDir
        )
    }

    private fun createImageFileName(): String {
        // The time stamp uses the default locale and has second precision; the temp-file suffix
        // keeps names unique.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return "JPEG_${timeStamp}_2"
    }

    /**
     * Reports the mean brightness of each frame's first plane.
     */
    private class LuminosityAnalyzer(
        private val listener: (Double) -> Unit
    ) : ImageAnalysis.Analyzer {

        /**
         * rewind resets the position so all bytes are copied no matter how far the buffer was read
         * before.
         */
        private fun ByteBuffer.toByteArray(): ByteArray {
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(image: ImageProxy) {
            val buffer = image.planes[0].buffer
            val data = buffer.toByteArray()
            // Bytes are signed in Kotlin, so masking gives 0 to 255; for example bytes -1 and 1
            // become 255 and 1 and average to 128.0.
            val pixels = data.map { it.toInt() and 0xFF }
            // An empty buffer gives NaN.
            val luma = pixels.average()

            listener(luma)

            // Closing the frame lets ImageAnalysis deliver the next one.
            image.close()
        }
    }

    /**
     * With the permission already held, the camera starts at once; otherwise EasyPermissions asks,
     * using request code 0, and its callbacks below decide what follows.
     */
    private fun requestCameraPermission() {
        if (PermissionHelper.hasCameraPermission(this)) {
            startCamera()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                EasyPermissions.requestPermissions(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    Manifest.permission.CAMERA
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    /**
     * bindCameraUseCases reads flashMode and cameraExecutor, which onCreate assigns after its
     * permission call; the listener is handed to the main-thread executor, which queues it instead
     * of running it inline.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({ bindCameraUseCases(cameraProviderFuture) }, ContextCompat.getMainExecutor(this))
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startCamera()
    }

    /**
     * A permanent denial opens the app settings dialog; any other denial asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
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

        setContentView(viewBinding.root)
        val window = window
        // statusBarColor only takes effect with the translucent flag cleared and system bar
        // backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = 1024
        window.statusBarColor = Color.TRANSPARENT
        makeStatusBarTransparent()

        // Asked before flashMode and cameraExecutor are set below; see startCamera.
        requestCameraPermission()

        viewBinding.capture.setOnClickListener(::onCaptureClicked)
        viewBinding.close.setOnClickListener(::onCloseClicked)

        flashMode = CameraSelector.DEFAULT_BACK_CAMERA
        viewBinding.switchCamera.setOnClickListener(::onFlashToggleClicked)

        viewBinding.cameraDoneButton.setOnClickListener(::onDoneClicked)

        // Each state change from flashViewModel updates the flash button through applyFlashMode.
        flashViewModel.state.observe(this) { applyFlashMode(it) }

        // Falls back to internal storage when no usable external media directory exists
        outputDirectory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Uses a folder named after the app in the first external media directory.
            getExternalMediaDirs().firstOrNull()?.let { mediaDir ->
                File(mediaDir, resources.getString(R.string.app_name)).apply {
                    mkdirs()
                }
            }?.takeIf { it.exists() } ?: filesDir
        } else {
            // Below Q every capture writes to this one file.
            createImageFile()
        }

        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        orientationListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationListener.disable()
    }

    /**
     * Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun getViewBinding(): PreviewLayoutBinding = PreviewLayoutBinding.inflate(layoutInflater)

    /**
     * On Q and later each photo gets a new file named with the time down to milliseconds; below Q
     * the file made in onCreate is reused.
     */
    private fun takePhoto() {
        val photoFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(
                outputDirectory,
                SimpleDateFormat(
                    FILE_NAME_FORMAT, Locale.US
                ).format(System.currentTimeMillis()) + ".jpg"
            )
        } else {
            outputDirectory
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Takes the rotation the orientation listener last stored on imageAnalysis.
        imageCapture.setTargetRotation(imageAnalysis.getTargetRotation())
        // 1 turns the flash on, 2 turns it off
        val flashMode = if (flashViewModel.state.value == ToggleViewModel.ToggleState.ON) {
            1
        } else {
            2
        }
        imageCapture.setFlashMode(flashMode)
        // The callback runs on the main thread and keeps photoFile so it can open the crop screen.
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), PhotoCaptureCallback(photoFile))
    }

    /**
     * Created lazily on first use in onResume.
     */
    private val orientationListener: OrientationListener by lazy {
        OrientationListener(this)
    }

    /**
     * Only an OK result that carries a URI is kept; the done button appears after the first one.
     */
    private fun handleCropResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { uri ->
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
        flashMode = if (flashMode == CameraSelector.DEFAULT_BACK_CAMERA) {
            CameraSelector.DEFAULT_FRONT_CAMERA
        } else {
            CameraSelector.DEFAULT_BACK_CAMERA
        }
        startCamera()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Returns every collected URI as strings under "imageUris" with RESULT_OK and closes the
     * screen.
     */
    private fun onDoneClicked(view: View) {
        val uris = scanResultsModel.urls.map(Uri::toString)
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("imageUris", uris.toTypedArray())
        })
        finish()
    }

    private inner class OrientationListener(
        activity: ScannerActivity
    ) : OrientationEventListener(activity) {
        /**
         * ORIENTATION_UNKNOWN arrives when the device lies flat, and the last rotation is kept.
         */
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return

            // Degrees map to the opposite surface rotation; for example 90 falls in 45..134 and
            // gives ROTATION_270, while 0..44 and 315..359 give ROTATION_0.
            val rotation = when (orientation) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }

            imageAnalysis.setTargetRotation(rotation)
            imageCapture.setTargetRotation(rotation)
        }
    }

}
