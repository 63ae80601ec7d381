/*
 * Shows distance, duration and a line chart for three periods, each in its own card of the
 * inflated layout. TODAY fills chartMiddle, WEEK fills chartBottom and MONTH fills chartTop. All
 * three cards start hidden, and a card appears only once showPeriod or setData has given it data.
 * updateChart chooses, per card, between the chart and its empty view, while showContent and
 * hideContent toggle the root and title of the whole view.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanmenia.app.utils.RallyLineGraphChart
import app.analytics.DataPoint
import app.databinding.ChartsFragmentBinding
import app.analytics.DateUtils
import app.analytics.formatMeters

class ChartsView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : LinearLayout(context, attrs, defStyleAttr) {
        var binding: ChartsFragmentBinding

        companion object {
            enum class Period {
                TODAY,
                WEEK,
                MONTH,
            }
        }

        init {
            binding = ChartsFragmentBinding.inflate(LayoutInflater.from(context), this, true)
            // Titles are set once here and showPeriod does not change them.
            binding.chartMiddle.title.text = "today"
            binding.chartBottom.title.text = "this_week"
            binding.chartTop.title.text = "this_month"
            binding.chartMiddle.root.visibility = View.GONE
            binding.chartBottom.root.visibility = View.GONE
            binding.chartTop.root.visibility = View.GONE
        }

        fun updateChart(
            distanceMeters: Int,
            totalMillis: Long,
            dataPoints: List<DataPoint>,
            chart: RallyLineGraphChart,
            empty: View,
        ) {
            // The empty view shows only when distanceMeters is 0 and totalMillis.toInt() is 0; for
            // example, 0 meters over 90000 ms still draws the chart. In the empty case
            // chart.setData is not called, so the chart does not receive these points.
            if (distanceMeters == 0 && totalMillis.toInt() == 0) {
                empty.visibility = View.VISIBLE
            } else {
                empty.visibility = View.GONE
                chart.setData(dataPoints)
            }
        }

        // showCharts and showEmpty toggle only root and title; the three cards keep their own
        // visibility.
        fun showCharts() = showContent()

        fun showEmpty() = hideContent()

        // Forwards avg as distanceMeters and avgCreatedMs as totalMillis to showPeriod.
        fun setData(period: Period, avg: Int, avgCreatedMs: Long, list: List<DataPoint>) =
            showPeriod(period, avg, avgCreatedMs, list)

        fun showContent() {
            binding.root.visibility = View.VISIBLE
            binding.title.visibility = View.VISIBLE
        }

        fun hideContent() {
            binding.root.visibility = View.GONE
            binding.title.visibility = View.GONE
        }

        fun showPeriod(
            type: Period,
            distanceMeters: Int,
            totalMillis: Long,
            dataPoints: List<DataPoint>,
        ) {
            val distanceText = distanceMeters.formatMeters()
            // A duration of 0 leaves the text blank; any other value is passed to
            // formatHoursMinutes.
            val durationText = if (totalMillis == 0L) "" else DateUtils.formatHoursMinutes(totalMillis, false)
            // Each branch fills one card's texts, runs updateChart for that card and then makes it
            // visible; the other cards are left untouched.
            when (type) {
                Period.TODAY -> {
                    binding.chartMiddle.distance.text = distanceText
                    binding.chartMiddle.duration.text = durationText
                    updateChart(distanceMeters, totalMillis, dataPoints, binding.chartMiddle.chart, binding.chartMiddle.empty)
                    binding.chartMiddle.root.visibility = View.VISIBLE
                }

                Period.WEEK -> {
                    binding.chartBottom.distance.text = distanceText
                    binding.chartBottom.duration.text = durationText
                    updateChart(distanceMeters, totalMillis, dataPoints, binding.chartBottom.chart, binding.chartBottom.empty)
                    binding.chartBottom.root.visibility = View.VISIBLE
                }

                Period.MONTH -> {
                    binding.chartTop.distance.text = distanceText
                    binding.chartTop.duration.text = durationText
                    updateChart(distanceMeters, totalMillis, dataPoints, binding.chartTop.chart, binding.chartTop.empty)
                    binding.chartTop.root.visibility = View.VISIBLE
                }
            }
        }
    }
