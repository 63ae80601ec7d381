package app.api

import app.remote.ApiClient

/**
 * Each call builds a new ApiClient.
 */
class ApiFacade {

    suspend fun fetchPage(token: String, deviceId: String, type: Int) =
        ApiClient().registerDevice(token, deviceId, type)

    suspend fun fetchGroup(token: String, userId: String, number: String) =
        ApiClient().fetchCarByNumber(token, userId, number)

    suspend fun fetchItems(token: String, deviceId: String) =
        ApiClient().registerSession(token, deviceId)

    suspend fun fetchStatus(tag: String) =
        ApiClient().queryByTag(tag)

}
