/*
 * Shrinks a bitmap whose pixel count reaches twice DENSITY_THRESHOLD, dividing both sides by one
 * factor so the aspect ratio holds.
 */
package app.analytics

import android.graphics.Bitmap

object BitmapDownscaler {
    private const val DENSITY_THRESHOLD = 2516992

    fun scaleDown(photo: Bitmap): Bitmap {
        val width = photo.width
        val height = photo.height
        val densityDivisor = (width * height) / DENSITY_THRESHOLD
        if (densityDivisor <= 1) {
            return photo
        }
        // A divisor of 4 gives a factor of 2, halving each side.
        val scaleFactor = Math.sqrt(densityDivisor.toDouble())
        val newWidth = Math.round(width / scaleFactor).toInt()
        val newHeight = Math.round(height / scaleFactor).toInt()

        return Bitmap.createScaledBitmap(photo, newWidth, newHeight, true)
    }
}
