/*
 * Sits between the planning screens and ApiClient, checking connectivity before every server call.
 * Each online call creates a new ApiClient, and those instances share one Volley queue held in
 * ApiClient's companion. Success payloads are reshaped per call: mutations shrink to the marker
 * "SUCCESS", fetchRoutes and fetchPlace unwrap one field of the response, and fetchRoutePlaces
 * turns a three-part batch into adapter items. fetchRoute and setPlaceStatus pass ApiClient's
 * result through untouched, and errors are handed on as received except in fetchRoutePlaces.
 */
package app.planning

import android.content.Context
import app.analytics.ConnectivityMonitor
import app.places.PlacesGetResponse
import app.remote.ApiClient
import app.remote.ApiResult
import app.routeplanning3.RouteArrayResponse
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem

/**
 * Network layer for the planning screens.
 *
 * Every call returns an empty error result when the device is offline.
 */
class PlanningRepository(private val context: Context) {

    suspend fun deleteFile(placeId: Int, fileId: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // On success the server's reply is replaced by "SUCCESS", so callers learn only that the
        // delete went through.
        return when (val r = ApiClient().deleteFile(placeId, fileId)) {
            is ApiResult.Success -> ApiResult.Success("SUCCESS")
            is ApiResult.Error -> r
        }
    }

    suspend fun fetchRoutes(completed: Boolean): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // The cast relies on ApiClient.fetchRoutes typing its success as RouteArrayResponse. Only
        // its items reach the caller, as a list and not the wrapper.
        return when (val r = ApiClient().fetchRoutes(completed)) {
            is ApiResult.Success -> ApiResult.Success(
                (r.data as RouteArrayResponse).items,
            )
            is ApiResult.Error -> r
        }
    }

    suspend fun fetchRoute(id: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // Passed through unchanged, so callers get whatever payload fetchRoute yields.
        return ApiClient().fetchRoute(id)
    }

    suspend fun fetchPlace(id: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // Only the place inside PlacesGetResponse is returned, not the wrapper.
        return when (val r = ApiClient().fetchPlace(id)) {
            is ApiResult.Success -> ApiResult.Success(
                (r.data as PlacesGetResponse).place,
            )
            is ApiResult.Error -> r
        }
    }

    suspend fun fetchRoutePlaces(id: Int): ApiResult<List<BaseRoutePlacesAdapterItem>> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // fetchRouteWithPlaces succeeds only if all three batched methods succeed. buildItems
        // receives their answers in batch order: places, route, then routes in progress. On
        // failure a new Error is built from the message alone.
        return when (val r = ApiClient().fetchRouteWithPlaces(id)) {
            is ApiResult.Success -> ApiResult.Success(
                BaseRoutePlacesAdapterItem.buildItems(r.data),
            )
            is ApiResult.Error -> ApiResult.Error(r.message)
        }
    }

    suspend fun setFilesRead(id: Int, list: List<Any>): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // As with deleteFile, success collapses to "SUCCESS"; the ids in list are forwarded as
        // given.
        return when (val r = ApiClient().setFilesRead(id, list)) {
            is ApiResult.Success -> ApiResult.Success("SUCCESS")
            is ApiResult.Error -> r
        }
    }

    suspend fun storePlaceFiles(id: Int, list: List<Any>): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        return when (val r = ApiClient().storePlaceFiles(id, list)) {
            is ApiResult.Success -> ApiResult.Success("SUCCESS")
            is ApiResult.Error -> r
        }
    }

    suspend fun setPlaceStatus(id: Int, status: String): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(context)) return ApiResult.Error("")
        // Passed through unchanged, like fetchRoute.
        return ApiClient().setPlaceStatus(id, status)
    }
}
