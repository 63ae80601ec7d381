/*
 * Displays a fixed timestamp as separate date and time texts, with an optional title. Each bind
 * call stores any given zone and locale, keeping earlier ones when the arguments are null and
 * falling back to the system defaults. It then rebuilds the calendar at the given millis and
 * rewrites the texts; the time always uses the 24-hour HH:mm pattern.
 */
package com.lanmenia.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding2.RowFieldDateTimeOverviewBinding
import app.ui.snackbar.formatCalendar
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RowFieldDateTimeOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: RowFieldDateTimeOverviewBinding

    private var timeZone: TimeZone? = null
    private var locale: Locale? = null
    private lateinit var calendar: Calendar

    init {
        binding = RowFieldDateTimeOverviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(timeInMillis: Long, title: String? = null, timeZone: TimeZone? = null, locale: Locale? = null) =
        run {
            timeZone?.let { this.timeZone = it }
            locale?.let { this.locale = it }
            initCalendar(timeInMillis)
            updateTexts(title)
        }

    private fun initCalendar(millis: Long) {
        if (timeZone == null) timeZone = TimeZone.getDefault()
        if (locale == null) locale = Locale.getDefault()
        // The calendar is built fresh on each bind, so no earlier value carries into the next one.
        calendar = Calendar.getInstance(timeZone, locale).apply {
            timeInMillis = millis
        }
    }

    private fun updateTexts(title: String?) {
        // A null or empty title hides the title view instead of clearing its text.
        if (title.isNullOrEmpty()) binding.title.visibility = GONE
        else binding.title.text = title
        binding.date.text = calendar.formatCalendar("dd.MM.yyyy", locale!!)
        binding.time.text = calendar.formatCalendar("HH:mm", locale!!)
    }
}
