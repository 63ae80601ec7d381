/*
 * Every touch goes to a ScaleGestureDetector whose listener multiplies the view's scale by each
 * pinch step and applies the clamped result to both axes.
 */
package com.lanmenia.app.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that pinching zooms between its own size and five times it.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleX carries the running zoom: at 4, a step of 1.5 gives 6, clamped to 5; any
            // shrink below 1 stays at 1.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 5f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = scaleDetector.onTouchEvent(event)
}
