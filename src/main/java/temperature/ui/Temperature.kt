/*
 * Holds one sensor's temperature along with its ready-made display strings, built from either a
 * live reading or a stored sensor item. Both factories parse the gmt timestamp, use a translated
 * title plus the sensorId when the title is empty, and format the time and degrees the same way.
 * updateFrom later refreshes only the reading, the time and their strings, and keeps the ids and
 * title.
 */
package temperature.ui

import java.util.Calendar
import api.model.DateTime
import app.analytics.DateUtils
import app.strings.translate
import socket.TemperatureReading
import models.CarsTemperatureSensorItem

data class Temperature(
    var carId: Int? = null,
    var celsius: Float? = null,
    var farenheit: Float? = null,
    var gmt: DateTime? = null,
    var dateFormatted: String? = null,
    var sensorId: Int? = null,
    var sensorTitle: String? = null,
    var temperatureFormatted: String? = null
) {

    companion object {
        fun formatTime(calendar: Calendar): String {
            // Prefixes the translated word for today to a zero-padded 24-hour time, so 9:05 gives
            // that word followed by 09:05.
            return translate("today") + " " + String.format(
                "%02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            )
        }

        fun formatTemperature(celsius: Float, fahrenheit: Float): String {
            // For example, 21.5 and 70.7 give "21.5 °C/70.7 °F".
            return "$celsius °C/$fahrenheit °F"
        }

        fun mapSensors(sensors: List<CarsTemperatureSensorItem>): MutableList<Temperature> {
            val list = mutableListOf<Temperature>()
            // Empty input gives an empty list, and the input order is kept.
            if (sensors.isNotEmpty()) {
                sensors.forEach { list.add(fromSensor(it)) }
            }
            return list
        }

        fun fromReading(reading: TemperatureReading): Temperature {
            val calendar = Calendar.getInstance().apply {
                // Throws if the timestamp can't be parsed; the celsius and fahrenheit assertions
                // below also throw when either is null.
                timeInMillis = DateUtils.parseTimestamp(reading.gmt.gmt)!!
            }
            val title: String = if (!reading.title.isNullOrEmpty()) {
                reading.title
            } else {
                translate("temperature") + " " + reading.sensorId
            }

            return Temperature(
                reading.carId,
                reading.celsius,
                reading.fahrenheit,
                reading.gmt,
                formatTime(calendar),
                reading.sensorId,
                title,
                formatTemperature(reading.celsius!!, reading.fahrenheit!!)
            )
        }

        fun fromSensor(sensor: CarsTemperatureSensorItem): Temperature {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = DateUtils.parseTimestamp(sensor.gmt.gmt)!!
            }
           // Unlike fromReading, this does not set carId, so it stays null.
           return Temperature().apply {
                celsius = sensor.celsius
                farenheit = sensor.fahrenheit
                gmt = sensor.gmt
                sensorId = sensor.sensorId
                sensorTitle = if (!sensor.title.isNullOrEmpty()) {
                    sensor.title
                } else {
                    translate("temperature") + " " + sensor.sensorId
                }
                dateFormatted = formatTime(calendar)
                temperatureFormatted = formatTemperature(sensor.celsius!!, sensor.fahrenheit!!)
            }
        }
    }

    fun updateFrom(from: Temperature) {
        val calendar = Calendar.getInstance().apply {
            // The new time comes from the incoming gmt; carId, sensorId and sensorTitle keep their
            // current values.
            timeInMillis = DateUtils.parseTimestamp(from.gmt?.gmt)!!
        }

        this.celsius = from.celsius
        this.farenheit = from.farenheit
        this.gmt = from.gmt
        this.dateFormatted = formatTime(calendar)
        this.temperatureFormatted =
            formatTemperature(
                from.celsius!!,
                from.farenheit!!
            )
    }
}
