// Stand-in for MPAndroidChart's bar chart (no registry serves it): draws the bars of its data, the
// left axis' grid and labels, and reports touches; it neither zooms nor drags.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.Collections;
import java.util.List;

public class BarChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Offsets are not worked out from the axis labels, legend or description here, unlike the
     * library, which does this until setViewPortOffsets is called. They stay 0 until set, so the
     * left labels can fall outside the view.
     */
    private final float[] offsets = new float[4];
    private final float[] extraOffsets = new float[4];
    private BarData data;
    private String noDataText = "No chart data available.";
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private boolean dragXEnabled = true;
    private boolean dragYEnabled = true;
    private float phaseY = 1f;
    private Highlight highlight;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Space kept free around the bars: left, top, right, bottom, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // These are kept as pixels here, while the library takes extra offsets in dp and converts
        // them.
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** The chart does not zoom, so every axis always shows its whole range. */
    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
    }

    /** Markers are never drawn by this chart. */
    public void setDrawMarkers(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Grows the bars from the bottom to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragYEnabled(boolean enabled) {
        dragYEnabled = enabled;
    }

    private boolean motionEventSplitting = true;

    /** The real chart is a ViewGroup and inherits this flag; this single view only keeps it. */
    public void setMotionEventSplittingEnabled(boolean split) {
        motionEventSplitting = split;
    }

    public boolean isMotionEventSplittingEnabled() {
        return motionEventSplitting;
    }

    public boolean isDragYEnabled() {
        return dragYEnabled;
    }

    private float contentLeft() {
        return offsets[0] + extraOffsets[0];
    }

    private float contentRight() {
        return getWidth() - offsets[2] - extraOffsets[2];
    }

    private float contentTop() {
        return offsets[1] + extraOffsets[1];
    }

    private float contentBottom() {
        return getHeight() - offsets[3] - extraOffsets[3];
    }

    /** Smallest and largest x over all sets; null when there is no bar. */
    private float[] xRange() {
        float[] range = null;
        for (IBarDataSet set : data == null ? Collections.<IBarDataSet>emptyList() : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                range = range == null ? new float[]{x, x} : new float[]{Math.min(range[0], x), Math.max(range[1], x)};
            }
        }
        return range;
    }

    /** The left axis' range: its set bounds, else 0 up to the tallest bar. */
    private float[] yRange() {
        float min = 0f;
        float max = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) min = axisLeft.getAxisMinimum();
        if (!Float.isNaN(axisLeft.getAxisMaximum())) max = axisLeft.getAxisMaximum();
        // No space is added above the tallest bar here, unlike the library's axis, which keeps 10
        // percent above the data by default.
        return new float[]{min, max > min ? max : min + 1f};
    }

    private float toPixelY(float value, float[] y) {
        return contentBottom() - (value - y[0]) / (y[1] - y[0]) * (contentBottom() - contentTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] x = xRange();
        if (x == null) {
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] y = yRange();
        float slot = (contentRight() - contentLeft()) / (x[1] - x[0] + 1f);
        paint.setTextSize(axisLeft.getTextSize() * getResources().getDisplayMetrics().density);
        if (axisLeft.isEnabled()) {
            for (int k = 0; k < axisLeft.getLabelCount(); k++) {
                // Labels are spread evenly from the range's bottom to its top and rounded to whole
                // numbers, with no formatter and no search for round steps as the library makes.
                float value = y[0] + (y[1] - y[0]) * k / (axisLeft.getLabelCount() - 1);
                float py = toPixelY(value, y);
                paint.setColor(0xFFBDBDBD);
                if (axisLeft.isDrawGridLinesEnabled()) canvas.drawLine(contentLeft(), py, contentRight(), py, paint);
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                if (axisLeft.isDrawLabelsEnabled()) canvas.drawText(String.valueOf(Math.round(value)), contentLeft() - 4f, py, paint);
            }
            paint.setColor(0xFF616161);
            if (axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(contentLeft(), contentTop(), contentLeft(), contentBottom(), paint);
            if (axisLeft.isDrawZeroLineEnabled() && y[0] < 0 && y[1] > 0) canvas.drawLine(contentLeft(), toPixelY(0f, y), contentRight(), toPixelY(0f, y), paint);
        }
        // Only the x axis line is drawn here. The library also draws the x labels and grid lines,
        // and the right axis, legend and description, none of which are drawn here.
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            paint.setColor(0xFF616161);
            canvas.drawLine(contentLeft(), contentBottom(), contentRight(), contentBottom(), paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int d = 0; d < data.getDataSets().size(); d++) {
            IBarDataSet set = data.getDataSets().get(d);
            List<Integer> colors = set.getColors();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float center = contentLeft() + (entry.getX() - x[0] + 0.5f) * slot;
                float half = data.getBarWidth() * slot / 2f;
                float top = toPixelY(Math.max(y[0], entry.getY() * phaseY), y);
                paint.setColor(colors.isEmpty() ? 0xFF8CEAFF : colors.get(i % colors.size()));
                canvas.drawRect(center - half, top, center + half, toPixelY(y[0], y), paint);
                if (highlight != null && highlight.getDataSetIndex() == d && highlight.getX() == entry.getX() && set instanceof BarDataSet) {
                    // The set's highlight colour is not used here: the shade is always black at
                    // the set's highlight alpha.
                    paint.setColor(((BarDataSet) set).getHighLightAlpha() << 24);
                    canvas.drawRect(center - half, top, center + half, toPixelY(y[0], y), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(0xFF000000);
                    canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), center, top - 4f, paint);
                }
            }
        }
    }

    /** The bar under the given x pixel of the first set, or null. */
    private BarEntry entryAt(float px) {
        float[] x = xRange();
        if (x == null || data.getDataSets().isEmpty()) return null;
        float slot = (contentRight() - contentLeft()) / (x[1] - x[0] + 1f);
        float value = x[0] - 0.5f + (px - contentLeft()) / slot;
        IBarDataSet set = data.getDataSets().get(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (Math.abs(set.getEntryForIndex(i).getX() - value) <= 0.5f) return set.getEntryForIndex(i);
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (gestureListener != null) gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            case MotionEvent.ACTION_UP:
                // Lifting the finger selects a bar even after a move, and only the first set is
                // searched. Tapping the highlighted bar again does not clear it here, as it does
                // in the library.
                BarEntry entry = entryAt(event.getX());
                highlight = entry == null ? null : new Highlight(entry.getX(), 0);
                invalidate();
                if (selectionListener != null) {
                    if (entry == null) selectionListener.onNothingSelected();
                    else selectionListener.onValueSelected(entry, highlight);
                }
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(event);
                    gestureListener.onChartGestureEnd(event, ChartTouchListener.ChartGesture.SINGLE_TAP);
                }
                return true;
            default:
                return true;
        }
    }
}
