package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.binding.SocketManager
import com.lanmenia.app.app.App
import com.lanmenia.app.app.ReviewPrompter
import org.json.JSONObject
import telemetry.AlarmEvent
import telemetry.RouteEventItem
import telemetry.RouteInfoEvent
import telemetry.RouteLoadEvent
import telemetry.RouteStatusEvent

/**
 * The socket's route-planning events as the stop details screen reads them: each reduced to the
 * place it concerns.
 */
@Suppress("UNCHECKED_CAST")
class PlaceEvents(socket: SocketManager) {
    private val router = socket.messageHandler

    fun getRouteInfoEvents() = (router.getRouteInfoData() as LiveData<RouteInfoEvent>).map { EventRef(it.payload, "placeId") }
    fun getPlaceAlertEvents() = (router.getAlarmData() as LiveData<AlarmEvent>).map { EventRef(it.payload, "placeId") }
    fun getPlaceChangedEvents() = (router.getRouteStatusData() as LiveData<RouteStatusEvent>).map { EventRef(it.payload, "placeId") }
    fun getPlaceRemovedEvents() = (router.getRouteLoadData() as LiveData<RouteLoadEvent>).map { EventRef(it.payload, "placeId") }
    fun getPlaceUpdateEvents() = (router.getRouteEventItemData() as LiveData<RouteEventItem>).map { EventRef(it.payload, "placeId") }
    fun getPlaceEvents() = this
}

/** An event reduced to the id its screen compares (0 when the event has none). */
class EventRef(payload: JSONObject, key: String) {
    val placeId = payload.optInt(key)
}

fun App.getRepositoryProvider() = socketManager
fun App.getEventHub() = PlaceEvents(socketManager)

/** Fires when the trip mode section is switched on or off (AppUpdater posts it). */
fun ReviewPrompter.getStateChanged() = App.instance.appUpdater.isUpdateAvailable
