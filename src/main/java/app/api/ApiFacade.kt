package app.api

import app.remote.ApiClient

/**
 * Each call builds a new ApiClient.
 */
class ApiFacade {

    suspend fun fetchPage(token: String, deviceId: String, type: Int) =
        ApiClient().loginAsVehicle(token, deviceId, type)

    suspend fun fetchGroup(token: String, userId: String, number: String) =
        ApiClient().fetchCarByNumber(token, userId, number)

    suspend fun fetchItems(token: String, deviceId: String) =
        ApiClient().login(token, deviceId)

    suspend fun fetchStatus(tag: String) =
        ApiClient().storePushToken(tag)

}
