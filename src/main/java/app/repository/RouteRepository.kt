/*
 * Wraps ApiClient calls for route screens and forwards local state to the app-wide socket manager.
 * Each network method first checks connectivity and returns ApiResult.Error with an empty message
 * when offline. It then creates a fresh ApiClient, casts a Success payload to the expected
 * response type and returns any other result unchanged.
 */
package app.repository

import api.model.GeoPoint
import api.routes.RoutesGetPointsResponse
import app.analytics.ConnectivityMonitor
import app.directions.ShortestDirectionsResponse
import app.remote.ApiClient
import app.remote.ApiResult
import app.routes5.RouteTypeGetResponse
import app.routes5.RouteTypeSetResponse
import com.lanmenia.app.app.App

class RouteRepository() {
    suspend fun loadShortestDirections(response: RoutesGetPointsResponse): ApiResult<ShortestDirectionsResponse> {
        val ctx = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(ctx)) {
            return ApiResult.Error("")
        }
        val mStartPoint = GeoPoint()
        val mEndPoint = GeoPoint()

        // items must be non-empty, or first() throws. Only the first and last points are sent, so
        // middle points are ignored, and a single point gives the same start and end.
        mStartPoint.lat = response.items.first().coord.lat
        mStartPoint.lng = response.items.first().coord.lng

        mEndPoint.lat = response.items.last().coord.lat
        mEndPoint.lng = response.items.last().coord.lng

        val api = ApiClient()
        return when (val res = api.fetchShortestDirections(mStartPoint,mEndPoint)) {
            is ApiResult.Success -> {
                // A payload of any other type makes this cast throw ClassCastException instead of
                // returning an Error.
                val data = res.data as ShortestDirectionsResponse
                ApiResult.Success(data)
            }
            is ApiResult.Error -> {
                res
            }
            else -> res
        }
    }

    fun saveRouteId(routeId: Long) {
        // The route id is stored together with the id of the logged-in user.
        App.instance.socketManager.storeRouteId(routeId,App.instance.loginManager.userId())
    }

    fun saveDateRange(dateFrom: String, dateTo: String) {
        App.instance.socketManager.saveDateRange(dateFrom,dateTo)
    }

    suspend fun getCurrentType(vehicleId: Int): ApiResult<RouteTypeGetResponse> {
        val ctx = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(ctx)) {
            return ApiResult.Error("")
        }
        val api = ApiClient()
        return when (val res = api.fetchRouteType(vehicleId)) {
            is ApiResult.Success -> {
                val routeType = res.data as RouteTypeGetResponse
                ApiResult.Success(routeType)
            }
            is ApiResult.Error -> {
                res
            }
            else -> res
        }
    }

    suspend fun setCurrentType(vehicleId: Int, routeType: String): ApiResult<RouteTypeSetResponse> {
        val ctx = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(ctx)) {
            return ApiResult.Error("")
        }
        val api = ApiClient()
        return when (val res = api.setRouteType(vehicleId,routeType)) {
            is ApiResult.Success -> {
                val data = res.data as RouteTypeSetResponse
                ApiResult.Success(data)
            }
            is ApiResult.Error -> {
                res
            }
            else -> res
        }
    }
}
