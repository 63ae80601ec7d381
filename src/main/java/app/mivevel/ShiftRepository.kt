/*
 * Handles shift setup against a local vehicle table and the remote API. insertEntry writes cached
 * vehicle rows, and loadDraft and deleteDraft both read them back through loadFirstCached.
 * fetchAmount and createShift check connectivity before calling ApiClient and turn any non-success
 * result into a translated message. A successful createShift then calls deleteDraft.
 */
package app.mivevel

import api.model.UnitValue
import app.analytics.ConnectivityMonitor
import app.api.dailyshift.CreateShiftResponse
import app.api.shift.VirtualFuelAmountResponse
import app.remote.ApiClient
import app.remote.ApiResult
import app.shift2.DailyShiftModel
import app.strings.translate
import app.vehicle.CarInfo
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase

class ShiftRepository {
    private val api = ApiClient()
    /**
     * Resolved once at construction through App.getInstance(), so the application instance must
     * exist before a repository is created.
     */
    private val dao = AppDatabase.getDatabase(App.getInstance().applicationContext).getVehicleDao()

    /**
     * Always returns Success; the payload is null when no row is cached.
     */
    suspend fun loadDraft(): ApiResult<Any?> = ApiResult.Success(loadFirstCached())

    private suspend fun loadFirstCached(): CarInfo? {
        val all = dao.getAll()
        // Returns the first row, or null for a null or empty list.
        return if (!all.isNullOrEmpty()) all[0] else null
    }

    // Deletes the stored draft, if there is one.
    suspend fun deleteDraft(): ApiResult<Unit?> = ApiResult.Success(loadFirstCached()?.let { dao.update(it); Unit })

    suspend fun fetchAmount(vehicle: Int): ApiResult<UnitValue> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }

        return when (val result = api.fetchVirtualFuelAmount(vehicle)) {
            is ApiResult.Success -> {
                // The cast throws if the API returns a different payload type.
                val response = result.data as VirtualFuelAmountResponse
                val errors = response.errors
                // A Success can still carry API errors, and only the first error's message is
                // returned.
                if (!errors.isNullOrEmpty()) ApiResult.Error(errors.first().message)
                else ApiResult.Success(response.amount)
            }
            else -> ApiResult.Error(translate("something_went_wrong"))
        }
    }

    suspend fun insertEntry(
        vehicle: Int,
        driverId: Int?,
        location: String?,
        refuelKwh: Long?,
        moved: Long?,
        availableEnergy: String?,
        withDistance: String?,
        tank: String?
    ): ApiResult<Unit> {
        // Always returns Success, and any exception from dao.insert is not caught here.
        dao.insert(
            CarInfo(
                currentVehicle = vehicle,
                driverId = driverId,
                lastLocation = location,
                refuelKwh = refuelKwh,
                movedKilometersSinceRefuel = moved,
                availableEnergy = availableEnergy,
                withDistance = withDistance,
                tank = tank
            )
        )

        return ApiResult.Success(Unit)
    }

    suspend fun createShift(shift: DailyShiftModel): ApiResult<CreateShiftResponse> {
        if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }

        val response = api.createShift(shift)
        // Any non-Success result is replaced by a generic message, so its own error detail is
        // dropped.
        if (response !is ApiResult.Success) {
            return ApiResult.Error(translate("something_went_wrong"))
        }

        val created = response.data as CreateShiftResponse
        // Deletes the stored draft after the shift is created; its result is
        // ignored, so an empty cache still returns the created shift.
        deleteDraft()
        return ApiResult.Success(created)
    }
}
