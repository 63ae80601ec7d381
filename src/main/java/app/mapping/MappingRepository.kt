/*
 * Fetches and stores user measurements through ApiClient and narrows each successful response to
 * one field of its payload. A successful load also replaces the mapping list on the login manager
 * shared through App.
 */
package app.mapping

import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import users.UsersGetMeasurementsResponse
import users.UsersMeasurements
import users.UsersStoreMeasurementsResponse

class MappingRepository {
    // Saves the received mappings in the login manager and returns only the measurements
    suspend fun loadMappings(): ApiResult<*> {
        // A failed fetch is returned unchanged and leaves the login manager's mapping list as it
        // was.
        return when (val result = ApiClient().fetchMeasurements()) {
            is ApiResult.Success -> {
                val data = result.data as UsersGetMeasurementsResponse
                val mapping = data.mappings
                val mManager = App.getInstance().loginManager
                mManager.setMeasurementsList(mapping)
                ApiResult.Success(data.measurements)
            }
            else -> result
        }
    }

    suspend fun storeMeasurements(usersMeasurements: UsersMeasurements): ApiResult<*> {
        return when (val result = ApiClient().storeMeasurements(usersMeasurements)) {
            is ApiResult.Success -> {
                val data = result.data as UsersStoreMeasurementsResponse
                // Only the store response's status reaches the caller, and failures pass through
                // unchanged.
                ApiResult.Success(data.status)
            }
            else -> result
        }
    }
}
