/*
 * Queues tracker locations in the local database and uploads the whole queue to the server.
 * saveLocation stores a point and then sends every stored point in one request. Rows are deleted
 * only after a successful response, so points from a failed upload stay queued for the next call.
 */
package com.lanmenia.app.tracker.api

import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.tracker.APITrackerService
import com.lanmenia.app.tracker.api.models.location.LocationRequest
import com.lanmenia.app.tracker.api.models.location.MaponLocation
import com.lanmenia.app.tracker.api.models.location.MaponLocationDao
import app.remote.ApiResult
import timber.log.Timber

class TrackerRepository {

    private val locationDao: MaponLocationDao =
        AppDatabase.getDatabase(App.getInstance().applicationContext).maponLocationDao()
    private val sendLocationService: APITrackerService = APITrackerService()

    suspend fun getLocations(): List<MaponLocation> = locationDao.getAll()
    suspend fun removeSent(ids: List<Long>) {
        ids.forEach { id ->
            locationDao.deleteById(id)
        }
    }

    suspend fun saveLocation(location: MaponLocation) {
        saveLocationToDB(location)

        sendLocationsToServer()
    }

    /**
     * Returns the row count after the insert, not the new row's id.
     */
    suspend fun saveLocationToDB(location: MaponLocation): Int {
        locationDao.addLocation(location)
        return locationDao.getCount()
    }

    suspend fun sendLocationsToServer() {
        val locations = getLocations()
        // Ids are captured before sending, so only the uploaded rows are removed and points saved
        // during the upload stay queued.
        val locationIds = locations.map { it.id }

        val response = sendLocationService.sendLocation(
            LocationRequest(coordinates = locations.toMutableList())
        )
        if (response is ApiResult.Success) {
            // Remove sent items
            Timber.tag("TRACKER").d("REMOVED: $locationIds")
            removeSent(locationIds)
        }
    }

}
