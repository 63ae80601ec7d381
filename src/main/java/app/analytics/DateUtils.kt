/*
 * Converts between server time strings, epoch timestamps, Calendar objects and the Date2 model,
 * and formats them for display. Server strings are read as "yyyy-MM-dd HH:mm:ss" in GMT, with an
 * ISO-8601 pattern carrying its own offset as the fallback, while display strings mostly use the
 * device's default zone. Most formatters build a Locale from the login manager's language and take
 * unit words from the localisation manager, so App must be initialised before DateUtils is first
 * touched. The shared serverDateFormat is used only inside @Synchronized methods, which lock on
 * this object. Duration text is built by formatDurationBetween, which formatTimeRange and
 * formatDateRange call.
 */
package app.analytics

import android.content.Context
import api.model.Date2 as Date
import app.calendar.CalendarFormatUtils
import app.strings.translate
import com.lanmenia.app.app.App
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(App.getInstance().loginManager.language))


    /**
     * Uses a fresh formatter with the default locale and parses the string as GMT. An unparsable
     * string returns 0L rather than null, unlike parseTimestamp.
     */
    @Synchronized fun parseServerTime(time: String?): Long? = with(SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) { timeZone = TimeZone.getTimeZone("GMT"); try { parse(time).time } catch (e: ParseException) { 0L } }

    /**
     * Compares era, year and day-of-year in each calendar's own time zone, so two instants count
     * as the same day only if both calendars see the same local date. A null argument throws.
     */
    fun isSameDay(date1: Calendar?, date2: Calendar?): Boolean {
        if (date1 == null || date2 == null) throw IllegalArgumentException("The dates must not be null")

        return date1.get(Calendar.ERA) == date2.get(Calendar.ERA) && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR) }

    /**
     * Adds hour-of-day and minute to the isSameDay checks, so seconds and milliseconds are
     * ignored.
     */
    fun isSameMinute(date1: Calendar?, date2: Calendar?): Boolean {
        if (date1 == null || date2 == null) throw IllegalArgumentException("The dates must not be null")

        return date1.get(Calendar.ERA) == date2.get(Calendar.ERA)
                && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
                && date1.get(Calendar.DAY_OF_YEAR) == date2.get(Calendar.DAY_OF_YEAR)
                && date1.get(Calendar.HOUR_OF_DAY) == date2.get(Calendar.HOUR_OF_DAY)
                && date1.get(Calendar.MINUTE) == date2.get(Calendar.MINUTE) }





    /**
     * Returns epoch milliseconds. A null input returns null. The server pattern is tried first; on
     * a ParseException the ISO pattern is tried, so null also results when both patterns fail.
     */
    @Synchronized fun parseTimestamp(time: String?) : Long? {
        if (time == null)
            return null

        with(serverDateFormat) {
            timeZone = TimeZone.getTimeZone("GMT")

            return try {
                parse(time).time
            } catch (e: ParseException) { parseIsoDateTime(time)

            }
        }
    }

    /**
     * The Z pattern reads a numeric offset such as +0200 from the string, and that offset alone
     * fixes the instant; the formatter's own zone is never set here. Any ParseException becomes
     * null.
     */
    @Synchronized fun parseIsoDateTime(iso8601: String?) : Long? {
        if (iso8601 == null)
            return null

        with(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale(App.getInstance().loginManager.language))) {
            return try {
                parse(iso8601).time
            } catch (e: ParseException) {
               null
            }
        }
    }

    /**
     * Produces the same GMT "yyyy-MM-dd HH:mm:ss" shape that parseTimestamp reads first, from
     * epoch milliseconds.
     */
    @Synchronized fun formatServerTime(time: Long): String = with(serverDateFormat) { timeZone = TimeZone.getTimeZone("GMT"); format(java.util.Date(time)) }

    /**
     * Reads a GMT server string and rewrites it as "dd.MM.yyyy HH:mm" in the device's default
     * zone. A null or unparsable input yields "".
     */
    fun formatServerDateTime(dateStr: String?): String {
        var date: java.util.Date? = null
        var sdf: SimpleDateFormat

        sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        try {
            date = if (dateStr != null) { sdf.parse(dateStr) } else { return "" }
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
            return ""
        }

        sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        // date cannot be null here, because both failure paths above have already returned.
        val time = sdf.format(date!!.time)

        return time
    }


    /**
     * time is in seconds and is multiplied by 1000. The device's 24-hour setting picks HH or hh
     * with an AM/PM marker. A null zone falls back to GMT rather than to the device zone.
     */
    fun formatDateTimeInZone(time: Long, ctx: Context, timeZone: TimeZone?): String {
        val hours = if (android.text.format.DateFormat.is24HourFormat(ctx))
            "dd.MM.yyyy HH:mm"
        else
            "dd.MM.yyyy hh:mm a"
        val formatter = SimpleDateFormat(hours, Locale(App.getInstance().loginManager.language))
        if (timeZone != null)
            formatter.timeZone = timeZone
        else
            formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(java.util.Date(time * 1000))
    }

    /**
     * Returns exactly two entries, the moment 21 days ago first and now second, each converted by
     * CalendarFormatUtils.toDateModel.
     */
    fun getLastThreeWeeksRange(): List<Date> {

        val now = Calendar.getInstance(Locale.getDefault())
        val lastMonth = Calendar.getInstance(Locale.getDefault())
        lastMonth.add(Calendar.DAY_OF_MONTH, -21)

        val result = ArrayList<Date>()
        result.add(CalendarFormatUtils.toDateModel(lastMonth))
        result.add(CalendarFormatUtils.toDateModel(now))
        return result
    }

    /**
     * Uses the system's date and time formats for the app context, so the order and separators
     * follow device settings. timestamp is in milliseconds.
     */
    fun formatDateAndTime(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        calendar.time = java.util.Date(timestamp)
        val dateFormat = android.text.format.DateFormat.getDateFormat(App.getInstance().applicationContext)
        val timeFormat = android.text.format.DateFormat.getTimeFormat(App.getInstance().applicationContext)
        return dateFormat.format(calendar.time) + " " + timeFormat.format(calendar.time)
    }

    /**
     * Calendar months are 0-based, hence the +1 so that the model holds 1–12.
     */
    fun getToday(): Date {
        val now = Calendar.getInstance(Locale(App.getInstance().loginManager.language))

        val today = Date()
        today.day = now.get(Calendar.DAY_OF_MONTH)
        today.month = now.get(Calendar.MONTH) + 1
        today.year = now.get(Calendar.YEAR)

        return today
    }

    /**
     * timestamp is in seconds. The result is the clock time plus the elapsed time, e.g. 5400 s ago
     * gives hours 1 and min 30, so "HH:mm (1 hour 30 min)" with translated words. The hour part
     * appears only when hours > 0. For a future timestamp of 5400 s ahead, toHours truncates to -1
     * and min becomes -30, so only "(-30 min)" is shown.
     */
    fun formatTimeSinceSeconds(timestamp : Long): String{
        val sdf = SimpleDateFormat("HH:mm",Locale(App.getInstance().loginManager.language))

        val cal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = (timestamp)*1000

        val date = sdf.format(cal.time).toString()

        var nowTimestamp = Calendar.getInstance(Locale(App.getInstance().loginManager.language)).timeInMillis
        val diff: Long = nowTimestamp-timestamp*1000


        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val min = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(hours))
        var time = if(hours>0)hours.toString()+" "+ App.getInstance().localisationManager.translate("hour")+" " else ""
        time = date + " (" + time + min+" "+ App.getInstance().localisationManager.translate ("min") + ")";

        return time
    }

    /**
     * Same output as formatTimeSinceSeconds, but timestamp is already in milliseconds.
     */
    fun formatTimeSinceMillis(timestamp : Long): String{
        val sdf = SimpleDateFormat("HH:mm",Locale(App.getInstance().loginManager.language))

        val cal = Calendar.getInstance(TimeZone.getDefault(), Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = timestamp

        val date = sdf.format(cal.time).toString()

        var nowTimestamp = Calendar.getInstance(TimeZone.getDefault(), Locale(App.getInstance().loginManager.language)).timeInMillis
        val diff: Long = nowTimestamp-timestamp


        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val min = TimeUnit.MILLISECONDS.toMinutes(diff - TimeUnit.HOURS.toMillis(hours))
        var time = if(hours>0)hours.toString()+" "+ App.getInstance().localisationManager.translate("hour")+" " else ""
        time = date + " (" + time + min+" "+ App.getInstance().localisationManager.translate ("min") + ")";

        return time
    }


   /**
    * Returns null for 0. Otherwise returns a translated "today" or "yesterday", "MMM dd" within
    * the current year, or "MMM dd, yyyy" for other years, all by midnight in the default zone.
    */
   fun formatRelativeDay(timestamp: Long) : String? {
        if (timestamp == 0L) { return null }
        val today = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        today.timeInMillis = System.currentTimeMillis()
        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        val todayTimestamp = today.timeInMillis
        val todayYear = today[Calendar.YEAR]
        // The clone is needed because today itself is reused for the timestamp below. Its
        // millisecond value and year are captured before that happens.
        val yesterdayTimestamp = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis

        // apply mutates and returns the same object, so timestampCalendar is today. It is then
        // truncated to midnight so it can be compared with the two captured midnights.
        val timestampCalendar = today.apply { timeInMillis = timestamp }
        timestampCalendar[Calendar.HOUR_OF_DAY] = 0
        timestampCalendar[Calendar.MINUTE] = 0
        timestampCalendar[Calendar.SECOND] = 0
        timestampCalendar[Calendar.MILLISECOND] = 0
        val timestampRounded = timestampCalendar.timeInMillis
        val timestampYear = timestampCalendar[Calendar.YEAR]

        val day: String
        if (timestampRounded == todayTimestamp) {
            day = translate("today")
        } else if (timestampRounded == yesterdayTimestamp) {
            day = translate("yesterday")
        } else if (todayYear == timestampYear) {
            val dateFormat = SimpleDateFormat("MMM dd", Locale(App.getInstance().loginManager.language))
            dateFormat.timeZone = TimeZone.getDefault()
            day = dateFormat.format(timestampCalendar.time)
        } else {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale(App.getInstance().loginManager.language))
            dateFormat.timeZone = TimeZone.getDefault()
            day = dateFormat.format(timestampCalendar.time)
        }
        return day
    }

    enum class DurationUnit { DAYS, HOURS, MINUTES, SECONDS, MILLIS }

    // The worktime counter's names for durationInUnit.
    fun calculateDuration(timestamp1: Long, timestamp2: Long, type: DurationUnit) = durationInUnit(timestamp1, timestamp2, type)
    /**
     * Same as calculateDuration: the unit still comes from type.
     */
    fun durationBetween(timestamp1: Long, timestamp2: Long, type: DurationUnit) = durationInUnit(timestamp1, timestamp2, type)

    /**
     * Despite the name, the unit comes from type; DAYS is not forced.
     */
    fun daysBetween(timestamp1: Long, timestamp2: Long, type: DurationUnit) = durationInUnit(timestamp1, timestamp2, type)

    /**
     * Measures timestamp2 − timestamp1 (milliseconds) and truncates toward zero, so the result is
     * negative when timestamp1 is later. Example: 90061000 ms gives 90061 s, so DAYS 1, HOURS 25,
     * MINUTES 1501, SECONDS 90061. toInt() keeps the low 32 bits rather than throwing, so MILLIS
     * wraps for intervals beyond about 24.8 days.
     */
    fun durationInUnit(timestamp1: Long, timestamp2: Long, type: DurationUnit): Int {
        try {
            val in1000: Long = 1000         // milli  -> seconds
            val in60: Long = 60             // second -> minute
            val in24: Long = 24             // hour   -> day

            val delta: Long = (timestamp2 - timestamp1) / in1000     // sec
            val intervalLenMillis = timestamp2 - timestamp1

            return when(type){
                DurationUnit.DAYS -> ((delta / in60) / in60 / in24).toInt()
                DurationUnit.HOURS -> ((delta / in60) / in60).toInt()
                DurationUnit.MINUTES -> (delta / in60).toInt()
                DurationUnit.SECONDS -> delta.toInt()
                DurationUnit.MILLIS -> intervalLenMillis.toInt()
                else -> {   (delta).toInt() }
            }

        } catch (e: Exception){
            return 0
        }
    }


    /**
     * timestamp is in milliseconds and is shown in the default zone.
     */
    fun formatDotDateTime(timestamp : Long): String{
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale(App.getInstance().loginManager.language))
        val cal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = (timestamp)
        val date = sdf.format(cal.time).toString()
        return date
    }

    fun toDateParts(calendar: Calendar): Date {
        val date = Date()
        date.day = calendar.get(Calendar.DAY_OF_MONTH)
        date.month = calendar.get(Calendar.MONTH) + 1
        date.year = calendar.get(Calendar.YEAR)
        return date
    }

    /**
     * timestamp is in milliseconds; the result is the 24-hour clock time in the default zone.
     */
    fun formatHourMinute(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        calendar.time = java.util.Date(timestamp)
        val dateFormat = SimpleDateFormat("HH:mm", Locale(App.getInstance().loginManager.language))
        return dateFormat.format(calendar.time)
    }


    /**
     * Milliseconds in; compare formatDotDateFromSeconds, which takes seconds.
     */
    fun formatDotDate(timestamp : Long): String{
        val sdf = SimpleDateFormat("dd.MM.yyyy",Locale(App.getInstance().loginManager.language))
        val cal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = (timestamp)
        val date = sdf.format(cal.time).toString()
        return date
    }

    /**
     * Milliseconds in. The number and the translated word are not separated, e.g. 5400000 gives
     * "1hour 30min". With nonzero hours, minutes are made positive, so -5400000 gives "-1hour
     * 30min". addParenthesis must be non-null, since !! throws.
     */
    fun formatDuration(timeMills: Long, addParenthesis: Boolean?): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeMills)
        val min = TimeUnit.MILLISECONDS.toMinutes(timeMills - TimeUnit.HOURS.toMillis(hours))

        val hourString: String = if(hours==0L) "" else hours.toString()+ App.getInstance().localisationManager.translate("hour") + " "
        val minString = (if(hourString != "") Math.abs(min) else min).toString()+ App.getInstance().localisationManager.translate ("min")

        var resultString = hourString + minString

        if (addParenthesis!!) resultString = "($resultString)"

        return resultString
    }

    /**
     * Seconds in; the value is scaled to milliseconds before formatting.
     */
    fun formatDotDateFromSeconds(timestamp: Long): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", Locale(App.getInstance().loginManager.language))
        val cal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = timestamp * 1000 // seconds to ms
        val date = sdf.format(cal.time)
        return date
    }

    /**
     * Formats the calendar's instant in the device's default zone, not in the calendar's own zone,
     * then appends the first or last second of that day as text. Example: "yyyy-MM-dd 23:59:59"
     * when endOfDay is true.
     */
    fun formatDayBoundary(calendar: Calendar, endOfDay: Boolean): String {

        val day = calendar.time

        var sdf = SimpleDateFormat("yyyy-MM-dd", Locale(App.getInstance().loginManager.language))
        return sdf.format(day) + " " + (if (!endOfDay)  "00:00:00" else "23:59:59")
    }

    /**
     * Like formatDayBoundary, the day is taken from the instant in the default zone.
     */
    fun formatDotDateOf(calendar: Calendar): String {
        val day = calendar.time
        return SimpleDateFormat("dd.MM.yyyy", Locale(App.getInstance().loginManager.language)).format(day)
    }

    /**
     * When ms is true (the default), from and to are seconds and are multiplied by 1000; when
     * false, they are milliseconds. A to of 0 means an open range: no end time is shown, and the
     * duration runs to now, converted to the same unit as from. ms must be non-null.
     */
    fun formatTimeRange(from: Long, to: Long, ms: Boolean? = true): String {
        val sdf = SimpleDateFormat("HH:mm", Locale(App.getInstance().loginManager.language))
        val cal1 = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal1.timeInMillis = if (ms!!) from * 1000 else from    // sec to ms

        val nowCal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))

        if (to == 0L){
            return sdf.format(cal1.time) + " " + formatDurationBetween(from,  if (ms) nowCal.timeInMillis/1000 else nowCal.timeInMillis, ms)
        } else{
            val cal2 = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
            cal2.timeInMillis = if (ms) to * 1000 else to     // sec to ms
            val toTime = " - " + sdf.format(cal2.time)
            return sdf.format(cal1.time) + toTime + " " + formatDurationBetween(from,  to, ms)
        }
    }

    /**
     * Either bound being 0 yields "". With ms true, both bounds are seconds, e.g. start 1000 and
     * end 6400 give a delta of 5400000 ms, so "(1hour 30min)". The hour part appears only when
     * hours > 0.
     */
    fun formatDurationBetween(start: Long, end: Long, ms: Boolean? = true):String{
        if(start == 0L || end == 0L) return ""
        val delta = end*(if (ms!!) 1000   else 1) - start*(if (ms) 1000   else 1)
        val hours = TimeUnit.MILLISECONDS.toHours(delta)
        val min = TimeUnit.MILLISECONDS.toMinutes(delta - TimeUnit.HOURS.toMillis(hours))
        return "(" + (if (hours>0) hours.toString()+ App.getInstance().localisationManager.translate("hour")+" " else "") + min+ App.getInstance().localisationManager.translate("min")  + ")"
    }

    /**
     * Values below 1000000000000 are taken as seconds and scaled up. Future or non-positive times
     * yield the translated "unit_few_seconds".
     */
    fun formatRelativeTime(timestamp: Long): String {
        var timestamp = timestamp
        if (timestamp < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timestamp *= 1000
        }

        val now = Calendar.getInstance(Locale(App.getInstance().loginManager.language)).timeInMillis
        if (timestamp > now || timestamp <= 0) {
            return translate("unit_few_seconds")
        }

        // TODO: localize
        val diff = now - timestamp

        // The weekday name is the default result and is kept when none of the branches below
        // replaces it, e.g. for a diff of three days.
        var timeFormatted = SimpleDateFormat("EEEE",Locale(App.getInstance().loginManager.language))
        val cal = Calendar.getInstance(Locale(App.getInstance().loginManager.language))
        cal.timeInMillis = timestamp
        var date = timeFormatted.format(cal.time)

        when {
            diff < 60000L -> date = translate("unit_few_seconds")
            // Under one day, only the clock time is shown. Between one and two days, the
            // untranslated literal "yesterday" is used. Beyond seven days, the full dot date and
            // time is shown.
            diff > 60000L && diff < 86400000L -> date = formatHourMinute(timestamp)
            diff < 172800000L -> date = "yesterday"
            diff > 604800000L -> {
                if (diff > 604800000L) {
                    date = formatDotDateTime(timestamp)
                } else {
                    date = (diff / 86400000L).toString() + " days ago"
                }
            }
        }

        return date
    }
    /**
     * The offset is taken at the current instant, so daylight-saving time is reflected. An unknown
     * ID falls back to GMT in TimeZone.getTimeZone. ZoneOffset prints zero as "Z", which is mapped
     * to "00:00"; other offsets look like "+02:00".
     */
    fun getZoneOffset(timeZone: String?): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.getDefault())
        val offset = (calendar as GregorianCalendar).toZonedDateTime().offset.toString()

        return if (offset == "Z") "00:00" else offset
    }


    /**
     * Same shape as formatDuration, except the hour part needs hours > 0 and minutes keep their
     * sign.
     */
    fun formatHoursMinutes(timeMills: Long, addParenthesis: Boolean?): String {
        val hours = TimeUnit.MILLISECONDS.toHours(timeMills)
        val min = TimeUnit.MILLISECONDS.toMinutes(timeMills - TimeUnit.HOURS.toMillis(hours))

        val hourString: String = if(hours>0L) hours.toString()+ App.getInstance().localisationManager.translate("hour") + " " else ""
        val minString = min.toString()+ App.getInstance().localisationManager.translate ("min")

        var resultString = hourString + minString

        if (addParenthesis!!) resultString = "($resultString)"

        return resultString
    }


    /**
     * startDate and end are GMT server strings. With a non-empty end, the result is "HH:mm - HH:mm
     * (duration)". Without one, it is the full "dd.MM.yyyy HH:mm" followed by a trailing space.
     */
    fun formatDateRange(startDate: String, end: String?): String {
        var fmt = "dd.MM.yyyy HH:mm"
        if (end != null && !end.isEmpty()) {
            fmt = "HH:mm"
        }
        val time1 = reformatDate(fmt, startDate)
        var time2 = ""
        if (end != null && !end.isEmpty()) {
            time2 = " - " + reformatDate("HH:mm", end)
        }

        var duration = ""
        if (end != null && !end.isEmpty()) {
            // parseTimestamp returns milliseconds, hence ms = false. A bound that cannot be parsed
            // becomes 0, which makes the duration "".
            duration = formatDurationBetween(parseTimestamp(startDate) ?: 0L, parseTimestamp(end) ?: 0L, false)
        }

        return "$time1$time2 $duration"
    }

    // Falls back to the unparsed input when it cannot be parsed, and to defaultValue when that is empty
    @Synchronized fun reformatDate(newFormat: String?, oldDate: String?, defaultValue: String? = ""): String? {
        var date = oldDate
        with (SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))  {
            timeZone = TimeZone.getTimeZone("GMT")
            val serverFormat = this

            with (SimpleDateFormat(newFormat)) {
                timeZone = TimeZone.getDefault()
                try { date = format(serverFormat.parse(date)) } catch (e: ParseException) { e.printStackTrace() }
            }
        }
        return if (!date.isNullOrEmpty()) date else defaultValue
    }

}
