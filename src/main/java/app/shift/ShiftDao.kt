package app.shift

import app.vehicle.CarInfo

/**
 * Room DAO for the dailyshiftreportdraft table: the locally kept draft of the daily shift report.
 */
interface ShiftDao {
    suspend fun getAll(): List<CarInfo>?

    suspend fun insert(draft: CarInfo)

    /**
     * Drops the stored draft, once its shift is created or the user discards it.
     */
    suspend fun update(draft: CarInfo)

    /**
     * Not suspending, so it blocks its caller.
     */
    fun deleteTable()
}
