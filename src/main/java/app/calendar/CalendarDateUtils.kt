/*
 * Calendar and Date helpers that compare days and shift reference dates, building every fresh
 * Calendar in the default time zone with a locale from the login manager's language code. Day
 * checks compare era, year and day-of-year, so time of day never matters. The adjusted checks copy
 * a reference day into a new Calendar, shift it by the day span from DateUtils.daysBetween and
 * compare instants. CalendarDateUtils forwards six of these helpers unchanged from a named object.
 */
package app.calendar

import app.analytics.DateUtils
import com.lanmenia.app.app.App
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Moves the reference date (adjustTo, or start) forward by the day span between start and it,
// then checks whether this calendar lies later than the result.
internal fun Calendar.isBeforeAdjusted(start: Calendar, adjustTo: Calendar?): Boolean {
    // When adjustTo is null the reference day is start itself.
    val target = adjustTo ?: start
    val daysBetween =
        DateUtils.daysBetween(start.time.time, target.time.time, DateUtils.DurationUnit.DAYS)
    // getInstance starts at the current moment and only year, month and day are overwritten, so
    // the shifted reference keeps the hour, minute and second of the call; for example a reference
    // day 5 with a span of 4 becomes day 9 at the current clock time.
    return Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    ).apply {
        set(Calendar.YEAR, target[Calendar.YEAR])
        set(Calendar.MONTH, target[Calendar.MONTH])
        set(Calendar.DAY_OF_MONTH, target[Calendar.DAY_OF_MONTH])
        add(Calendar.DAY_OF_MONTH, daysBetween)
    }.timeInMillis < this.timeInMillis
}

// Within the month of start, moves start back by the day span up to adjustTo
// and checks whether this calendar lies earlier than the result.
internal fun Calendar.isAfterAdjusted(start: Calendar, adjustTo: Calendar?): Boolean {

    // A null adjustTo, or this lying in another era, year or month than start, answers true
    // without any date arithmetic.
    if (adjustTo == null ||
            this[Calendar.ERA] != start[Calendar.ERA] ||
            this[Calendar.YEAR] != start[Calendar.YEAR] ||
            this[Calendar.MONTH] != start[Calendar.MONTH]
    )
        return true

    val daysBetween =
        DateUtils.daysBetween(
            start.time.time,
            adjustTo.time.time,
            DateUtils.DurationUnit.DAYS
        )
    return Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    ).apply {
        set(Calendar.YEAR, start[Calendar.YEAR])
        set(Calendar.MONTH, start[Calendar.MONTH])
        set(Calendar.DAY_OF_MONTH, start[Calendar.DAY_OF_MONTH])
        // Subtracting the span moves start back; a span of 4 from day 10 gives day 6, and a day
        // below 1 rolls into the previous month under a lenient Calendar.
        add(Calendar.DAY_OF_MONTH, -daysBetween)
    }.timeInMillis > this.timeInMillis
}

internal fun Calendar.isToday(): Boolean {
    val today = Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    )
    // this is read in its own time zone while today uses the default one, so the two can name
    // different days for the same instant.
    return this[Calendar.ERA] == today[Calendar.ERA] &&
            this[Calendar.YEAR] == today[Calendar.YEAR] &&
            this[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
}

/**
 * Normalising through setDayStart reads the Date's fields in the default time zone before
 * comparing with now.
 */
internal fun Date.isTodayDate(): Boolean {
    val calToday = Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    ).apply {
        setDayStart(this@isTodayDate)
    }
    val today = Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    )
    return calToday[Calendar.ERA] == today[Calendar.ERA] &&
            calToday[Calendar.YEAR] == today[Calendar.YEAR] &&
            calToday[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
}

internal fun Calendar.isSameDay(comparedCalendarDate: Calendar): Boolean {
    return this[Calendar.ERA] == comparedCalendarDate[Calendar.ERA] &&
            this[Calendar.YEAR] == comparedCalendarDate[Calendar.YEAR] &&
            this[Calendar.DAY_OF_YEAR] == comparedCalendarDate[Calendar.DAY_OF_YEAR]
}

internal fun Date.isSameDayDate(comparedDate: Date): Boolean {
    val cal0 = Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    ).apply {
        setDayStart(this@isSameDayDate)
    }
    val cal1 = Calendar.getInstance(
        TimeZone.getDefault(),
        Locale(App.getInstance().loginManager.languageCode)
    ).apply {
        setDayStart(comparedDate)
    }
    return cal0[Calendar.ERA] == cal1[Calendar.ERA] &&
            cal0[Calendar.YEAR] == cal1[Calendar.YEAR] &&
            cal0[Calendar.DAY_OF_YEAR] == cal1[Calendar.DAY_OF_YEAR]
}

/**
 * Mutates and returns the receiver; milliseconds are left as they were.
 */
fun Calendar.startOfDay() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
}

/**
 * Day 31 plus one rolls into the next month under a lenient Calendar, and the receiver itself is
 * changed and returned.
 */
fun Calendar.startOfNextDay() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + 1)
}

/**
 * clear() resets every field first, then setting time recomputes them from the instant in this
 * calendar's zone before the time fields are zeroed.
 */
internal fun Calendar.setDayStart(date: Date) {
    clear()
    time = date
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Every member forwards its arguments to the extension of the same name; startOfDay and
 * startOfNextDay change and return the calendar passed in.
 */
object CalendarDateUtils {
    fun isBeforeAdjusted(calendar: Calendar, start: Calendar, adjustTo: Calendar?) = calendar.isBeforeAdjusted(start, adjustTo)
    fun isAfterAdjusted(calendar: Calendar, start: Calendar, adjustTo: Calendar?) = calendar.isAfterAdjusted(start, adjustTo)
    fun isTodayDate(date: Date) = date.isTodayDate()
    fun isSameDay(calendar: Calendar, compared: Calendar) = calendar.isSameDay(compared)
    fun startOfDay(calendar: Calendar) = calendar.startOfDay()
    fun startOfNextDay(calendar: Calendar) = calendar.startOfNextDay()
}
