/*
 * Shows one driver's daily score history: a summary of today, a bar chart with one bar per day,
 * and a list of metric cards for the selected day. onCreate builds a DailyViewModel, attaches
 * observers to its progress and data LiveData, then asks it to load. Each data emission rebuilds
 * the chart through setupChart, sets the date labels and shows the last day through
 * updateMetricsList. Tapping a bar recolors the bars through updateBarColors and shows that day's
 * summary and cards. The chart listeners read the view model's current data by bar index, so bar x
 * values must match positions in gradeCards.
 */
package com.lanmenia.app.dashboard.ui.evvolin.daily

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.calendar.CalendarFormatUtils
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinScore
import app.databinding.EvvoLinTodayBinding2 as DriverBehaviorTodayBinding
import model.MetricValue
import api.model.Date2 as Date
import app.ui.snackbar.dpToPx
import behavior.DailyViewModel
import evvolin.ui.EvvoLinAdapter as DailyMetricsAdapter

class EvvoLinActivity : BaseActivity<DriverBehaviorTodayBinding>() {

    /**
     * Assigned in onCreate before any observer or chart listener uses it; the chart listeners read
     * its current data value again on every tap.
     */
    private lateinit var viewModel: DailyViewModel

    override fun getViewBinding(): DriverBehaviorTodayBinding {
        return DriverBehaviorTodayBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An empty string means the chart draws no placeholder text while it has no data.
        binding.dailyChart.setNoDataText("")

        viewModel = ViewModelProvider(this, DailyViewModel.DailyViewModelFactory())
            .get(DailyViewModel::class.java)

        initAppbar()
        // Observers are attached before loadData is called, so the progress and data results of
        // this load are handled.
        initObservables()
        viewModel.loadData()

        // With no arguments this shows today's summary in its empty state until the data observer
        // calls it again with a score.
        binding.todayScore.bindToday()
    }

    /* ── Observables ─────────────────────────────────────────────────────── */

    private fun initObservables() {
        // The `!!` throws if the view model emits a null progress value.
        viewModel.getProgress().observe(this, Observer { loading ->
            binding.progressBar.visibility = if (loading!!) View.VISIBLE else View.GONE
        })

        // Each emission rebuilds the today summary, the chart, the date labels and the metrics
        // list from scratch.
        viewModel.getData().observe(this, Observer { model ->
            // Today summary
            if (model.todayData.score != null) binding.todayScore.bindToday(model.todayData.score, model.todayData.scorePercent!!, model.todayData.place, model.todayData.total, model.todayData.prevScore)
            else binding.todayScore.bindToday()

            // Chart
            val hasNoData = model.gradeCards.filter { it.grade!!.score != null }.isEmpty()

            // Build bar entries; days with a zero score get a small placeholder bar
            val entries  = mutableListOf<BarEntry>()
            val colors   = mutableListOf<Int>()
            // Bar x values are list indices, which the tap listener and updateBarColors use to
            // look up gradeCards again.
            for (i in model.gradeCards.indices) {
                // A zero scorePercent still gets a visible bar: 0.2 when no day has a score, or 2
                // on the 0–100 axis when some day does. For example, percents 0, 55, 0 give bar
                // heights 2, 55, 2.
                entries.add(
                    BarEntry(
                        i.toFloat(),
                        if (model.gradeCards[i].grade!!.scorePercent!! == 0f) { if (hasNoData) 0.2f else 2f }
                        else model.gradeCards[i].grade!!.scorePercent!!
                    )
                )
                // On first display only the last bar gets a color, the score's color or grey_400
                // if it has no score. Every other bar is grey_300, matching the colors
                // updateBarColors uses for unselected bars.
                val color = if (i == model.gradeCards.size - 1) {
                    if (model.gradeCards[i].grade!!.score != null) {
                        resources.getColor(EvvoLinScore.getScoreColor(model.gradeCards[i].grade!!.score), null)
                    } else {
                        resources.getColor(R.color.grey_400, null)
                    }
                }
                else {
                    resources.getColor(R.color.grey_300, null)
                }
                colors.add(color)
            }

            // A highlight alpha of 0 keeps the library's selection tint from showing, so selection
            // is shown only by the colors updateBarColors sets.
            val dataSet = BarDataSet(entries, "")
            dataSet.setColors(colors)
            dataSet.setHighLightAlpha(0)
            dataSet.setDrawValues(false)

            setupChart(dataSet, hasNoData)

            if (hasNoData) {
                // Offset the date labels when no day has a score
                val params = binding.chartDatesL.layoutParams as ViewGroup.MarginLayoutParams
                // Applied only in the no-data case, when the chart drops its 22dp left offset.
                // Setting the params back on the view makes the margin take effect.
                params.marginStart = 16f.dpToPx(resources)
                binding.chartDatesL.layoutParams = params
            }

            // Date labels (first / mid / last)
            val dates = model.gradeCards.map { it.date }.toList()
            // With seven cards the labels use indices 0, 3 and 6; with eight cards they use 0, 4
            // and 7.
            binding.dateFirst.text = CalendarFormatUtils.formatDate(dates[0], true)
            binding.dateMid.text = CalendarFormatUtils.formatDate(dates[dates.size / 2], true)
            binding.dateLast.text = CalendarFormatUtils.formatDate(dates[dates.size - 1], true)

            // Default: show the last bar's summary and metric cards
            if (model.gradeCards.last().grade!!.score == null && model.gradeCards.last().grade!!.scorePercent == 0f) {
                // A day with no score and a zero percent has its cards' grades cleared in place
                // before they are shown.
                model.gradeCards.last().cards!!.resetGradeSelection()
            }
            // The last day is shown by default, matching the only bar colored above.
            updateMetricsList(
                model.gradeCards.last().cards!!,
                model.gradeCards.last().grade!!.score,
                model.gradeCards.last().grade!!.scorePercent,
                model.gradeCards.last().date
            )
        })
    }

    /* ── Chart ───────────────────────────────────────────────────────────── */

    private fun setupChart(barDataSet: BarDataSet, hasNoData: Boolean) {
        // Setting new data replaces whatever the previous emission drew.
        binding.dailyChart.data = BarData(barDataSet)
        binding.dailyChart.axisLeft.setDrawGridLines(false)
        binding.dailyChart.xAxis.setDrawGridLines(false)
        binding.dailyChart.xAxis.setDrawAxisLine(false)
        binding.dailyChart.axisRight.setEnabled(false)
        binding.dailyChart.axisRight.setDrawLabels(false)
        binding.dailyChart.xAxis.setDrawLabels(false)
        binding.dailyChart.xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        binding.dailyChart.legend.setEnabled(false)
        binding.dailyChart.description.setEnabled(false)
        binding.dailyChart.axisLeft.setTextSize(14f)

        // With no scored day, the chart takes no viewport offsets and its height is set to 50dp.
        if (hasNoData) {
            // Collapse the chart when there is no data
            binding.dailyChart.setViewPortOffsets(0f, 0f, 0f, 0f)
            // This changes the chart's own layout params object in place; it is not assigned back
            // to the view.
            val params = binding.dailyChart.layoutParams
            params.height = 50f.dpToPx(resources)
        }
        else {
            // Leave room on the left for the Y-axis labels
            binding.dailyChart.setViewPortOffsets(22f.dpToPx(resources).toFloat(), 0f, 0f, 0f)
        }


        // Markers are off, so a tap changes only the bar colors and the summary below.
        binding.dailyChart.setDrawMarkers(false)



        // Tapping a bar shows that day's summary and cards, and resets them the same way as the
        // default last-day view.
        binding.dailyChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                val model = viewModel.getData().value!!.gradeCards
                updateBarColors(entry!!.x.toInt())
                try {
                    // entry.x is the index set when the entries were built, so it selects the same
                    // gradeCards element.
                    if (model[entry.x.toInt()].grade!!.score == null && model[entry.x.toInt()].grade!!.scorePercent == 0f) {
                        model[entry.x.toInt()].cards!!.resetGradeSelection()
                    }
                    updateMetricsList(
                        model[entry.x.toInt()].cards!!,
                        model[entry.x.toInt()].grade!!.score,
                        model[entry.x.toInt()].grade!!.scorePercent,
                        model[entry.x.toInt()].date
                    )
                }
                catch (e: Exception) {}
            }

            override fun onNothingSelected() {}
        })

        binding.dailyChart.setOnChartGestureListener(object : OnChartGestureListener {
            // Stops the parent from taking over the touch stream, so a drag on the chart stays
            // with the chart.
            override fun onChartGestureStart(event: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {
                // Keep the parent from intercepting touch events during chart gestures
                binding.parentLayout.requestDisallowInterceptTouchEvent(true)
            }

            // When a gesture ends, an ACTION_DOWN at the same x and at y 1 is sent to the chart.
            // The `!!` throws if the library passes a null event.
            override fun onChartGestureEnd(event: MotionEvent?, gesture: ChartTouchListener.ChartGesture?) {
                // Send a down event at the same x position to the chart
                val downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, event!!.x, 1f, 0)
                binding.dailyChart.dispatchTouchEvent(downEvent)
                // MotionEvent.obtain takes the event from a pool, so it is recycled once it has
                // been dispatched.
                downEvent.recycle()
            }

            override fun onChartLongPressed(event: MotionEvent?) {}
            override fun onChartScale(event: MotionEvent?, x: Float, y: Float) {}
            override fun onChartFling(start: MotionEvent?, end: MotionEvent?, velocityX: Float, velocityY: Float) {}
            override fun onChartDoubleTapped(event: MotionEvent?) {}
            override fun onChartSingleTapped(event: MotionEvent?) {}
            override fun onChartTranslate(event: MotionEvent?, x: Float, y: Float) {}
        })

        // The bars grow in over 1000 ms each time new data arrives.
        binding.dailyChart.animateY(1000)

        val yAxis = binding.dailyChart.axisLeft
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(false)
        yAxis.setDrawZeroLine(false)
        if (hasNoData) {
            yAxis.setDrawLabels(false)
        }
        else {
            // Fixing the top at 100 keeps every day on one 0–100 percent scale, with 4 labels.
            yAxis.setAxisMaximum(100f)
            yAxis.setDrawLabels(true)
            yAxis.setLabelCount(4)
            yAxis.setTextColor(resources.getColor(R.color.grey_500, null))
            yAxis.setTextSize(14f)
        }

        // Scaling is off, so the bars cannot be zoomed.
        binding.dailyChart.setScaleEnabled(false)
        binding.dailyChart.invalidate()
    }

    /* ── Metrics list ────────────────────────────────────────────────────── */

    fun updateMetricsList(
        items: List<MetricValue>,
        score: String?,
        value: Float?,
        date: Date?
    ) {
        // The summary strip is updated before the list, for both the default view and a tapped
        // bar.
        setSelectedSummary(score, value, date)
        // The layout manager and adapter are created on the first call only; later calls pass new
        // items to the same adapter.
        if (binding.eventsList.adapter == null) {
            binding.eventsList.layoutManager = LinearLayoutManager(this)
            val adapter = DailyMetricsAdapter()
            adapter.setItems(items)
            binding.eventsList.adapter = adapter
        } else {
            (binding.eventsList.adapter as DailyMetricsAdapter).setItems(items)
        }
    }

    /* ── Summary strip ───────────────────────────────────────────────────── */

    private fun setSelectedSummary(score: String?, scorePercent: Float?, date: Date?) {
        // The strip passes false here, while the chart's date labels pass true.
        binding.selectedDate.text = CalendarFormatUtils.formatDate(date, false)
        if (score != null) {
            // The percent and the colored rating are shown only when a score exists; otherwise the
            // strip shows "-" and hides the rating.
            binding.scorePercent.text = scorePercent.toString()
            binding.selectedRating.visibility = View.VISIBLE
            binding.selectedRating.text = score
            binding.selectedRating.setTextColor(resources.getColor(EvvoLinScore.getScoreColor(score), null))
        } else {
            binding.scorePercent.text = "-"
            binding.selectedRating.visibility = View.GONE
            binding.selectedRating.text = ""
        }
    }

    /* ── Grade reset ─────────────────────────────────────────────────────── */

    fun List<MetricValue>.resetGradeSelection() {
        // Changes the MetricValue objects held in the view model's data, so the cleared values
        // stay in place for later displays.
        for (i in indices) {
            // Each item's badge and score become null and its donutPercent becomes -1f. The `!!`
            // throws if an item has no grade.
            this[i].grade!!.badge = null
            this[i].grade!!.donutPercent = -1f
            this[i].score = null
        }
    }

    /* ── Bar colors ──────────────────────────────────────────────────────── */

    private fun updateBarColors(selectedIndex: Int) {
        try {
            val model     = viewModel.getData().value
            // The colors list of the first data set is changed in place, so no new data set is
            // built.
            val dataSize  = ((binding.dailyChart.data as BarData).dataSets[0] as IBarDataSet).colors.size
            for (i in 0 until dataSize) {
                ((binding.dailyChart.data as BarData).dataSets[0] as IBarDataSet).colors[i] = if (i == selectedIndex) {
                    // The selected bar gets its day's score color, or grey_400 if it has no score;
                    // every other bar goes back to grey_300.
                    val score = model?.gradeCards?.get(i)?.grade?.score
                    if (score != null) resources.getColor(EvvoLinScore.getScoreColor(score), null) else resources.getColor(R.color.grey_400, null)
                }
                else resources.getColor(R.color.grey_300, null)
            }
            // Redraws the chart so the changed colors show.
            binding.dailyChart.invalidate()
        }
        catch (e: Exception) {}
    }

    /* ── Appbar ──────────────────────────────────────────────────────────── */

    private fun initAppbar() {
        binding.appbar.backButton.visibility = View.VISIBLE
        // The back button simply ends this activity.
        binding.appbar.backButton.setOnClickListener { finish() }
    }


}
