/*
 * Models calendar list items; each passes a column span, a view type from a CalendarViewType
 * ordinal and a selection to the sealed base. Day and EmptyItem span 1, WeekItem and Month span 7,
 * and only Day forwards its own selection.
 */
package com.lanmenia.app.custom.calendar

import calendar.SelectionType
import app.calendar.CalendarViewType
import calendar.DayState
import java.util.Date

sealed class CalendarItem(val span: Int, val viewType: Int, val itemSelection: SelectionType) {

    data class Day(
            val label: String,
            val prettyLabel: String,
            val date: Date,
            val selection: SelectionType = SelectionType.NONE,
            val state: DayState = DayState.WEEKDAY,
            val isRange: Boolean = false
    ) : CalendarItem(1, CalendarViewType.DAY.ordinal, selection)

    object EmptyItem : CalendarItem(1, CalendarViewType.EMPTY.ordinal, SelectionType.NONE)

    object WeekItem : CalendarItem(7, CalendarViewType.WEEK.ordinal, SelectionType.NONE)

    data class Month(val label: String) : CalendarItem(7, CalendarViewType.MONTH.ordinal, SelectionType.NONE)
}
