/*
 * Receives socket responses, derives a numeric message type from each one, and publishes the
 * parsed payload to one LiveData channel per type. handleResponse works out the code on the
 * caller's thread through selectPayload, then launches on a private single-thread scope and
 * immediately moves to the main dispatcher. There the matching branch builds a JSONObject from the
 * response and hands it to that event's parser. Consumers get the channels through the getters and
 * observe them, and several channels are reset right after publishing so that later observers do
 * not receive the old event. Eight channels are created lazily, on first use by either a getter or
 * a matching message.
 */
package app.binding

import androidx.lifecycle.MutableLiveData
import api.routes.RoutesGetListResponse
import api.routes.RoutesGetPointsResponse
import app.analytics.parseIntSafe
import app.socket.event.CarLogOffCanceledEvent
import app.socket.event.CarLogOffDoneEvent
import app.socket.event.CarLogOffStartedEvent
import com.lanmenia.app.socket.SocketMessage.Response
import costs.CostSummaryEvent
import costs.ServiceNoticeEvent
import fleet.FleetStatusEvent
import fuel.FuelReportEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import org.json.JSONObject
import socket.ApiKeyRemovedEvent
import socket.OfflineEvent
import socket.OnlineEvent
import socket.StateEvent
import socket.UserBlockedEvent
import socket.messaging.ConversationCreatedEvent
import socket.messaging.MemberAddedEvent
import socket.messaging.MessageDeletedEvent
import socket.messaging.MessageNewEvent
import socket.messaging.MessageStatusChangedEvent
import summary.FleetSummaryEvent
import telemetry.AlarmEvent
import telemetry.HumidityEvent
import telemetry.RouteEventItem
import telemetry.RouteInfoEvent
import telemetry.RouteLoadEvent
import telemetry.RouteStatusEvent
import telemetry.SensorDataEvent
import telemetry.TemperatureEvent
import vehicle.VehicleStateEvent

/**
 * Rozděluje odpovědi ze socketu podle číselného typu zprávy.
 * Každý typ zprávy je publikován na odpovídající [MutableLiveData] kanál.
 */
class SocketMessageRouter {

    // Číselné kódy typů socket zpráv
    private val messageNewCode = 1345
    /**
     * Each code in this block is compared with the result of selectPayload. All values are
     * distinct and positive, so at most one branch of handleResponse can match a response, and the
     * -1 fallback matches none.
     */
    private val messageDeletedCode = 1347
    private val messageStatusChangedCode = 1348
    private val conversationCreatedCode = 1349
    private val onlineCode = 1300
    private val offlineCode = 1301
    private val memberAddedCode = 1353
    private val fuelReportCode = 1599
    private val vehicleStateCode = 1336
    private val routePointsCode = 1143
    private val routeListCode = 1140
    private val routeInfoCode = 1496
    private val alarmCode = 1497
    private val sensorDataCode = 1506
    private val temperatureCode = 1503
    private val humidityCode = 1504
    private val routeLoadCode = 1498
    private val routeStatusCode = 1555
    private val routeEventItemCode = 1495
    private val stateCode = 1156
    private val carLogOffCanceledCode = 1321
    private val carLogOffDoneCode = 1322
    private val carLogOffStartedCode = 1323
    private val apiKeyRemovedCode = 2350
    private val userBlockedCode = 2351
    private val fleetStatusCode = 2601
    private val fleetSummaryCode = 2786
    private val costSummaryCode = 3058
    private val serviceNoticeCode = 3057

    // LiveData kanály pro publikaci rozparsovaných zpráv
    private val messageNewLiveData = MutableLiveData<Any?>()
    /**
     * Every channel is typed Any? so that one channel can hold the parsed event, a blank instance
     * of that event or null; observers have to cast or null-check what they receive.
     */
    private val messageDeletedLiveData = MutableLiveData<Any?>()
    private val messageStatusChangedLiveData = MutableLiveData<Any?>()
    private val onlineLiveData = MutableLiveData<Any?>()
    private val offlineLiveData = MutableLiveData<Any?>()
    private val conversationCreatedLiveData = MutableLiveData<Any?>()
    private val memberAddedLiveData = MutableLiveData<Any?>()
    private val fuelReportLiveData = MutableLiveData<Any?>()
    private val vehicleStateLiveData = MutableLiveData<Any?>()
    private val routePointsLiveData = MutableLiveData<Any?>()
    private val routeListLiveData = MutableLiveData<Any?>()
    private val stateLiveData = MutableLiveData<Any?>()
    private val carLogOffCanceledLiveData = MutableLiveData<Any?>()
    private val carLogOffDoneLiveData = MutableLiveData<Any?>()
    private val carLogOffStartedLiveData = MutableLiveData<Any?>()
    private val apiKeyRemovedLiveData = MutableLiveData<Any?>()
    private val userBlockedLiveData = MutableLiveData<Any?>()
    private val fleetStatusLiveData = MutableLiveData<Any?>()
    /**
     * Unlike its neighbours, this channel is created with an explicit initial value. By LiveData's
     * rules it therefore counts as already set, and an observer attaching before any message
     * arrives receives null at once.
     */
    private val fleetSummaryLiveData = MutableLiveData<Any?>(null)
    private val costSummaryLiveData = MutableLiveData<Any?>()
    private val serviceNoticeLiveData = MutableLiveData<Any?>()
    
    // Lazy inicializované kanály
    private val routeInfoLiveData = lazy { MutableLiveData<Any?>() }
    /**
     * Kotlin's lazy uses synchronized initialization by default. The first access, from a getter
     * on any thread or from handleResponse on the main thread, creates the single instance that
     * every later access shares; until then nothing is allocated.
     */
    private val alarmLiveData = lazy { MutableLiveData<Any?>() }
    private val sensorDataLiveData = lazy { MutableLiveData<Any?>() }
    private val temperatureLiveData = lazy { MutableLiveData<Any?>() }
    private val humidityLiveData = lazy { MutableLiveData<Any?>() }
    private val routeLoadLiveData = lazy { MutableLiveData<Any?>() }
    private val routeStatusLiveData = lazy { MutableLiveData<Any?>() }
    private val routeEventItemLiveData = lazy { MutableLiveData<Any?>() }
    
    // Korutinový scope s vlastním vláknem pro příjem zpráv
    private val responseScope = CoroutineScope(newSingleThreadContext("name"))

    /**
     * Určí typ zprávy z pole `event`, případně z pole `data`.
     * Pokud chybí obě, vrací -1.
     */
    private fun selectPayload(response: Response): Int {
        // The event field takes precedence: when it is non-null, data is never consulted, whatever
        // code parsing event yields.
        val ev = response.event
        if (ev != null) return parseIntSafe(ev)
        // For example, a response with a null event and a non-null data field gets its code from
        // data; if that code equals routeListCode, the matching branch later parses data as well.
        val dt = response.data
        if (dt != null) return parseIntSafe(dt)
        // Because -1 equals none of the codes, a response with neither field set publishes
        // nothing.
        return -1
    }

    /**
     * Zpracuje příchozí Response ze socketu a předá rozparsovaná data do odpovídajících LiveData.
     * Parsování a publikace probíhají na hlavním vlákně.
     */
    fun handleResponse(response: Response) {
        // The code is computed before the launch, so only the JSON parsing and the publishing are
        // deferred.
        val code = selectPayload(response)
        // withContext switches to the main dispatcher because MutableLiveData.setValue must run on
        // the main thread. As a result the JSON parsing inside the branches also runs there, and
        // handleResponse returns before anything is published.
        responseScope.launch {
            withContext(Dispatchers.Main) {
                // The branches are tested in order and each one ends with return@withContext. A
                // code with no branch falls through to the end, and the coroutine finishes without
                // touching any channel.
                if (code == messageNewCode) {
                    // setValue dispatches synchronously to active observers, so they receive the
                    // parsed event before the next line replaces it with a blank MessageNewEvent.
                    // An observer that is inactive or attaches later sees only the blank instance.
                    messageNewLiveData.setValue(MessageNewEvent.fromJson(JSONObject(response.event)))
                    messageNewLiveData.setValue(MessageNewEvent())
                    return@withContext
                }
                if (code == messageDeletedCode) {
                    messageDeletedLiveData.setValue(MessageDeletedEvent.fromJson(JSONObject(response.event)))
                    messageDeletedLiveData.setValue(MessageDeletedEvent())
                    return@withContext
                }
                if (code == messageStatusChangedCode) {
                    // No reset follows, so the most recent status change stays in the channel and
                    // is delivered again to every new observer.
                    messageStatusChangedLiveData.setValue(MessageStatusChangedEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                // The online and offline notices follow the same publish-then-blank pattern as new
                // messages, so only observers that are active at that moment see the parsed
                // content.
                if (code == onlineCode) {
                    onlineLiveData.setValue(OnlineEvent.parse(JSONObject(response.event)))
                    onlineLiveData.setValue(OnlineEvent())
                    return@withContext
                }
                if (code == offlineCode) {
                    offlineLiveData.setValue(OfflineEvent.parse(JSONObject(response.event)))
                    offlineLiveData.setValue(OfflineEvent())
                    return@withContext
                }
                
                // Conversation and member events are also replaced by blank instances straight
                // after delivery.
                if (code == conversationCreatedCode) {
                    conversationCreatedLiveData.setValue(ConversationCreatedEvent.fromJson(JSONObject(response.event)))
                    conversationCreatedLiveData.setValue(ConversationCreatedEvent())
                    return@withContext
                }
                if (code == memberAddedCode) {
                    memberAddedLiveData.setValue(MemberAddedEvent.fromJson(JSONObject(response.event)))
                    memberAddedLiveData.setValue(MemberAddedEvent())
                    return@withContext
                }
                
                // The fuel report is kept as the channel's current value and is replayed to
                // observers that attach later.
                if (code == fuelReportCode) {
                    fuelReportLiveData.setValue(FuelReportEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                // The vehicle state also persists until the next message of this type overwrites
                // it.
                if (code == vehicleStateCode) {
                    vehicleStateLiveData.setValue(VehicleStateEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                // Trasy se parsují z pole `data`
                if (code == routePointsCode) {
                    // Unlike most branches, this one builds its JSONObject from response.data. The
                    // blank RoutesGetPointsResponse set next leaves an empty response, not the
                    // points, for later observers.
                    routePointsLiveData.setValue(RoutesGetPointsResponse.fromJson(JSONObject(response.data)))
                    routePointsLiveData.setValue(RoutesGetPointsResponse())
                    return@withContext
                }
                
                if (code == routeListCode) {
                    // The route list is also parsed from data, but it is not cleared, so the last
                    // list stays available to new observers.
                    routeListLiveData.setValue(RoutesGetListResponse.fromJson(JSONObject(response.data)))
                    return@withContext
                }
                
                if (code == stateCode) {
                    // The state event stays in the channel after delivery.
                    stateLiveData.setValue(StateEvent.parse(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == carLogOffCanceledCode) {
                    carLogOffCanceledLiveData.setValue(CarLogOffCanceledEvent.parse(JSONObject(response.event)))
                    // Here the reset is to null rather than to a blank instance, so an observer
                    // attaching afterwards receives null and must handle it.
                    carLogOffCanceledLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == carLogOffDoneCode) {
                    carLogOffDoneLiveData.setValue(CarLogOffDoneEvent.parse(JSONObject(response.event)))
                    carLogOffDoneLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == carLogOffStartedCode) {
                    carLogOffStartedLiveData.setValue(CarLogOffStartedEvent.parse(JSONObject(response.event)))
                    carLogOffStartedLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == routeInfoCode) {
                    // Reading value on the lazy delegate creates the channel if no getter has
                    // created it yet. The lazily created channels are never reset, so each one
                    // keeps its latest event.
                    routeInfoLiveData.value.setValue(RouteInfoEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == alarmCode) {
                    // Alarm events stay in their channel in the same way.
                    alarmLiveData.value.setValue(AlarmEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == sensorDataCode) {
                    // Sensor, temperature and humidity readings each replace only the previous
                    // reading of their own type.
                    sensorDataLiveData.value.setValue(SensorDataEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == temperatureCode) {
                    temperatureLiveData.value.setValue(TemperatureEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == humidityCode) {
                    humidityLiveData.value.setValue(HumidityEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == routeLoadCode) {
                    // Route load, status and event items each go to their own lazily created
                    // channel and are kept.
                    routeLoadLiveData.value.setValue(RouteLoadEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == routeStatusCode) {
                    routeStatusLiveData.value.setValue(RouteStatusEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == routeEventItemCode) {
                    routeEventItemLiveData.value.setValue(RouteEventItem.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == apiKeyRemovedCode) {
                    apiKeyRemovedLiveData.setValue(ApiKeyRemovedEvent.parse(JSONObject(response.event)))
                    // As with the log-off events, the channel is left at null, so this notice is
                    // seen only by observers that are active when it arrives.
                    apiKeyRemovedLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == userBlockedCode) {
                    // User-blocked notices are likewise cleared to null straight after delivery.
                    userBlockedLiveData.setValue(UserBlockedEvent.parse(JSONObject(response.event)))
                    userBlockedLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == fleetStatusCode) {
                    // The fleet status is not reset.
                    fleetStatusLiveData.setValue(FleetStatusEvent.fromJson(JSONObject(response.event)))
                    return@withContext
                }
                
                if (code == fleetSummaryCode) {
                    fleetSummaryLiveData.setValue(FleetSummaryEvent.fromJson(JSONObject(response.event)))
                    // Resetting to null returns this channel to the same value it was constructed
                    // with.
                    fleetSummaryLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == costSummaryCode) {
                    costSummaryLiveData.setValue(CostSummaryEvent.fromJson(JSONObject(response.event)))
                    // The cost summary and service notice channels are both cleared to null after
                    // each delivery.
                    costSummaryLiveData.setValue(null)
                    return@withContext
                }
                
                if (code == serviceNoticeCode) {
                    serviceNoticeLiveData.setValue(ServiceNoticeEvent.fromJson(JSONObject(response.event)))
                    serviceNoticeLiveData.setValue(null)
                    return@withContext
                }
            }
        }
    }

    // Gettery pro LiveData kanály
    fun getApiKeyRemovedData(): MutableLiveData<Any?> = apiKeyRemovedLiveData
    /**
     * The getters return the mutable channels themselves, so callers can also call setValue or
     * postValue on them, and observers may receive values that did not come from handleResponse.
     */
    fun getVehicleStateData(): MutableLiveData<Any?> = vehicleStateLiveData
    fun getCarLogOffCanceledData(): MutableLiveData<Any?> = carLogOffCanceledLiveData
    fun getCarLogOffDoneData(): MutableLiveData<Any?> = carLogOffDoneLiveData
    fun getCarLogOffStartedData(): MutableLiveData<Any?> = carLogOffStartedLiveData
    fun getStateData(): MutableLiveData<Any?> = stateLiveData
    fun getFleetStatusData(): MutableLiveData<Any?> = fleetStatusLiveData
    fun getMessageStatusChangedData(): MutableLiveData<Any?> = messageStatusChangedLiveData
    fun getOfflineData(): MutableLiveData<Any?> = offlineLiveData
    fun getOnlineData(): MutableLiveData<Any?> = onlineLiveData
    fun getRoutePointsData(): MutableLiveData<Any?> = routePointsLiveData
    fun getMessageDeletedData(): MutableLiveData<Any?> = messageDeletedLiveData
    fun getFuelReportData(): MutableLiveData<Any?> = fuelReportLiveData
    fun getMemberAddedData(): MutableLiveData<Any?> = memberAddedLiveData
    fun getConversationCreatedData(): MutableLiveData<Any?> = conversationCreatedLiveData
    fun getMessageNewData(): MutableLiveData<Any?> = messageNewLiveData
    /**
     * Reading value here forces lazy creation, so a caller observing through this getter and
     * handleResponse publishing to the channel share one instance, whichever of them runs first.
     */
    fun getAlarmData(): MutableLiveData<Any?> = alarmLiveData.value
    fun getSensorDataData(): MutableLiveData<Any?> = sensorDataLiveData.value
    fun getTemperatureData(): MutableLiveData<Any?> = temperatureLiveData.value
    fun getHumidityData(): MutableLiveData<Any?> = humidityLiveData.value
    fun getRouteLoadData(): MutableLiveData<Any?> = routeLoadLiveData.value
    fun getRouteStatusData(): MutableLiveData<Any?> = routeStatusLiveData.value
    fun getRouteEventItemData(): MutableLiveData<Any?> = routeEventItemLiveData.value
    fun getRouteInfoData(): MutableLiveData<Any?> = routeInfoLiveData.value
    /**
     * Returned directly because this channel is created eagerly along with the other non-lazy
     * ones.
     */
    fun getRouteListData(): MutableLiveData<Any?> = routeListLiveData
    fun getCostSummaryData(): MutableLiveData<Any?> = costSummaryLiveData
    fun getServiceNoticeData(): MutableLiveData<Any?> = serviceNoticeLiveData
    fun getUserBlockedData(): MutableLiveData<Any?> = userBlockedLiveData
    fun getFleetSummaryData(): MutableLiveData<Any?> = fleetSummaryLiveData
}
