package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import api.routes.RoutesGetListResponse
import api.routes.RoutesGetPointsResponse
import app.binding.SocketManager
import com.lanmenia.app.app.ReviewPrompter
import com.lanmenia.app.app.App
import org.json.JSONObject
import telemetry.AlarmEvent
import telemetry.RouteEventItem
import telemetry.RouteInfoEvent
import telemetry.RouteLoadEvent
import telemetry.RouteStatusEvent

/**
 * The socket's trip and route-planning channels of SocketMessageRouter, typed, under the names the
 * driving log and route planning screens read them by.
 */
@Suppress("UNCHECKED_CAST")
class RouteChannels(private val socket: SocketManager) {
    private val router get() = socket.messageHandler
    val routesLive get() = router.getRoutePointsData() as LiveData<RoutesGetPointsResponse?>
    private val infoEvents get() = router.getRouteInfoData() as LiveData<RouteInfoEvent>
    private val statusEvents get() = router.getRouteStatusData() as LiveData<RouteStatusEvent>
    private val eventItems get() = router.getRouteEventItemData() as LiveData<RouteEventItem>
    private val loadEvents get() = router.getRouteLoadData() as LiveData<RouteLoadEvent>
    private val alertEvents get() = router.getAlarmData() as LiveData<AlarmEvent>

    // A route's stop list compares the route id, which it keeps under the name placeId.
    val routeInfoEvents get() = infoEvents.map { RouteRef(it.payload) }
    val routeStatusEvents get() = statusEvents.map { RouteRef(it.payload) }
    val routeEventItems get() = eventItems.map { RouteRef(it.payload) }
    val routeLoadEvents get() = loadEvents.map { RouteRef(it.payload) }

    fun getRoutesRepository() = this
    fun getRoutesResponse() = router.getRouteListData() as LiveData<RoutesGetListResponse>
    fun getPlaceEvents() = this

    // The stop details screen compares the place id of the same events.
    fun getRouteInfoEvents() = infoEvents
    fun getPlaceAlertEvents() = alertEvents
    fun getPlaceChangedEvents() = statusEvents
    fun getPlaceRemovedEvents() = loadEvents
    fun getPlaceUpdateEvents() = eventItems
}

/** A route event reduced to its route id. */
class RouteRef(payload: JSONObject) {
    val placeId = payload.optInt("routeId")
}

val SocketManager.events get() = RouteChannels(this)
val SocketManager.routeRepository get() = RouteChannels(this)
fun App.getRepositoryProvider() = RouteChannels(socketManager)
fun App.getEventHub() = RouteChannels(socketManager)

/** Fires when the trip mode section is switched on or off (AppUpdater posts it). */
fun ReviewPrompter.getStateChanged() = App.instance.appUpdater.isUpdateAvailable

/** The trip's points are asked for over the socket and come back on routesLive. */
fun SocketManager.storeRouteId(routeId: Long, userId: Int) = requestTrackingData(routeId, userId)

/** The trips of the range are asked for over the socket and come back on getRoutesResponse(). */
fun SocketManager.saveDateRange(dateFrom: String, dateTo: String) = requestReport(dateFrom, dateTo)

private fun placeIdOf(payload: JSONObject) = payload.optInt("placeId")
/** The place id of an event, as the stop details screen reads it. */
val RouteInfoEvent.placeId get() = placeIdOf(payload)
val RouteStatusEvent.placeId get() = placeIdOf(payload)
val RouteEventItem.placeId get() = placeIdOf(payload)
val RouteLoadEvent.placeId get() = placeIdOf(payload)
val AlarmEvent.placeId get() = placeIdOf(payload)
