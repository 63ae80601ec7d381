/*
 * Runs ML Kit QR-code detection on each CameraX analysis frame and hands the barcodes it finds to
 * the supplied success listener.
 */
package barcodescan

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val onSuccessListener: OnSuccessListener<MutableList<Barcode>>) : ImageAnalysis.Analyzer {

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {

        // A frame with no media image is closed at once instead of scanned.
        image.image?.let {
            val inputImage = InputImage.fromMediaImage(it, image.imageInfo.rotationDegrees)

            val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                    .build()

            // A new scanner is created per frame and closed once that frame's scan finishes.
            val scanner = BarcodeScanning.getClient(options)

            scanner.process(inputImage)
                    .addOnSuccessListener(onSuccessListener)
                    .addOnFailureListener(::ignoreFailure)
                    .addOnCompleteListener {
                        // The complete listener runs after both success and failure, so the
                        // scanner and the frame are released either way; closing the ImageProxy
                        // returns it to CameraX.
                        scanner.close()
                        image.close()
                    }
        } ?: image.close()
    }

    private fun ignoreFailure(exception: Exception) {

    }
}
