package app.suspending

import app.remote.ApiClient

class ApiCalls {

    /**
     * Each call builds a fresh ApiClient.
     */
    suspend fun runFirstRequest() = ApiClient().fetchDashboard()

    suspend fun runSecondRequest() = ApiClient().fetchDriverData()
}
