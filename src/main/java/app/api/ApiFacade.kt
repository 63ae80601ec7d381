/*
 * Hands each login, car lookup and push token call to ApiClient and returns its suspend result
 * unchanged. No state is kept between calls.
 */
package app.api

import app.remote.ApiClient

/**
 * Each call builds a new ApiClient.
 */
class ApiFacade {

    suspend fun loginAsVehicle(email: String, password: String, carId: Int) =
        ApiClient().loginAsVehicle(email, password, carId)

    suspend fun fetchCarByNumber(email: String, password: String, search: String) =
        ApiClient().fetchCarByNumber(email, password, search)

    suspend fun login(email: String, password: String) =
        ApiClient().login(email, password)

    suspend fun storePushToken(token: String) =
        ApiClient().storePushToken(token)

}
