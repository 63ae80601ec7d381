package app.suspending

import app.remote.ApiClient

class ApiCalls {

    /**
     * Each call builds a fresh ApiClient.
     */
    suspend fun fetchDashboard() = ApiClient().fetchDashboard()

    suspend fun fetchDriverData() = ApiClient().fetchDriverData()
}
