/*
 * Each change rebuilds a flat list of month headers, week rows, blank cells and days in refresh
 * and hands it to the adapter. The grid layout reads each item's span from that same list. A tap
 * on a day goes through onDayClicked, which updates the selection and fires the callbacks. It then
 * refreshes, so each day's selection type and enabled state are recomputed.
 */
package com.lanmenia.app.custom.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAdapter
import calendar.DayState
import calendar.SelectionType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month-by-month day grid between the dates given to setRange. In RANGE mode the first tap picks
 * the start and the second the end (at most one month later); in SINGLE mode every tap picks a
 * start. Days outside the range, and past days unless shown, cannot be picked.
 */
class CalendarPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    enum class Mode { SINGLE, RANGE }

    private val calendarAdapter = CalendarAdapter()
    private var mode = Mode.RANGE
    private var showPast = true
    private var rangeStart = Date()
    private var rangeEnd = Date()
    private var selectedStart: Date? = null
    private var selectedEnd: Date? = null
    private var items = listOf<CalendarItem>()
    private var onRangeSelected: (Date, Date, String, String) -> Unit = NoOpRangeCallback
    private var onStartSelected: (Date, String) -> Unit = NoOpDateCallback
    private var onMaxRangeSelected: () -> Unit = NoOpAction
    private val dayFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

    init {
        layoutManager = GridLayoutManager(context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // items must match the adapter's list position for position, which is why refresh
                // sets both from the same list.
                override fun getSpanSize(position: Int) = items[position].span
            }
        }
        adapter = calendarAdapter
        calendarAdapter.clickAction = { item, _ -> if (item is CalendarItem.Day) onDayClicked(item.date) }
    }

    fun setMode(mode: Mode) {
        this.mode = mode
    }

    fun setShowPast(showPast: Boolean) {
        this.showPast = showPast
    }

    fun setOnRangeSelectedListener(listener: (Date, Date, String, String) -> Unit) {
        onRangeSelected = listener
    }

    fun setOnStartSelectedListener(listener: (Date, String) -> Unit) {
        onStartSelected = listener
    }

    fun setOnMaxRangeSelectedListener(listener: () -> Unit) {
        onMaxRangeSelected = listener
    }

    fun setRange(start: Date, end: Date) {
        rangeStart = startOfDay(start)
        rangeEnd = startOfDay(end)
        refresh()
    }

    fun setSelectedRange(start: Date, end: Date) {
        selectedStart = startOfDay(start)
        // An end on or before the start is dropped, leaving only the start selected.
        selectedEnd = startOfDay(end).takeIf { it.after(selectedStart) }
        refresh()
    }

    fun scrollToDate(date: Date) {
        val day = startOfDay(date)
        val position = items.indexOfFirst { it is CalendarItem.Day && it.date == day }
        if (position >= 0) scrollToPosition(position)
    }

    private fun onDayClicked(date: Date) {
        val start = selectedStart
        // A new start is taken in SINGLE mode, when nothing is chosen yet, when a full range
        // already exists, or when the tap falls before the current start.
        if (mode == Mode.SINGLE || start == null || selectedEnd != null || date.before(start)) {
            selectedStart = date
            selectedEnd = null
            onStartSelected(date, dayFormat.format(date))
        } else if (date.after(Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time)) {
            // The limit comes from Calendar adding one month, which clamps the day. A start of
            // January 31 gives a limit of February 28 (29 in a leap year), so March 1 is refused
            // and February 28 accepted. Returning skips refresh, so the selection stays as it was.
            onMaxRangeSelected()
            return
        } else if (date.after(start)) {
            selectedEnd = date
            // The third argument is the start's label alone; the fourth joins the start and end
            // labels with a dash.
            onRangeSelected(start, date, dayFormat.format(start), "${dayFormat.format(start)} - ${dayFormat.format(date)}")
        }
        // A tap on the current start matches no branch above and reaches here with the selection
        // unchanged.
        refresh()
    }

    private fun refresh() {
        val list = mutableListOf<CalendarItem>()
        // Starting from the first of rangeStart's month at midnight makes every generated day a
        // midnight date too, so Date equality with the selected dates, which startOfDay also
        // truncates, can match.
        val month = Calendar.getInstance().apply { time = rangeStart; set(Calendar.DAY_OF_MONTH, 1) }
        val monthFormat = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        while (!month.time.after(rangeEnd)) {
            list += CalendarItem.Month(monthFormat.format(month.time))
            list += CalendarItem.WeekItem
            // Pads the first week so day 1 sits in its weekday's column counted from Sunday: a
            // month beginning on a Wednesday (DAY_OF_WEEK 4) gets three empty cells.
            repeat(month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) { list += CalendarItem.EmptyItem }
            val day = month.clone() as Calendar
            while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                list += dayItem(day.time)
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            month.add(Calendar.MONTH, 1)
        }
        items = list
        calendarAdapter.submitList(list)
    }

    private fun dayItem(date: Date): CalendarItem.Day {
        val start = selectedStart
        val end = selectedEnd
        val selection = when {
            start == date -> SelectionType.START
            end == date -> SelectionType.END
            start != null && end != null && date.after(start) && date.before(end) -> SelectionType.BETWEEN
            else -> SelectionType.NONE
        }
        // A day is disabled outside rangeStart to rangeEnd, and also before today when showPast is
        // false.
        val disabled = date.before(rangeStart) || date.after(rangeEnd) || (!showPast && date.before(startOfDay(Date())))
        return CalendarItem.Day(
            label = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH).toString(),
            prettyLabel = dayFormat.format(date),
            date = date,
            selection = selection,
            state = if (disabled) DayState.DISABLED else DayState.WEEKDAY,
            isRange = end != null
        )
    }

    private fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
