/*
 * Shows today's score card: the grade, the numeric score, a placement line and an optional
 * oscillation value with a green or red triangle. bindToday fills these views, or calls resetViews
 * when the grade is empty or the value is -1. The card background uses EvvoLinScore.getScoreColor,
 * so it matches the grade colors used elsewhere.
 */
package com.lanmenia.app.dashboard.ui.evvolin.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lanmenia.app.R
import app.databinding.EvvoLinTodayBinding
import app.strings.translate
import widget.ext.setColorRes

class EvvoLinToday @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: EvvoLinTodayBinding

    init {
        binding = EvvoLinTodayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Puts dashes and a no-data place text in the views. The card background and the oscillation
     * views keep whatever they showed before.
     */
    private fun resetViews() {
        binding.todayScore.text = "-"
        binding.todayScoreGrade.text = "-"
        binding.todayScoreGrade.setColorRes(R.style.scoreEmpty)
        binding.todayPlaceText.text = "no_data".translate()
    }

    @SuppressLint("DefaultLocale")
    fun bindToday(score: String? = "", value: Float? = -1F, placement: Int? = -1, totalEntities: Int? = -1, oscillaction: Float? = null) {
        // score is forced with !!, so an explicit null throws. The default "" or a value of -1
        // takes the reset path.
        if (score!!.isNotEmpty() && value != -1F) {
            binding.todayScoreCard.setCardBackgroundColor(resources.getColor(EvvoLinScore.getScoreColor(score), null))
            binding.todayScoreGrade.text = score
            binding.todayScoreGrade.setColorRes(R.style.commonTextColor)
            binding.todayScore.text = value.toString()
            // placement and totalEntities fill the translated format string in that order.
            binding.todayPlaceText.text = String.format("driver_behaviour_place".translate(), placement, totalEntities)
            // Null or zero leaves the oscillation views unchanged. For example, 1.5 shows "1.5"
            // with a green triangle, and -0.3 shows a red one.
            if (oscillaction != null && oscillaction != 0f) {
                binding.oscillationText.text = oscillaction.toString()
                if (oscillaction > 0f) {
                    binding.oscillationIcon.setImageResource(R.drawable.ic_triangle_green)
                    binding.oscillationText.setColorRes(R.style.commonGreenColor)
                } else {
                    binding.oscillationIcon.setImageResource(R.drawable.ic_triangle_red)
                    binding.oscillationText.setColorRes(R.style.commonRedColor)
                }
            }
        } else {
            resetViews()
        }
    }

}
