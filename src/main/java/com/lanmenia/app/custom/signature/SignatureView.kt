/*
 * Touches append to one Path: a press starts a new subpath, moves add line segments, and a release
 * ends the stroke and tells the listener. onDraw and getSignatureBitmap both draw that same path
 * with one paint.
 */
package com.lanmenia.app.custom.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Pad the user signs on with a finger. Each stroke is kept in one path, which the bitmap is drawn
 * from on a white background.
 */
class SignatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnSignedListener {
        fun onSigned()
        fun onClear()
    }

    var listener: OnSignedListener? = null

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 3 * resources.displayMetrics.density
    }

    val isEmpty: Boolean get() = path.isEmpty

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // event.action is compared unmasked, so multi-pointer actions and cancels reach the else
        // branch and are not consumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking the stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                // moveTo starts a new subpath, so separate strokes are not joined by a line.
                path.moveTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                listener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    fun clear() {
        path.reset()
        invalidate()
        listener?.onClear()
    }

    fun getSignatureBitmap(): Bitmap {
        // createBitmap rejects a zero size, so a view not yet laid out yields a 1 by 1 white
        // bitmap instead.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A new ARGB_8888 bitmap starts transparent, so white is painted first to put the strokes
        // on a solid background.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }
}
