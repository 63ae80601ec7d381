/*
 * Shows a titled row whose subtitle is the held time as HH:mm, or "-" when none, and reports
 * clicks with the row's id. setup must run first; setTime then moves the held Calendar and
 * getCalendar returns it. activate and deactivate recolour the subtitle and toggle clickability;
 * resetStyle only recolours.
 */
package com.lanmenia.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.snackbar.formatCalendar
import app.databinding2.TitleSubtitleBinding
import com.lanmenia.app.R
import widget.ext.setColorRes
import java.util.Calendar
import java.util.Locale

class TimeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface TimeSelectListener {
        fun onTimeSelected(id: Int, calendar: Calendar)
    }

    typealias OnTimeSelectedListener = TimeSelectListener

    private var listener: TimeSelectListener? = null
    private var calendar: Calendar? = null
    private var timeSet = false
    private var selectedId: Int? = -1
    private val binding = TitleSubtitleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun activate() {
        binding.subtitleText.setColorRes(R.style.colorResActive)
        setInteractive(true)
    }

    fun resetStyle() {
        binding.subtitleText.setColorRes(R.style.colorResReset)
    }

    fun deactivate() {
        binding.subtitleText.setColorRes(R.style.colorResDisabled)
        setInteractive(false)
    }

    fun setup(title: String, time: Long, listener: TimeSelectListener?, id: Int?) {
        binding.titleText.text = title
        // Zero means no time: the Calendar stays null on a fresh row and the subtitle shows "-".
        if (time != 0L) {
            calendar = Calendar.getInstance().apply {
                timeInMillis = time
            }
        }
        // A null listener keeps the stored one.
        listener?.let { this.listener = it }
        binding.root.setOnClickListener { onTimeClicked(it) }
        selectedId = id
        updateTimeText()
    }

    fun getCalendar(): Calendar {
        // Seconds are zeroed only after setTime; the !! throws if setup never got a nonzero time.
        if (timeSet) {
            calendar?.set(Calendar.SECOND, 0)
        }
        return calendar!!
    }

    fun setTime(time: Long) {
        timeSet = true
        // With no Calendar yet, this only refreshes the text, which stays "-".
        calendar?.timeInMillis = time
        updateTimeText()
    }

    private fun updateTimeText() {
        binding.subtitleText.text = calendar?.formatCalendar("HH:mm", Locale.getDefault()) ?: "-"
    }

    private fun setInteractive(interaction: Boolean) {
        binding.root.isEnabled = interaction
        binding.root.isClickable = interaction
    }

    private fun onTimeClicked(view: View) {
        // Clicks are ignored until a time is held; the id must be non-null by then.
        calendar?.let {
            activate()
            listener?.onTimeSelected(selectedId!!, calendar!!)
        }
    }
}

/** The row's time, as the worktime screens read it. */
val TimeItem.calendar: Calendar get() = getCalendar()
