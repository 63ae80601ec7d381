/*
 * Draws a horizontal row of dotCount circles whose state the owner sets through three setters,
 * each of which redraws the view; only a change of count also asks for a new layout, since the
 * width depends on it. Radius and spacing are fixed at creation from the screen density.
 */
package com.lanmenia.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * A row of page dots: the selected dot is dark, the others light, and dots more than
 * fadingDotCount pages away from the selected one are drawn at half size.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dotCount = 0
    private var fadingDotCount = 0
    private var selectedDot = 0
    private val radius = 4 * resources.displayMetrics.density
    private val spacing = 4 * radius
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setFadingDotCount(count: Int) {
        fadingDotCount = count
        invalidate()
    }

    fun selectDot(index: Int) {
        selectedDot = index
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension(resolveSize((dotCount * spacing).toInt(), widthMeasureSpec), resolveSize((4 * radius).toInt(), heightMeasureSpec))

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until dotCount) {
            // With fadingDotCount 0 no dot shrinks; with 2 and dot 5 selected, dots 0 to 2 and 8
            // onwards are half size.
            val far = fadingDotCount > 0 && abs(i - selectedDot) > fadingDotCount
            paint.color = if (i == selectedDot) Color.DKGRAY else Color.LTGRAY
            // Each dot is centred in its own spacing-wide cell, so dot i sits at (i + 0.5) ×
            // spacing from the left.
            canvas.drawCircle(spacing / 2 + i * spacing, height / 2f, if (far) radius / 2 else radius, paint)
        }
    }
}
