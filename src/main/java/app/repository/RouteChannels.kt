package app.repository

import androidx.lifecycle.LiveData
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
    val routeInfoEvents get() = router.getRouteInfoData() as LiveData<RouteInfoEvent>
    val routeStatusEvents get() = router.getRouteStatusData() as LiveData<RouteStatusEvent>
    val routeEventItems get() = router.getRouteEventItemData() as LiveData<RouteEventItem>
    val routeLoadEvents get() = router.getRouteLoadData() as LiveData<RouteLoadEvent>
    val placeAlertEvents get() = router.getAlarmData() as LiveData<AlarmEvent>

    fun getRoutesRepository() = this
    fun getRoutesResponse() = router.getRouteListData() as LiveData<RoutesGetListResponse>
    fun getPlaceEvents() = PlaceEvents(this)
}

/** The same channels, as the stop details screen asks for them. */
class PlaceEvents(private val channels: RouteChannels) {
    fun getRouteInfoEvents() = channels.routeInfoEvents
    fun getPlaceAlertEvents() = channels.placeAlertEvents
    fun getPlaceChangedEvents() = channels.routeStatusEvents
    fun getPlaceRemovedEvents() = channels.routeLoadEvents
    fun getPlaceUpdateEvents() = channels.routeEventItems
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
val RouteInfoEvent.placeId get() = placeIdOf(payload)
val RouteStatusEvent.placeId get() = placeIdOf(payload)
val RouteEventItem.placeId get() = placeIdOf(payload)
val RouteLoadEvent.placeId get() = placeIdOf(payload)
val AlarmEvent.placeId get() = placeIdOf(payload)
