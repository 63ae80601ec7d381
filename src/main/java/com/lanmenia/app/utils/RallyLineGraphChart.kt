/*
 * Draws a smoothed line graph of DataPoint amounts with a filled area under it, and animates the
 * heights when new data replaces old. setData hops to the UI thread, raises a version counter and
 * starts a worker thread. The worker turns amounts into screen points and Bézier control points,
 * then, if older points existed, steps each y toward its target frame by frame. The worker and
 * onDraw share the point lists and lock on points around every rewrite or read, and a worker whose
 * version is outdated stops at its next check.
 */
package com.lanmenia.app.utils

import app.analytics.DataPoint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import kotlin.math.abs

class RallyLineGraphChart(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Points holds one screen coordinate per value; each control-point list holds one entry per
     * segment between neighbouring points.
     */
    private val values = mutableListOf<DataPoint>()
    private val points = mutableListOf<PointF>()
    private val controlPoints1 = mutableListOf<PointF>()
    private val controlPoints2 = mutableListOf<PointF>()

    private val fillPath = Path()
    private val curvePath = Path()
    private val strokePaint = Paint()
    private val fillPaint = Paint()
    private val curveBorderPaint = Paint()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    /**
     * Pixel distance from the top at which the largest amount is drawn.
     */
    private var minimumBarHeight = 32

    private val barWidth: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, resources.displayMetrics)
    }

    private val borderPathWidth: Float by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    }

    private var bitmapCanvas: Canvas? = null
    private var bitmap: Bitmap? = null

    /**
     * Raised once per setData call on the UI thread; each worker keeps its own number and quits
     * once a newer call has raised it.
     */
    @Volatile
    private var dataVersion = 0

    companion object {
        private fun RallyLineGraphChart.runInBackground(data: List<DataPoint>) {
            val version = ++dataVersion
            Thread {
                val currentPoints = mutableListOf<PointF>()
                // Swaps in the new data and snapshots the new points under the lock, so onDraw
                // never sees half-built lists.
                val newValues = synchronized(points) {
                    // A newer data set takes over; this one stops here.
                    if (version != dataVersion) return@Thread
                    currentPoints.addAll(points)
                    // First data set: there are no old heights to animate from, so the points are
                    // shown at once.
                    if (currentPoints.isEmpty()) {
                        values.addAll(data.toList())
                        computePoints()
                        computeControlPoints()
                        postInvalidate()
                        return@Thread
                    }

                    clearData()
                    values.addAll(data.toList())
                    computePoints()
                    computeControlPoints()
                    points.toList()
                }

                val numberOfDividerPartsForAnimation = 16f

                // Every new point index; a new point with no match in the old list starts at its
                // target.
                val ySum = newValues.indices
                // Largest y distance any old index must travel; indices past the end of the new
                // list throw inside the try and are skipped.
                var maxEntryList = 0f
                for (i in currentPoints.indices) {
                    try {
                        val oldY = currentPoints[i].y
                        val newY = newValues[i].y
                        if (abs(oldY - newY) > maxEntryList) maxEntryList = abs(oldY - newY)
                    } catch (e: Exception) {
                    }
                }

                // The point with the largest move travels 16 px per frame: a largest move of 160
                // px gives step 10, so the loop below makes 11 frames.
                val step = maxEntryList / numberOfDividerPartsForAnimation


                //place all intermediate points to list of list
                val nextDataPoints = mutableListOf<MutableList<PointF>>()
                for (index in ySum) {
                    try {
                        val newValue = newValues[index]
                        val oldValue = currentPoints.getOrElse(index) { newValue }

                        // Each point moves in proportion to its own distance, so all arrive
                        // together: with a largest move of 160, a point moving 80 advances 8 px
                        // per frame. If nothing moves, step is 0 and the single frame holds the
                        // targets; only y animates, as every frame already uses the new x.
                        val differentYValue =
                            (abs(newValue.y - oldValue.y) / maxEntryList) * numberOfDividerPartsForAnimation
                        var currentY = oldValue.y
                        val yValuesForPointList = mutableListOf<PointF>()
                        for (j in 0..step.toInt()) {
                            if (currentY == newValue.y) yValuesForPointList.add(PointF(newValue.x, newValue.y))
                            else
                                if (newValue.y > oldValue.y) {
                                    currentY += differentYValue
                                    // Clamping stops the last increment from overshooting the
                                    // target.
                                    if (currentY > newValue.y) currentY = newValue.y
                                    yValuesForPointList.add(PointF(newValue.x, currentY))
                                } else {
                                    currentY -= differentYValue
                                    if (currentY < newValue.y) currentY = newValue.y
                                    yValuesForPointList.add(PointF(newValue.x, currentY))
                                }

                        }
                        nextDataPoints.add(yValuesForPointList)
                    } catch (e: Exception) {
                    }
                }

                //switch places so the index path could be under i index and not under j index
                val switchedNextDataPoints = mutableListOf<MutableList<PointF>>()
                // An empty new data set leaves the cleared lists empty and ends here.
                if (nextDataPoints.isEmpty()) return@Thread

                // Transposes per-point frame lists into per-frame point lists; every point has
                // step + 1 frames, so each frame gets one entry per point.
                for (index in nextDataPoints[0].indices) {
                    switchedNextDataPoints.add(mutableListOf())
                    nextDataPoints.forEach {
                        switchedNextDataPoints.last().add(it[index])
                    }
                }

                //add values to PointF list from switched values
                for (nextPoints in switchedNextDataPoints) {
                    // Each frame replaces the points and rebuilds the control points under the
                    // lock, after checking that no newer data set has started.
                    synchronized(points) {
                        if (version != dataVersion) return@Thread
                        controlPoints1.clear()
                        controlPoints2.clear()
                        points.clear()
                        points.addAll(nextPoints)
                        computeControlPoints()
                    }
                    postInvalidate()

                    // 1000 / 60 in Long arithmetic is 16 ms, about one frame at 60 fps.
                    Thread.sleep(1000 / 60.toLong())

                }

            }.start()
        }

    }

    init {
        initPaints(attrs)
    }

    /**
     * Appends one pair per segment without clearing, so callers clear both lists first. For
     * neighbours (0,100) and (50,40) the pair is (25,100) and (25,40): both handles sit at the
     * middle x at the end points' heights, giving a flat tangent at each point.
     */
    private fun computeControlPoints() {
        try {
            for (index in 1 until points.size) {
                controlPoints1.add(
                    PointF(
                        ((points[index].x + points[index - 1].x) / 2),
                        points[index - 1].y
                    )
                )

                controlPoints2.add(
                    PointF(
                        ((points[index].x + points[index - 1].x) / 2),
                        points[index].y
                    )
                )
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Appends to points, spreading x evenly across the width; y runs from the baseline for zero up
     * to minimumBarHeight for the largest amount. With height 300 the baseline is 198, so with
     * minimumBarHeight 25 an amount half the maximum gives y = 198 - 86.5 = 111.5.
     */
    private fun computePoints() {
        if (values.isEmpty()) return

        val largeBarHeight = getLargeBarHeight() - 2f
        val xScale = width / (values.size - 1).toFloat()
        val maxAmount = values.maxBy { it.amount }!!.amount
        val valueHeight = (largeBarHeight - minimumBarHeight)

        for (index in values.indices) {
            val nextAmount = values[index].amount
            // All-zero amounts put every point on the baseline rather than dividing by zero.
            val nextHeight = largeBarHeight - (if (maxAmount != 0f) (nextAmount / maxAmount) * valueHeight else 0f)
            val nextX = index * xScale
            points.add(PointF(nextX, nextHeight))
        }
    }

    /**
     * Integer division happens first: height 100 gives 33 * 2 = 66.
     */
    private fun getLargeBarHeight(): Float = height / 3 * 2f

    private fun drawCurves(canvas: Canvas?) {
        try {
            if (points.isNotEmpty() || controlPoints1.isNotEmpty() || controlPoints2.isNotEmpty()) {
                fillPath.reset()
                fillPath.moveTo(points.first().x, points.first().y)

                points.indices.forEach {
                    if (it > 0) {
                        // Segment ending at point i uses control pair i - 1, so each control list
                        // holds one entry fewer than points.
                        fillPath.cubicTo(
                            controlPoints1[it - 1].x,
                            controlPoints1[it - 1].y,
                            controlPoints2[it - 1].x,
                            controlPoints2[it - 1].y,
                            points[it].x,
                            points[it].y
                        )
                    }
                }

                // Copies the open curve before the fill path is extended, so only the curve gets
                // the border stroke.
                curvePath.set(fillPath)

                // Runs to the bottom-right and bottom-left corners; drawing with a FILL paint
                // closes the shape back to the start, covering the area under the curve.
                fillPath.lineTo(width.toFloat(), height.toFloat())
                fillPath.lineTo(0f, height.toFloat())
                canvas?.drawPath(fillPath, fillPaint)
                canvas?.drawPath(curvePath, curveBorderPaint)
            }
        } catch (e: Exception) {
        }
    }

    private fun initPaints(attrs: AttributeSet) {

        val startStrokeColor =
            resources.getColor(R.color.rating_color, null)
        val startFillColor =
            resources.getColor(android.R.color.transparent, null)
        val startCurveBorderColor =
            resources.getColor(R.color.disabled_grey_color, null)

        minimumBarHeight = 25

        strokePaint.apply {
            isAntiAlias = true
            strokeWidth = barWidth
            style = Paint.Style.STROKE
            color = startStrokeColor
        }

        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = startFillColor
        }

        curveBorderPaint.apply {
            isAntiAlias = true
            strokeWidth = borderPathWidth
            style = Paint.Style.STROKE
            color = startCurveBorderColor
        }
    }

    private fun clearData() {
        values.clear()
        points.clear()
        controlPoints1.clear()
        controlPoints2.clear()
    }

    fun setData(data: List<DataPoint>) {
        // Posting moves the version bump onto the UI thread, so calls are numbered in the order
        // they run there.
        post {
            runInBackground(data)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Holds the worker's lock, so each draw sees either a whole old frame or a whole new one.
        synchronized(points) { drawCurves(canvas) }
        bitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmapCanvas = Canvas(bitmap!!)
    }

    fun setCurveBorderColor(@ColorRes colorId: Int) {
        // Takes effect on the next draw of the view.
        curveBorderPaint.color = ContextCompat.getColor(context, colorId)
    }
}
