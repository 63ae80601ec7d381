/*
 * Carries one shift's car, time span, odometer and engine-hour readings, with defaults that let an
 * empty model be built before its fields are filled.
 */
package app.shift2

import api.model.DateTime
import app.analytics.calendarToDateTimeModel
import java.util.Calendar

data class DailyShiftModel(
    val carId              : Int?   = -1,
    val carNumber          : String?   = "",
    val shiftStart         : DateTime = Calendar.getInstance().calendarToDateTimeModel(),
    val shiftEnd           : DateTime = Calendar.getInstance().calendarToDateTimeModel(),
    val odometerStart      : String  = "",
    val odometerEnd        : String  = "",
    val notes              : String? = null,
    val engineHoursStart   : Float? = null,
    val engineHoursEnd     : Float? = null
) {
    val gmtFrom get() = shiftStart
    val gmtTo get() = shiftEnd

    /**
     * The default -1 car id fails this check, and notes and engine hours are not checked.
     */
    fun isValid(): Boolean =
        carId != null && carId!! > 0 && odometerStart.isNotEmpty() && odometerEnd.isNotEmpty()
}
