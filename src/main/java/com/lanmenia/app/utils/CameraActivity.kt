/*
 * Runs a CameraX screen that asks for camera permission, then binds a preview, a still capture and
 * a brightness analyzer to this activity's lifecycle, and passes each saved photo to CameraPreview
 * for confirmation. onCreate wires the buttons and the flash toggle, and asks for permission; once
 * it is granted, startCamera rebinds every use case with the selector held in flashMode. takePhoto
 * writes a JPEG to the location from getOutputDirectory, records its Uri with ImagePicker and
 * opens CameraPreview. An OK result finishes this activity with RESULT_OK, and any other result
 * prepares a new output location. An orientation listener, enabled while the screen is shown,
 * keeps the capture rotation in step with the device.
 */
package com.lanmenia.app.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.analytics.CameraPermission
import app.analytics.getPicturesDirPath
import app.analytics.makeStatusBarTransparent
import app.databinding.CameraPreviewBinding2
import app.strings.translate
import app.ui.snackbar.showSnackbar
import com.google.common.util.concurrent.ListenableFuture
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.utils.ToggleViewModel.ToggleState
import java.io.File
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.AppSettingsDialog
import logging.Logger2

class CameraActivity : BaseActivity<CameraPreviewBinding2>(), EasyPermissions.PermissionCallbacks {

    override fun getViewBinding(): CameraPreviewBinding2 {
        return CameraPreviewBinding2.inflate(layoutInflater)
    }


    /**
     * Replaced by a new instance on every bindUseCases call, so takePhoto and the orientation
     * listener always act on the instance bound most recently.
     */
    private var imageCapture = ImageCapture.Builder().build()

    /**
     * takePhoto copies this field's target rotation onto imageCapture, so this field carries the
     * last rotation the orientation listener set.
     */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().build()

    private fun onShutterClick(view: View) {
        takePhoto()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Swaps between the back and front camera selectors and rebinds, because bindToLifecycle only
     * reads the selector at bind time.
     */
    private fun onFlashToggleClick(view: View) {
        flashMode = if (flashMode == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
        startCamera()
    }

    private val orientationListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // ORIENTATION_UNKNOWN is reported when the device lies nearly flat; returning
                // keeps the last rotation instead of snapping to ROTATION_0.
                if (orientation == ORIENTATION_UNKNOWN) return

                // Splits the circle into 90-degree sectors centred on each quarter turn and maps
                // each to the opposite display rotation; e.g. 100 falls in 45..134 and gives
                // ROTATION_270, while 350 or 20 falls through to ROTATION_0.
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }

                imageAnalysis.targetRotation = rotation
                imageCapture.targetRotation = rotation
            }
        }
    }

    /**
     * The factory receives whether the device reports the camera flash feature.
     */
    private val viewModel: ToggleViewModel by viewModels {
        ToggleViewModel.Factory(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
    }

    /**
     * The answer arrives in onRequestPermissionsResult under request code 0, which EasyPermissions
     * turns into onPermissionsGranted or onPermissionsDenied.
     */
    private fun requestCameraPermission() {
        if (hasCameraPermission()) {
            startCamera()
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                EasyPermissions.requestPermissions(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    "android.permission.CAMERA"
                )
                return
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "You need to accept the camera permission to use this app",
                    0,
                    "android.permission.CAMERA"
                )
            }
            return
        }
    }

    private fun takePhoto() {
        // Before Q, outputDirectory is already a temp .jpg file made by createImageFile, so the
        // photo is written into that file; from Q on, a new millisecond-stamped .jpg name is made
        // inside the media directory.
        val file = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) outputDirectory
        else File(
            outputDirectory, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                .format(System.currentTimeMillis()) + ".jpg"
        )

        val outputFileOptions =
            ImageCapture.OutputFileOptions.Builder(file).build()

        imageCapture.targetRotation = imageAnalysis.targetRotation

        // Only ToggleState.ON turns the flash on; OFF, DISABLED and a null state all give
        // FLASH_MODE_OFF.
        imageCapture.flashMode =
            if (viewModel.state.value == ToggleState.ON) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF

        imageCapture.takePicture(
            outputFileOptions, ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged; the camera stays open for another try.
                override fun onError(exc: ImageCaptureException) {
                    Log.e("CameraXExample", "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val imageUri = Uri.fromFile(file)

                    ImagePicker.setCameraUri(imageUri)

                    // The preview's answer comes back in onActivityResult under
                    // CameraPreview.requestCode.
                    startActivityForResult(
                        Intent(
                            this@CameraActivity, CameraPreview::class.java
                        ).apply {
                            putExtra(CameraPreview.extraUri, imageUri)
                        }, CameraPreview.requestCode
                    )
                }
            })
    }

    /**
     * Holds a camera selector rather than an ImageCapture flash mode. It is null until onCreate
     * sets the back camera, and bindUseCases dereferences it with !!.
     */
    private var flashMode: CameraSelector? = null

    private fun startCamera() {
        // The listener is posted to the main executor, so even when this is called from onCreate
        // it runs after onCreate returns, by which point flashMode and cameraExecutor are set.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            { bindUseCases(cameraProviderFuture, this) }, ContextCompat.getMainExecutor(this)
        )
    }

    override fun onStart() {
        super.onStart()
        orientationListener.enable()
    }

    private fun bindUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, camActivity: CameraActivity
    ) {
        // get() does not wait here, because the listener only runs once the future has completed.
        val cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build().also {
            it.setSurfaceProvider(camActivity.binding.previewView.surfaceProvider)
        }

        camActivity.imageCapture = ImageCapture.Builder().build()

        val imageAnal = ImageAnalysis.Builder().build()

        // The analyzer runs on cameraExecutor, off the main thread, and logs the average luma of
        // each frame.
        imageAnal.setAnalyzer(cameraExecutor, ImageAnalyzer { luma ->
            Logger2.tag("CameraXExample").log("Average luminosity: $luma") })

        try {
            // Unbinding first lets a camera switch rebind cleanly; binding new use cases while the
            // old ones are still attached to the lifecycle could conflict.
            cameraProvider.unbindAll()

            cameraProvider.bindToLifecycle(
                camActivity, camActivity.flashMode!!, preview, camActivity.imageCapture, imageAnal
            )

        } catch (exc: Exception) {
            // If binding fails, it is logged and the preview stays empty.
            Log.e("CameraXExample", "Use case binding failed", exc)
        }
    }

    private fun createFileName(): String {
        // Used only as the prefix; createTempFile adds random characters and the suffix after it.
        return "JPEG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}_2"
    }

    private fun createImageFile(): File {
        val name = createFileName()

        val storageDir = File(getPicturesDirPath(this))

        // createTempFile throws an IOException if the directory does not exist.
        if (!storageDir.exists()) storageDir.mkdirs()

        return File.createTempFile(
            name,  /* prefix */
            ".jpg",  /* suffix */
            storageDir  /* directory */
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        startCamera()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // After a permanent denial the system prompt no longer appears, so the settings dialog is
        // the only way forward; otherwise the request repeats until the permission is granted or
        // permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val build = AppSettingsDialog.Builder(this).build()

            build.show()
        } else {
            requestCameraPermission()
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops sensor callbacks while the activity is not in the foreground.
        orientationListener.disable()
    }

    override fun onResume() {
        super.onResume()

        orientationListener.enable()
    }

    /**
     * Before Q this is a temp .jpg file, and from Q on a directory; takePhoto handles the two
     * cases differently.
     */
    private lateinit var outputDirectory: File

    /**
     * Created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CameraPreview.requestCode) {
            // Confirmation in the preview passes RESULT_OK on to this activity's caller and closes
            // the camera.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)

                finish()
            } else {
                // On a retake, a new location is made so that before Q the next shot does not
                // write into the previous temp file.
                outputDirectory = getOutputDirectory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            statusBarColor = Color.TRANSPARENT
        }

        makeStatusBarTransparent()

        requestCameraPermission()

        // Each state swaps the click listener, so the button cycles OFF to ON to OFF; DISABLED
        // only shows a snackbar.
        viewModel.state.observe(this) { state: ToggleState? ->
            state ?: return@observe

            val flashToggleButton = binding.switchCameraButton

            when (state) {
                ToggleState.OFF -> {
                    flashToggleButton.setImageResource(R.drawable.ic_baseline_flash_off_24)

                    flashToggleButton.setOnClickListener {
                        viewModel.setState(ToggleState.ON)
                    }
                }

                ToggleState.ON -> {
                    flashToggleButton.setImageResource(R.drawable.ic_baseline_flash_on_24)
                    flashToggleButton.setOnClickListener {
                        viewModel.setState(ToggleState.OFF)
                    }
                }
                ToggleState.DISABLED -> {
                    flashToggleButton.setImageResource(R.drawable.ic_baseline_no_flash_24)
                    flashToggleButton.setOnClickListener {
                        showSnackbar(
                            binding.rlCamera, translate("flash_not_working")
                        )
                    }
                }
            }
        }

        // flashButton takes the photo, and captureButton below switches camera.
        binding.flashButton.setOnClickListener(this::onShutterClick)

        binding.backButton.setOnClickListener(this::onCloseClick)

        flashMode = CameraSelector.DEFAULT_BACK_CAMERA

        binding.captureButton.setOnClickListener(this::onFlashToggleClick)

        outputDirectory = getOutputDirectory()

        // One thread, so analyze calls never overlap.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun getOutputDirectory(): File {
        // From Q on, uses an app-named folder in the first external media directory and falls back
        // to filesDir when there is none or it could not be created; before Q, it returns a new
        // temp file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mediaDir = externalMediaDirs.firstOrNull()?.let {
                File(
                    it, resources.getString(R.string.app_name)
                ).apply { mkdirs() }
            }
            return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
        } else return createImageFile()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    private fun hasCameraPermission(): Boolean {
        return CameraPermission.hasCameraPermission(this)
    }

    private class ImageAnalyzer(private val listener: (luma: Double) -> Unit) :
        ImageAnalysis.Analyzer {
        private fun ByteBuffer.toByteArray(): ByteArray {
            // Copies the whole buffer no matter what position an earlier read left it at.
            rewind()    // Rewind the buffer to zero
            val data = ByteArray(remaining())
            get(data)   // Copy the buffer into a byte array
            return data // Return the byte array
        }

        override fun analyze(image: ImageProxy) {
            // Plane 0 holds luminance in ImageAnalysis's default YUV_420_888 format.
            val buffer = image.planes[0].buffer

            val data = buffer.toByteArray()

            // Masking turns signed bytes into 0..255; e.g. byte -56 becomes 200.
            val pixels = data.map { it.toInt() and 0xFF }

            val luma = pixels.average()

            listener(luma)

            // ImageAnalysis delivers no further frames until this one is closed.
            image.close()
        }
    }
}
