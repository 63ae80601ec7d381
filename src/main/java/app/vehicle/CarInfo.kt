package app.vehicle

/**
 * The locally kept draft of the daily shift report: one row of the dailyshiftreportdraft table
 * (one per car: the draft screen reads the row id as the car's).
 */
data class CarInfo(
    val id: Int = 0,
    val userId: Int? = null,
    val carId: Int? = null,
    val carNumber: String? = null,
    val odometerStart: String = "",
    val odometerEnd: String = "",
    val shiftStart: Long? = null,
    val shiftEnd: Long? = null,
    val notes: String = ""
) {
    constructor(
        currentVehicle: Int?, driverId: Int?, lastLocation: String?, refuelKwh: Long?, movedKilometersSinceRefuel: Long?,
        availableEnergy: String?, withDistance: String?, tank: String?
    ) : this(driverId ?: 0, currentVehicle, driverId, lastLocation, availableEnergy ?: "", withDistance ?: "", refuelKwh, movedKilometersSinceRefuel, tank ?: "")

    val startDate get() = shiftStart
    val endDate get() = shiftEnd
    val driverName get() = odometerStart
    val driverCode get() = odometerEnd
}
