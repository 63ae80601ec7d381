/*
 * Formats calendars and Date2 values into text and converts between them. Numeric patterns use
 * Locale.US, while month names follow the login manager's language code unless a locale is passed.
 * Some helpers only compare or count, and the with* helpers change the receiver and return it.
 * CalendarFormatUtils forwards four of the functions from a named object.
 */
package app.calendar

import api.model.Date2
import com.lanmenia.app.app.App
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal fun Calendar.formatDateTime(): String {
    // Locale.US keeps digits and separators fixed whatever the app language; a new formatter is
    // built on every call.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }
    return dateFormat.format(Date(this.timeInMillis))
}

internal fun Calendar.formatTime(): String {
    val dateFormat = SimpleDateFormat("HH:mm", Locale.US).apply {
        timeZone = TimeZone.getDefault()
    }
    return dateFormat.format(Date(this.timeInMillis))
}

/**
 * Era is not compared, and equal days give false here and in isSameMonthEarlier.
 */
internal fun Calendar.isSameMonthLater(otherCalendar: Calendar): Boolean {
    return get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH) &&
            get(Calendar.DATE) > otherCalendar.get(Calendar.DATE)
}

internal fun Calendar.isSameMonthEarlier(otherCalendar: Calendar): Boolean {
    return get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH) &&
            get(Calendar.DATE) < otherCalendar.get(Calendar.DATE)
}

/**
 * Changes this calendar in place and returns it for chaining.
 */
internal fun Calendar.withStartDayOfMonth(startCalendar: Calendar): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH))
}

/**
 * One past start's day rolls into the next month under a lenient Calendar when start is the last
 * day.
 */
internal fun Calendar.withNextDayOfMonth(startCalendar: Calendar): Calendar = apply {
    set(Calendar.DAY_OF_MONTH, startCalendar.get(Calendar.DAY_OF_MONTH) + 1)
}

/**
 * A null date gives the empty string; when isToday is true the year is left out, so day 5 of month
 * 3 becomes 05.03.
 */
internal fun formatDate(date: Date2?, isToday: Boolean): String =
    date?.let {
        if (isToday) String.format("%02d.%02d", it.day, it.month)
        else String.format("%02d.%02d.%d", it.day, it.month, it.year)
    } ?: ""

internal fun Calendar.formatDayAndMonth(
    locale: Locale = Locale(
        App
            .getInstance()
            .loginManager
            .languageCode
    )
) = "${this[Calendar.DAY_OF_MONTH]} ${formatMonthYear(
    Calendar.SHORT,
    locale
)}"

/**
 * Throws IllegalStateException when getDisplayName yields no name for the month field.
 */
internal fun Calendar.formatMonthYear(
    monthStyle: Int = Calendar.LONG,
    locale: Locale = Locale(
        App
            .getInstance()
            .loginManager
            .languageCode
    )
): String = getDisplayName(Calendar.MONTH, monthStyle, locale)?.let {
    it + " " + this[Calendar.YEAR].toString()
} ?: error("Cannot get pretty name")

internal fun Calendar.toDateModel(): Date2 =
    Date2().apply {
        year = get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, while Date2.month counts from 1.
        month = get(Calendar.MONTH) + 1
        day = get(Calendar.DAY_OF_MONTH)
    }

/**
 * Counts calendar months only and ignores days, so this in month index 1 of the next year against
 * start in month index 10 gives 1 - 10 + 12 = 3.
 */
internal fun Calendar.monthsBetween(startCalendar: Calendar): Int {
    val dateOffset = get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)
    return get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH) + (dateOffset * 12)
}

object CalendarFormatUtils {
    fun formatDateTime(calendar: Calendar) = calendar.formatDateTime()
    fun formatTime(calendar: Calendar) = calendar.formatTime()
    fun formatDate(date: Date2?, isToday: Boolean) = app.calendar.formatDate(date, isToday)
    fun toDateModel(calendar: Calendar) = calendar.toDateModel()
}
