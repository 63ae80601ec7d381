/*
 * Runs one socket session: it fetches login data, opens the WebSocketClient, logs in once the
 * socket opens and routes incoming messages. Outgoing ApiRequests pass through sendRequest, which
 * attaches handlers, restarts the heartbeat and gives them to the RequestQueue for an id. Incoming
 * text is decoded with Moshi in a coroutine on the lifecycle controller and passed to
 * SocketMessageRouter; when it carries a callback id, it is also matched to its pending request.
 * On close, session state is cleared and the controller is asked to reconnect; after the next
 * open, login runs again, followed by the remembered date range and trip. The inner classes expose
 * the router's LiveData channels cast to their event types.
 */
package app.binding

import auth.LoginRequest
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences.UserType
import com.lanmenia.app.socket.SocketMessage.Response
import com.lanmenia.app.socket.utils.ForceToStringJsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import logging.Logger2
import app.login2.LoginDataLoader
import app.network.AppLifecycleObserver
import app.network.ConnectivityHelper
import app.routes.RouteListItemQuery
import app.repository.EventRef
import app.remote.ApiRequest
import app.remote.ApiResult
import reports.CarReportRequest
import reports.ReportRequest
import reports.TrackingDataRequest
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import struct.GetLoginDataResponse
import struct.LoginData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import api.routes.RoutesGetListResponse
import api.routes.RoutesGetPointsResponse
import app.socket.event.CarLogOffCanceledEvent
import app.socket.event.CarLogOffDoneEvent
import app.socket.event.CarLogOffStartedEvent
import fleet.FleetStatusEvent
import socket.ApiKeyRemovedEvent
import socket.OfflineEvent
import socket.OnlineEvent
import socket.StateEvent
import socket.TemperatureReading
import socket.UserBlockedEvent
import socket.messaging.ConversationCreatedEvent
import socket.messaging.MemberAddedEvent
import socket.messaging.MessageDeletedEvent
import socket.messaging.MessageNewEvent
import socket.messaging.MessageStatusChangedEvent
import socket.messaging.MessagingEvent
import telemetry.RouteEventItem
import telemetry.RouteInfoEvent
import telemetry.RouteLoadEvent
import telemetry.RouteStatusEvent
import telemetry.TemperatureEvent
import vehicle.VehicleStateEvent

class SocketManager {

    /**
     * The login-data fetch and the heartbeat loop both run on this one dedicated thread; the
     * string only names that thread.
     */
    private val scope = CoroutineScope(newSingleThreadContext("name"))

    private val channel = LoginDataLoader()

    /**
     * The controller receives this manager while the constructor is still running, when socket,
     * requests and the other fields declared below are still null.
     */
    val connection: SocketLifecycleController = run {
        val app = App.getInstance()
        SocketLifecycleController(
            loginManager = app.loginManager,
            socketManager = this,
            appLifecycleObserver = AppLifecycleObserver(),
            connectivityHelper = ConnectivityHelper(app.applicationContext)
        )
    }

    /**
     * Heartbeat and RequestQueue below take this client, so it must be created before them.
     */
    val socket = WebSocketClient(this)

    private val heartbeat = Heartbeat(scope, socket)

    val requests = RequestQueue(socket)

    val messageHandler = SocketMessageRouter()

    /**
     * Set by connect from the fetched data, read by login on each open, and set to null again by
     * clearState.
     */
    private var loginData: LoginData? = null
    /**
     * Each request restarts the heartbeat, so the first ping comes 35 seconds after the latest
     * request: requests at 0 s and 20 s give a first ping at 55 s.
     */
    private fun sendRequest(request: ApiRequest, hadLoggedIn: Boolean = false) {
        heartbeat.startHeartbeat()
        request.setCallback(RequestCallback(request))
        request.setResponseHandler(RequestBinding(request, hadLoggedIn, this))
        requests.send(request)
    }

    /**
     * A new Moshi with ForceToStringJsonAdapter and Kotlin reflection support is built on every
     * call; malformed JSON throws, and onMessage catches that.
     */
    private fun decodeResponse(content: String): Response? {
        val moshi: Moshi = Moshi.Builder()
            .add(ForceToStringJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
        val adapter = moshi.adapter(Response::class.java)
        return adapter.fromJson(content)
    }

    /**
     * With no login data there is nothing to log in with, so the open socket is handled as if it
     * had closed: state is cleared, DISCONNECTED is set and a reconnect is requested.
     */
    private fun login() {
        val data = loginData
        if (data == null) {
            onConnectionClosed()
            return
        }

        val request = LoginRequest()
        request.loginData = data
        request.isLogin = true
        request.title = "Socket login"

        // Only this call passes true for hadLoggedIn; every other request uses the default false.
        sendRequest(request, true)
    }

    /**
     * Runs on every disconnect and close. Setting loginData to null means only connect can supply
     * it again, the heartbeat stops, and pending requests are forgotten with ids restarting at 1.
     */
    private fun clearState() {
        loginData = null
        heartbeat.stop()
        requests.clear()
    }

    /**
     * This returns before the socket opens. On a non-Success result the socket is never opened and
     * the state returns to DISCONNECTED, so a later request (after a login) connects.
     */
    suspend fun connect() {
        Logger2.info("Start connecting to the socket")

        connection.setState(SocketLifecycleController.ConnectionState.CONNECTING)

        // Fetch the login data first, then open the socket at the returned address
        scope.launch {
            val result = channel.loadLoginData()
            if (result is ApiResult.Success<*>) {
                // The cast expects the loader's Success to carry a GetLoginDataResponse; any other
                // payload throws ClassCastException inside this coroutine.
                val data = result.data as GetLoginDataResponse
                // Stored before the socket opens, so login, called from onOpened, finds it.
                loginData = data.loginData
                socket.connect(data.socketUrl + "?json")
            } else connection.setState(SocketLifecycleController.ConnectionState.DISCONNECTED)
        }
    }

    fun disconnect() {
        Logger2.info("Start disconnecting from the socket")

        connection.setState(SocketLifecycleController.ConnectionState.DISCONNECTING)

        // Pending requests are dropped before the socket closes, so a response that still arrives
        // reaches the router, but RequestQueue ignores it.
        clearState()
        socket.disconnect()
    }

    /**
     * A sessionId of -1 leaves the request's sessionId unset, and any other value is copied in;
     * the request is sent in both cases.
     */
    fun requestTrackingData(date: Long, sessionId: Int) {
        val r = TrackingDataRequest()
        r.date = date
        if (sessionId != -1) {
            r.sessionId = sessionId
            sendRequest(r)
        } else {
            sendRequest(r)
        }
    }

    /**
     * The request type depends on user type and selected car. A driver with carId -1 gets a
     * ReportRequest, and a driver with car 12 gets a CarReportRequest for car 12 that also carries
     * userId. Any other user type gets a CarReportRequest without userId, even when carId is -1.
     * All three use RouteListItemQuery().includeAll().
     */
    fun requestReport(dateFrom: String, dateTo: String) {
        val carId = App.getInstance().loginManager.selectedCarId
        val userType = App.getInstance().loginManager.userType
        if (userType == UserType.DRIVER && carId == -1) {
            val request = ReportRequest()
            request.dateFrom = dateFrom
            request.dateTo = dateTo
            request.setQuery(RouteListItemQuery().includeAll())
            sendRequest(request)
        } else if (App.getInstance().loginManager.userType == UserType.DRIVER && carId != -1) {
            val request = CarReportRequest()
            request.carId = carId
            request.dateFrom = dateFrom
            request.dateTo = dateTo
            request.userId = App.getInstance().loginManager.userId
            request.setQuery(RouteListItemQuery().includeAll())
            sendRequest(request)
        } else {
            val request = CarReportRequest()
            request.carId = carId
            request.dateFrom = dateFrom
            request.dateTo = dateTo
            request.setQuery(RouteListItemQuery().includeAll())
            sendRequest(request)
        }
    }

    /**
     * Decoding and routing run in a coroutine launched on connection, so this returns before the
     * message is handled.
     */
    fun onMessage(content: String) {
        Logger2.info("Incoming socket message: $content")

        connection.launch {
            val response = try {
                decodeResponse(content)
            } catch (error: Exception) {
                Logger2.error(error, "Error in parsing socket-message $content")
                return@launch
            }

            if (response != null) {
                // Every decoded response reaches the router first; only a callbackId other than -1
                // is then matched against the pending requests.
                messageHandler.handleResponse(response)
                if (response.callbackId != -1) {
                    requests.onResponse(response.callbackId, response.data)
                }
            }
        }
    }

    /**
     * Runs the same steps with or without an error. Afterwards loginData is null, so a session
     * opened without going through connect again ends at once in login.
     */
    fun onConnectionClosed(error: Throwable? = null) {
        Logger2.warn(error, "Socket connection closed")

        clearState()

        connection.setState(SocketLifecycleController.ConnectionState.DISCONNECTED)
        connection.reconnectSocket()
    }

    /**
     * Login is queued first, so it gets a lower id than the stored requests that follow. CONNECTED
     * is set only after all of them have been handed to the queue.
     */
    fun onOpened() {
        Logger2.info("Socket connection opened")
        login()
        requestStored()
        connection.setState(SocketLifecycleController.ConnectionState.CONNECTED)
    }

    /** Opens the socket unless the app is in the background, offline or logged out. */
    fun connectIfAllowed() = connection.openSocket()

    /**
     * Neither value is touched by clearState, so both survive reconnects and requestStored sends
     * them again after each login.
     */
    private var routeOfUser: Pair<Long, Int>? = null
    private var dateRange: Pair<String, String>? = null

    /** The trip whose points the route screen shows: asked for now, and again after each socket login of the same user. */
    fun storeRouteId(routeId: Long, userId: Int) {
        routeOfUser = routeId to userId
        requestTrackingData(0, routeId.toInt())
    }

    /** The days whose trips the route list shows: asked for now, and again after each socket login. */
    fun saveDateRange(dateFrom: String, dateTo: String) {
        dateRange = dateFrom to dateTo
        requestReport(dateFrom, dateTo)
    }

    private fun requestStored() {
        dateRange?.let { requestReport(it.first, it.second) }
        // The trip is sent again only if the current user matches the one who stored it, so user
        // 7's trip is not requested in user 9's session; the date range is sent again for any
        // user.
        routeOfUser?.let { if (it.second == App.getInstance().loginManager.userId) requestTrackingData(0, it.first.toInt()) }
    }

    /**
     * Nothing is checked at this cast; a channel holding another type fails only where an observer
     * uses a value as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(data: LiveData<Any?>) = data as LiveData<T>

    /** The router's chat and session channels, under the names the screens observe them by. */
    inner class Messaging {
        val messageNew = typed<MessageNewEvent>(messageHandler.getMessageNewData())
        // The aliases return the same LiveData object, so observing any of the names gives the
        // same values.
        val messageNewEvent get() = messageNew
        val messageNewEvents get() = messageNew
        val messageDeletedEvent = typed<MessageDeletedEvent>(messageHandler.getMessageDeletedData())
        val messageDeletedEvents get() = messageDeletedEvent
        val messageStatusEvent = typed<MessageStatusChangedEvent>(messageHandler.getMessageStatusChangedData())
        val messageStatusEvents get() = messageStatusEvent
        val conversationCreatedEvents = typed<ConversationCreatedEvent>(messageHandler.getConversationCreatedData())
        val memberAddedEvents = typed<MemberAddedEvent>(messageHandler.getMemberAddedData())
        val onlineEvent = typed<OnlineEvent>(messageHandler.getOnlineData())
        val offlineEvent = typed<OfflineEvent>(messageHandler.getOfflineData())
        val userBlocked = typed<UserBlockedEvent?>(messageHandler.getUserBlockedData())
        val apiKeyRemoved = typed<ApiKeyRemovedEvent?>(messageHandler.getApiKeyRemovedData())
        /** No socket event code announces a shift change yet, so nothing posts here. */
        val shiftChange: LiveData<MessagingEvent> = MutableLiveData()
    }

    /** The router's vehicle, route-planning and sensor channels. */
    inner class Events {
        fun carStateEvents() = typed<VehicleStateEvent>(messageHandler.getVehicleStateData())
        fun vehicleUpdateEvents() = typed<FleetStatusEvent>(messageHandler.getFleetStatusData())
        fun stateEvents() = typed<StateEvent>(messageHandler.getStateData())
        /**
         * Both logoff functions return carLogOff's done channel. carLogOff is read only when a
         * function is called, so it is already set even though it is declared after events.
         */
        fun autoLogoffEvents() = carLogOff.getDoneEvent
        fun logoffDoneEvents() = carLogOff.getDoneEvent
        /**
         * Every call builds a new mapped LiveData that casts each value to TemperatureEvent and
         * wraps its payload; a value of any other type throws inside the mapping.
         */
        fun sensorSelections() = messageHandler.getTemperatureData().map { TemperatureReading((it as TemperatureEvent).payload) }
        // A route's stop list compares the route id of these, which it keeps under the name placeId.
        val routeInfoEvents get() = typed<RouteInfoEvent>(messageHandler.getRouteInfoData()).map { EventRef(it.payload, "routeId") }
        /**
         * Because these are get() properties, every read builds a separate mapped LiveData, so an
         * observer has to keep the object it subscribed to in order to remove itself later.
         */
        val routeStatusEvents get() = typed<RouteStatusEvent>(messageHandler.getRouteStatusData()).map { EventRef(it.payload, "routeId") }
        val routeEventItems get() = typed<RouteEventItem>(messageHandler.getRouteEventItemData()).map { EventRef(it.payload, "routeId") }
        val routeLoadEvents get() = typed<RouteLoadEvent>(messageHandler.getRouteLoadData()).map { EventRef(it.payload, "routeId") }
    }

    /** ZendaRix auto-logoff: started, canceled and done, each followed by null. */
    inner class CarLogOff {
        val getStartedEvent = typed<CarLogOffStartedEvent?>(messageHandler.getCarLogOffStartedData())
        val getCanceledEvent = typed<CarLogOffCanceledEvent?>(messageHandler.getCarLogOffCanceledData())
        val getDoneEvent = typed<CarLogOffDoneEvent?>(messageHandler.getCarLogOffDoneData())
    }

    /** The socket's answers to saveDateRange (trip list) and storeRouteId (trip points). */
    inner class RouteRepository {
        /**
         * routesLive is a single cast of the points channel. getRoutesResponse casts the list
         * channel on each call, but the cast returns the same underlying LiveData.
         */
        val routesLive = typed<RoutesGetPointsResponse?>(messageHandler.getRoutePointsData())
        fun getRoutesResponse() = typed<RoutesGetListResponse>(messageHandler.getRouteListData())
    }

    /** Worktime pushes; no socket event code announces a shift update yet, so nothing posts here. */
    inner class Worktime {
        /**
         * Both channels are private MutableLiveData exposed only as LiveData, so nothing outside
         * Worktime can post to them.
         */
        private val shifts = MutableLiveData<Any?>()
        fun shiftUpdates(): LiveData<Any?> = shifts
        private val activities = MutableLiveData<events.ActivityUpdate?>()
        fun activityUpdates(): LiveData<events.ActivityUpdate?> = activities
    }

    /**
     * Property initializers run in declaration order, and Messaging, CarLogOff and RouteRepository
     * read messageHandler while they are built, so these must stay below it.
     */
    val messaging = Messaging()
    val events = Events()
    /**
     * events() and getRoutesRepository() return the same single instances as the properties.
     */
    fun events() = events
    val carLogOff = CarLogOff()
    val routeRepository = RouteRepository()
    fun getRoutesRepository() = routeRepository
    private val worktime = Worktime()
    fun worktime() = worktime
}
