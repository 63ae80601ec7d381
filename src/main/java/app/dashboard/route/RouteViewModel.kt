/*
 * Keeps a route dashboard's display state in LiveData fields for a view to observe.
 * bindTripDetails copies a RouteDetail into the text fields and records its id in tripId and,
 * through loadTrip, in the repository. A points response either becomes a LatLng list directly or
 * is sent to the repository for a shortest route, whose distance and path are then published. All
 * writes use value, so callers must be on the main thread.
 */
package app.dashboard.route

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.routes.RoutesGetPointsResponse
import app.analytics.DateUtils
import app.directions.DirectionRoute
import app.directions.ShortestDirectionsResponse
import app.model.Route
import app.model.RouteDetail
import app.remote.ApiResult
import app.repository.RouteRepository
import app.strings.translate
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.custom.DashboardTripMode.TripMode
import kotlinx.coroutines.launch

class RouteViewModel(val routeRepository: RouteRepository) : ViewModel() {

    /**
     * Stays 0 until bindTripDetails sets it from the detail's routeId.
     */
    var tripId: Long = 0
        private set

    val vehicleName = MutableLiveData<String>()
    val tripStart = MutableLiveData<String>()
    val tripEnd = MutableLiveData<String>()
    val duration = MutableLiveData<String>()
    val driverName = MutableLiveData<String>()
    val speed = MutableLiveData<String>()
    val lastUpdate = MutableLiveData<String>()
    val odometer = MutableLiveData<Route.RouteType?>()
    val fuel = MutableLiveData<String>()

    val routePoints = MutableLiveData<List<LatLng>>()

    val shortestRoute = MutableLiveData<DirectionRoute>()
    private val selectedMode = MutableLiveData<TripMode>()
    private val tripSummary = MutableLiveData<Any>()

    var distance = MutableLiveData<String>()
        private set
    fun requestShortestDirections(it: RoutesGetPointsResponse) {
        // Null or empty items return before any request, so distance and shortestRoute stay
        // unchanged.
        if (it.items.isNullOrEmpty()) return

        viewModelScope.launch {
            // Runs on viewModelScope, so it is cancelled with the ViewModel; results other than
            // Success change nothing.
            routeRepository.loadShortestDirections(it).let { result ->
                if (result is ApiResult.Success) {
                    (result.data as ShortestDirectionsResponse).apply {
                        // directions must be non-null or this throws. distance is set first, so an
                        // observer of shortestRoute already reads the new distance.
                        distance.value = directions!!.totalDistance.toString()
                        shortestRoute.value = directions
                    }

                }
            }
        }
    }

    fun loadTrip(routeId: Long) {
        routeRepository.saveRouteId(routeId)
    }

    fun bindTripDetails(detailsObj: RouteDetail) {
        // routeId and isActive must be non-null, and pointId must be too when isActive is true, or
        // the !! checks throw.
        tripId = detailsObj.routeId!!

        vehicleName.value = detailsObj.prevAddress
        tripStart.value = detailsObj.prevTime
        tripEnd.value = detailsObj.nextAddress
        duration.value = detailsObj.nextTime

        driverName.value = if (detailsObj.explanation.isNullOrBlank()) translate("dashboard_no_driver") else detailsObj.explanation
        speed.value = "${detailsObj.distance}"
        lastUpdate.value = if (detailsObj.isActive!!) DateUtils.formatTimeSinceSeconds(detailsObj.pointId!!) else detailsObj.distanceValue
        odometer.value = detailsObj.type
        fuel.value = detailsObj.label

        loadTrip(detailsObj.routeId!!)
    }

    fun updateRoutePoints(it: RoutesGetPointsResponse) {
        routePoints.value = it.items.map { LatLng(it.coord.lat.toDouble(), it.coord.lng.toDouble()) }
    }

    fun selectTripMode(selected: TripMode) {
        selectedMode.value = selected
    }




}
