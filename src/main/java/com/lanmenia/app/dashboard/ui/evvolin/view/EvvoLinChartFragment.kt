/*
 * Shows a daily score card and a small bar chart, both filled from a view model shared with the
 * parent fragment. Each emission of the view model's data sets the score, value and subtitle
 * texts. It then builds one bar per grade, using placeholder heights for zero scores and grade
 * colour for the last bar only. configureChart styles the chart and redraws it.
 */
package com.lanmenia.app.dashboard.ui.evvolin.view

import behavior.DailyViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.EvvoLinBaseBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.evvolin.daily.EvvoLinActivity
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

class EvvoLinChartFragment : Fragment() {

    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside another fragment, and
     * it shares the same instance with that fragment's other children.
     */
    private val viewModel: DailyViewModel by viewModels({ requireParentFragment() })

    private lateinit var binding: EvvoLinBaseBinding

    /**
     * Largest non-zero score seen so far, set only by updateMaxScore; it is never reset, so it
     * carries over between data emissions.
     */
    private var maxScore: Float? = 0.0f

    /**
     * Ignores its argument and returns a stub height for a zero score, sized from the largest
     * score seen so far: with maxScore 42 it returns 5.0, with maxScore 8 it returns 0.2.
     */
    private fun getBarWidth(score: Float): Float {
        return if (maxScore!! > 10.0f) {
            5.0f
        } else {
            0.2f
        }
    }

    private fun configureChart(barDataSet: BarDataSet) {
        val chartData = BarData(barDataSet)
        chartData.setBarWidth(0.4f)
        // Returning an empty string hides the value label drawn above each bar.
        chartData.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return ""
            }
        })
        binding.chart.apply {
            data = chartData
            setExtraOffsets(0f, 0f, 0f, 0f)
            setVisibleYRange(0f, 0f, YAxis.AxisDependency.RIGHT)
            axisLeft.setDrawLabels(false)
            xAxis.setDrawLabels(false)
            xAxis.setDrawGridLines(false)
            axisRight.setEnabled(false)
            axisLeft.setDrawAxisLine(false)
            axisRight.setDrawAxisLine(false)
            xAxis.setDrawAxisLine(false)
            legend.setEnabled(false)
            description.isEnabled = false
            setDrawMarkers(false)
            isMotionEventSplittingEnabled = false

            // scaling and dragging
            isDragEnabled = false
            isDragDecelerationEnabled = false
            isDragXEnabled = false
            isDragYEnabled = false
            setTouchEnabled(false)
            isFocusable = false

            axisLeft.apply {
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawLabels(false)
            }
        }

        // Both axes start at zero so bar heights are measured from a common baseline.
        binding.chart.axisLeft.apply {
            axisMinimum = 0f
        }

        binding.chart.axisRight.apply {
            axisMinimum = 0f
        }

        // Forces a redraw so the newly assigned data appears.
        binding.chart.invalidate()
    }

    /**
     * Returns the score unchanged; the only effect is raising maxScore when the score is larger.
     */
    private fun updateMaxScore(score: Float): Float {
        if (score > maxScore!!) maxScore = score
        return score
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.driver_behavior_base, container, false)
        binding.lifecycleOwner = activity
        binding.chart.setNoDataText("")
        // Tapping anywhere on the card opens EvvoLinActivity.
        binding.container.setOnClickListener {
            startActivity(Intent(requireContext(), EvvoLinActivity::class.java))
        }

        viewModel.data.observe(viewLifecycleOwner) {
            val summary = it.summary
            // A non-null grade is taken to mean the score is also non-null; both are
            // force-unwrapped.
            if (summary.grade != null) {
                binding.score.bindScore(summary.grade!!, summary.score!!.toInt())
                binding.value.text = summary.score.toString()
                binding.subtitle.text = String.format(
                    translate("driver_behaviour_today_place"),
                    summary.name,
                    summary.plate
                )
            } else {
                binding.value.text = "-"
                binding.subtitle.text = translate("no_data")
            }
            val score = arrayListOf<BarEntry>()
            val scoreColors = arrayListOf<Int>()
            for (i in 0 until it.grades.size) {
                // A zero score is replaced by a stub height from getBarWidth. That height depends
                // on the largest score among earlier bars and earlier emissions, not on later bars
                // in this list.
                val value = if (it.grades[i].item!!.score!! == 0.0f) getBarWidth(
                    it.grades[i].item!!.score!!
                ) else updateMaxScore(it.grades[i].item!!.score!!)
                score.add(
                    BarEntry(
                        i.toFloat(),
                        value
                    )
                )
                // Only the last bar takes a grade-specific colour, or the empty-grade colour when
                // its grade is null. Every other bar uses the plain grade colour.
                if (i == it.grades.size - 1) {
                    if(it.grades[i].item!!.grade != null){
                        scoreColors.add(resources.getColor(
                            EvvoLinScore.getScoreColor(it.grades[i].item!!.grade!!),
                            null)
                        )
                    } else scoreColors.add(resources.getColor(R.color.driver_behavior_bar_chart_empty_grade, null))
                } else {
                    scoreColors.add(resources.getColor(R.color.driver_behavior_bar_chart_grade, null))
                }
            }
            val barDataSet = BarDataSet(score, "")
            // Colours are added in the same order as the entries, so index i of scoreColors
            // colours bar i.
            barDataSet.setColors(scoreColors)
            configureChart(barDataSet)
        }
        return binding.root
    }
}
