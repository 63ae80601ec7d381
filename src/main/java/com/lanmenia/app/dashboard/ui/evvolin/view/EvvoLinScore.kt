/*
 * Shows a letter grade as a label above a progress bar, with the bar's drawable and the label's
 * text color chosen by grade. bindScore maps the score string to a Grade, colors the label through
 * getScoreColor, then sets the bar's drawable and its progress. getScoreColor sits in the
 * companion so other views, such as EvvoLinToday, can color by grade without an instance.
 */
package com.lanmenia.app.dashboard.ui.evvolin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lanmenia.app.R
import app.databinding.ProgressBinding3

class EvvoLinScore @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout in init, so the label and bar exist before any
     * bindScore call.
     */
    var binding: ProgressBinding3

    init {
        binding = ProgressBinding3.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * score must not be null because it is forced with !!. A string outside A to G, such as "a" or
     * "", maps to EMPTY, which gives no bar drawable and the empty color.
     */
    fun bindScore(score: String?, value: Int) {
        binding.label.text = score
        val progressDrawable = when (Grade.fromValue(score!!)) {
            Grade.A -> R.drawable.progress_score_a
            Grade.B -> R.drawable.progress_score_b
            Grade.C -> R.drawable.progress_score_c
            Grade.D -> R.drawable.progress_score_d
            Grade.E -> R.drawable.progress_score_e
            Grade.F -> R.drawable.progress_score_f
            Grade.G -> R.drawable.progress_score_g
            Grade.EMPTY -> 0
        }
        binding.label.setTextColor(resources.getColor(getScoreColor(score), null))
        binding.progressBar.progressDrawable =
            if (progressDrawable != 0) resources.getDrawable(progressDrawable, null) else null
        binding.progressBar.progress = value
    }

    companion object {

        /**
         * Null or empty input returns score_empty without calling fromValue. Any other string must
         * match exactly, so "b" also gives score_empty.
         */
        fun getScoreColor(score: String?): Int {
            if (!score.isNullOrEmpty()) {
                return when (Grade.fromValue(score)) {
                    Grade.A -> R.color.score_a
                    Grade.B -> R.color.score_b
                    Grade.C -> R.color.score_c
                    Grade.D -> R.color.score_d
                    Grade.E -> R.color.score_e
                    Grade.F -> R.color.score_f
                    Grade.G -> R.color.score_g
                    Grade.EMPTY -> R.color.score_empty
                }
            } else {
                return R.color.score_empty
            }
        }
    }

    enum class Grade(private val label: String) {
        A("A"), B("B"), C("C"), D("D"), E("E"), F("F"), G("G"), EMPTY("EMPTY");

        companion object {
            /**
             * Matches the single letters exactly and with case. Any other string, "EMPTY"
             * included, falls to EMPTY.
             */
            fun fromValue(value: String): Grade {
                return when (value) {
                    "A" -> A
                    "B" -> B
                    "C" -> C
                    "D" -> D
                    "E" -> E
                    "F" -> F
                    "G" -> G
                    else -> EMPTY
                }
            }
        }
    }

}
