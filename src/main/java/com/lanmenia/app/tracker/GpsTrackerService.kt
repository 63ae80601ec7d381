/*
 * Runs a foreground service that receives fused location fixes, adds up the distance travelled,
 * and passes selected fixes to TrackerRepository for saving on one background thread.
 * onStartCommand resets the shared counters, posts an ongoing status notification, starts location
 * updates and registers a receiver. A GPS_ACTION broadcast carrying ACTION_STOP_TRACKING, as sent
 * by stopTracking, leads to stopTrackingService, which removes the updates, asks the repository to
 * send stored locations and stops the service. State shared with the rest of the app lives in the
 * companion LiveData objects and in DistanceTracker.totalDistance.
 */
package com.lanmenia.app.tracker

import kotlinx.coroutines.launch

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.tracker.api.APITrackerServiceInterface
import com.lanmenia.app.tracker.api.TrackerRepository
import com.lanmenia.app.tracker.api.models.StatusResponse
import com.lanmenia.app.tracker.api.models.location.MaponLocation

import app.analytics.ConnectivityMonitor
import app.analytics.GpsStateChecker
import app.analytics.LocationSettingsHelper
import app.strings.translate

import kotlin.math.absoluteValue

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

class GpsTrackerService: Service(), APITrackerServiceInterface.OnFinishedLIstener {

    // gps details
    private var locationRequest: LocationRequest? = null
    /**
     * Replaced on each startLocationTracking call; the old callback is removed from fusedClient
     * first, so only one callback receives fixes.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Assigned in startLocationTracking; stopLocationTracking needs that to have run first.
     */
    private lateinit var fusedClient: FusedLocationProviderClient
    /**
     * Last saved fix and the reference for the distance, bearing and time limits that decide
     * saving. While it is null, the next non-null fix becomes it without being checked or saved.
     */
    var lastLocation: Location? = null
    /**
     * Last accepted fix (accuracy 100 m or better), used only for the running distance total;
     * unlike lastLocation it moves on every accepted fix.
     */
    private var previousFix: Location? = null
    private var wayLatitude = 0.0
    private var wayLongitude = 0.0
    private lateinit var notificationManager: NotificationManager
    /**
     * Id of the latest start request, passed to stopSelf.
     */
    private var startId: Int = 0
    val trackerRepository = TrackerRepository()
    /**
     * A single dedicated thread, so repository saves and uploads never run at the same time;
     * onDestroy completes this scope's job and then closes the thread.
     */
    val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.newSingleThreadContext("tracker"))
    var gpsUtils: LocationSettingsHelper = LocationSettingsHelper()
    /**
     * Registered for GPS_ACTION in onStartCommand; only an ACTION_NAME extra equal to
     * ACTION_STOP_TRACKING has an effect, and other or missing extras are ignored.
     */
    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras
            when (extras?.getString(ACTION_NAME)) {
                ACTION_STOP_TRACKING -> {
                    stopTrackingService()
                }
            }
        }
    }
    /**
     * Last values seen by the observers below; the notification is rebuilt only when a new value
     * differs from the stored one.
     */
    var connectedON = false
    var gpsON = false
    var connectedObserver: Observer<Boolean> = Observer<Boolean> {
        if(it != connectedON) {
            connectedON = it
            notificationManager.notify(POSITION_REQUEST_CODE, getNotification(applicationContext))
        }
    }
    var gpsObserver: Observer<Boolean> = Observer<Boolean> {
        if(it != gpsON) {
            gpsON = it
            notificationManager.notify(POSITION_REQUEST_CODE, getNotification(applicationContext))
        }
    }


    /**
     * Fetches the NotificationManager and creates a channel with IMPORTANCE_NONE, returning the id
     * unchanged so it can serve as the channelId initialiser.
     */
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        notificationManager = App.getInstance().applicationContext.
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Reads the current GPS and connectivity state each time it runs, not the gpsON and
     * connectedON fields. The translated format receives two on/off words, GPS first and network
     * second. PRIORITY_MIN, only-alert-once, and null sound and vibration keep repeated notify
     * calls under the same id quiet.
     */
    private fun getNotification(ctx: Context): Notification {
        val infoFormat = translate("gps_x_network_x")
        val on = translate("on")
        val off = translate("off")
        val gpsEnabled = GpsStateChecker().isGpsEnabled(applicationContext)
        val online = ConnectivityMonitor.isOnline(applicationContext)
        val builder = NotificationCompat.Builder(this, channelId)
        val info = String.format(infoFormat, (if (gpsEnabled) on else off), (if (online) on else off))
        builder
            .setOngoing(true)
            .setContentText(info)
            .setContentTitle(ctx.getString(R.string.app_name) + " Tracker")
            .setColor(notificationColor(ctx, gpsEnabled, online))
            .setSmallIcon(R.drawable.ic_stat_list)
            .setChannelId(channelId)
            .setPriority(Notification.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setOnlyAlertOnce(true)
            .setVibrate(null)
            .setSound(null)
            .setWhen(System.currentTimeMillis())
        return builder.build()
    }

    /**
     * The parameters shadow the fields of the same names. Green when both are on, orange when
     * exactly one is on, red when both are off; for example, GPS on with the network off gives
     * orange.
     */
    private fun notificationColor(ctx: Context, gpsON: Boolean, connectedON: Boolean): Int {
        return if(gpsON && connectedON) {
            androidx.core.content.ContextCompat.getColor(ctx, android.R.color.holo_green_dark)
        }else if(!gpsON && connectedON || gpsON && !connectedON){
            androidx.core.content.ContextCompat.getColor(ctx, android.R.color.holo_orange_light)
        }else {
            androidx.core.content.ContextCompat.getColor(ctx, android.R.color.holo_red_dark)
        }
    }

    /**
     * The location permission must already be granted when this runs, because the lint check is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationTracking(){
        // Without this removal, a repeated start would leave two callbacks delivering fixes.
        locationCallback?.let { fusedClient.removeLocationUpdates(it) }
        locationCallback =
            object : LocationCallback() {
                // Runs when provider availability changes, and only refreshes the notification so
                // the GPS and network text stays current.
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                    val ctx = this@GpsTrackerService
                    notificationManager.notify(POSITION_REQUEST_CODE,
                        getNotification(ctx.applicationContext))
                }
                override fun onLocationResult(locationResult: LocationResult) {
                    val ctx = this@GpsTrackerService
                    // A batch may hold several fixes; each one is handled in order against the
                    // same lastLocation and previousFix state.
                    for (location in locationResult.locations) {
                        if(location != null) {
                            // The first fix after a start seeds both reference points and is not
                            // graded, counted or saved.
                            if(ctx.lastLocation == null) {
                                ctx.lastLocation = location
                                ctx.previousFix = location
                            } else{
                                // A fix with accuracy worse than 100 m is dropped entirely: it
                                // changes neither the signal grade, the distance nor the saved
                                // position.
                                if(location.accuracy <= 100) {
                                    // Grades by accuracy radius: above 20 m is BAD, above 10 m up
                                    // to 20 m is MEDIUM, and 10 m or better is GOOD; for example,
                                    // 15 m gives MEDIUM.
                                    if (location.accuracy > 20) {
                                        gpsStatus.setValue(SIGNALSTRENGTH.BAD)
                                    } else if (location.accuracy > 10) {
                                        gpsStatus.setValue(SIGNALSTRENGTH.MEDIUM)
                                    } else {
                                        gpsStatus.setValue(SIGNALSTRENGTH.GOOD)
                                    }
                                    // Measured from lastLocation, the last saved fix, so small
                                    // moves add up until one fix lies 500 m from the saved point.
                                    val deltaDistance = location.distanceTo(ctx.lastLocation!!)
                                    // Adding 540 keeps the operand positive before the modulo and
                                    // maps the result into -180 to 180; for example, 10° against
                                    // 350° gives (10 - 350 + 540) % 360 - 180 = 20.
                                    val deltaBearing = ((location.bearing - ctx.lastLocation!!.bearing + 540f) % 360f) - 180f
                                    // Both values are fix timestamps in milliseconds.
                                    val deltaTime: Long = location.time - ctx.lastLocation!!.time
                                    val speed = location.speed

                                    // Each accepted fix adds its distance from the previous accepted
                                    // fix minus its accuracy. For example, 120 m at 15 m accuracy adds 105
                                    // m. A fix closer than its accuracy lowers the total.
                                    DistanceTracker.totalDistance += location.distanceTo(ctx.previousFix ?: ctx.lastLocation!!) - location.accuracy
                                    ctx.previousFix = location
                                    // Publishes the total in kilometres with two decimals, so
                                    // 1234.5 m becomes "1.23"; String.format uses the default
                                    // locale, so the separator can be a comma.
                                    totalKm.setValue("${String.format("%.2f", DistanceTracker.totalDistance/1000)}")
                                    // A fix is saved if any one limit is met: at least 500 m from
                                    // lastLocation, a bearing change of at least 8°, or at least
                                    // 30 s elapsed. deltaTime/1000 is integer division, so 29,999
                                    // ms counts as 29 s. The bearing difference wraps, so 359°
                                    // against 1° gives 2°.
                                    if(deltaDistance >= minDistanceDelta || deltaBearing.absoluteValue >= minAngleBearingDelta || deltaTime/1000 >= minTimeDelta) {
                                        // The new reference is the newest fix of the whole batch,
                                        // which equals location only when location is the batch's
                                        // last element.
                                        ctx.lastLocation = locationResult.lastLocation
                                        // Held in a local val so the coroutine saves this fix even
                                        // if lastLocation is replaced or cleared before it runs.
                                        val savedLocation = ctx.lastLocation!!
                                        ctx.scope.launch {
                                            ctx.trackerRepository.saveLocation(MaponLocation.map(savedLocation))
                                        }
                                    }
                                }
                            }
                        }
                    }
                    super.onLocationResult(locationResult)
                }
            }
        // Created on each start; any removal earlier in this method used the client from the
        // previous start.
        fusedClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this)
        // locationRequest is read from gpsUtils only after initialize has run.
        gpsUtils.initialize(App.getInstance().applicationContext)
        locationRequest = gpsUtils.locationRequest
        // With a null looper, callbacks arrive on the calling thread's looper, here the thread
        // that runs onStartCommand.
        fusedClient.requestLocationUpdates(locationRequest!!, locationCallback!!, null)
    }

    /**
     * Stops updates, then queues an upload of stored locations on the tracker thread behind any
     * saves already queued.
     */
    private fun stopLocationTracking(){
        fusedClient.removeLocationUpdates(locationCallback!!)
        scope.launch {
            trackerRepository.sendLocationsToServer()
        }
    }

    /**
     * Clears lastLocation so that a new start seeds again, and zeroes the distance and the
     * published total before stopping.
     */
    private fun stopTrackingService(){
        lastLocation = null
        DistanceTracker.totalDistance = 0.0
        totalKm.setValue("0.0")
        stopForeground(true)
        stopLocationTracking()
        notificationManager.cancel(POSITION_REQUEST_CODE)// Remove the notification.
        isServiceRunning.setValue(false)
        // stopSelf(startId) stops the service only if startId belongs to the most recent start
        // request.
        stopSelf(startId)// Stop the foreground service.
    }

    /**
     * Binding is not supported, since any bind call throws; the service is used only through start
     * intents.
     */
    override fun onBind(intent: Intent?): IBinder {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, for example when
     * onStartCommand never ran, so every throwable is swallowed.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(actionReceiver)
        }catch(ex: Throwable) {
        }
        // Completing the job lets queued saves and uploads finish; the thread is closed only once
        // the job has completed.
        val trackerDispatcher = scope.coroutineContext[kotlin.coroutines.ContinuationInterceptor] as? kotlinx.coroutines.ExecutorCoroutineDispatcher
        val scopeJob = scope.coroutineContext[kotlinx.coroutines.Job] as? kotlinx.coroutines.CompletableJob
        scopeJob?.invokeOnCompletion { trackerDispatcher?.close() }
        scopeJob?.complete()
        super.onDestroy()
    }

    /**
     * Each start request resets lastLocation, the distance and the published total, and marks the
     * service running before it goes to the foreground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastLocation = null
        isServiceRunning.setValue(true)
        DistanceTracker.totalDistance = 0.0
        totalKm.setValue("0.0")
        this.startId = startId
        // Below Android 13, startForeground is called without a type; from Android 13 on it
        // declares FOREGROUND_SERVICE_TYPE_LOCATION.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(POSITION_REQUEST_CODE, getNotification(App.getInstance().baseContext))  //Para Android < 13
        }else{
            val notification = getNotification(App.getInstance().baseContext)  //Para Android >= 13
            if(notification != null)
                startForeground(
                    POSITION_REQUEST_CODE,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }
        // Runs after going foreground; a repeated start replaces the previous callback rather than
        // adding one.
        startLocationTracking()
        val notificationIntentFilter = IntentFilter().apply {
            addAction(GPS_ACTION)
        }
        // From Android 13 the receiver is registered as not exported, so it hears only broadcasts
        // from inside the app.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            registerReceiver(actionReceiver, IntentFilter(GPS_ACTION))
        else
            registerReceiver(actionReceiver, notificationIntentFilter, Context.RECEIVER_NOT_EXPORTED)
        // The base Service implementation decides the restart behaviour.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Both listener callbacks are empty, so results that reach them change nothing here.
     */
    override fun onFailure(error: String) {
    }

    override fun onSuccess(response: StatusResponse) {
    }

    companion object {
        private const val GPS_OFF = "gps-off"
        private const val START = "start"
        private const val STOP = "stop"
        private const val GPS_ON = "gps-on"
        /**
         * Limits used in onLocationResult to decide saving: degrees of bearing change, metres from
         * lastLocation, and whole seconds elapsed.
         */
        const val minAngleBearingDelta = 8f
        const val minDistanceDelta = 500
        const val minTimeDelta = 30f
        const val ACTION_START_TRACKING = "ACTION_START_TRACKING"
        const val ACTION_STOP_TRACKING = "ACTION_STOP_TRACKING"
        private const val GPS_ACTION = "GPS_ACTION"
        private const val ACTION_NAME = "ACTION_NAME"
        private const val LOCATION_MODE_HIGH = "location-mode-high"
        private const val LOCATION_MODE_GPS = "location-mode-gps"
        private const val LOCATION_MODE_NETWORK = "location-mode-network"
        private const val LOCATION_ACCURACY_BAD = "location-accuracy-bad"
        private const val MOCK_ON = "mock-on"
        private const val MOCK_OFF = "mock-off"
        private const val SAVER_ON = "battery-saver-on"
        private const val SAVER_OFF = "battery-saver-off"
        private const val NETWORK_ON = "network-on"
        private const val NETWORK_OFF = "network-off"
        private const val notificationChannelId = "MobileTrackerChannel"
        private const val notificationChannelName = "Mobile Tracker"
        const val idleSpeed = 0
        /**
         * Process-wide LiveData; setValue must be called on the main thread.
         */
        val isServiceRunning = MutableLiveData<Boolean>()
        val totalKm = MutableLiveData<String>()
        @JvmName("isServiceRunningOf") fun isServiceRunning() = isServiceRunning
        @JvmName("totalKmOf") fun getTotalKm() = totalKm
        /**
         * Of these values, the shown code sets only BAD, MEDIUM and GOOD.
         */
        enum class SIGNALSTRENGTH {
            ALIVE,
            DEAD,
            BAD,
            MEDIUM,
            GOOD
        }
        val gpsStatus = MutableLiveData<SIGNALSTRENGTH>()
        /**
         * An explicit intent with no action, so any start request begins tracking.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, GpsTrackerService::class.java)
        }
        /**
         * Resets the shared state at once, then asks the running service to stop by broadcast.
         */
        fun stopTracking(context: Context) {
            // If setValue throws, for example when it is called off the main thread, the exception
            // is swallowed and the broadcast is still sent.
            try {
                DistanceTracker.totalDistance = 0.0
                totalKm.setValue("0.0")
                isServiceRunning.setValue(false)
            }catch(ex: Exception){
            }
            val intent = Intent(GPS_ACTION)
            // Restricting the broadcast to this package lets it reach the receiver registered as
            // not exported.
            intent.setPackage(context.packageName)
            intent.putExtra(ACTION_NAME, ACTION_STOP_TRACKING)
            context.sendBroadcast(intent)
        }
        /**
         * Serves both as the foreground notification id and as the notify and cancel id, so every
         * update replaces the same notification.
         */
        val POSITION_REQUEST_CODE = 777
    }

    /**
     * Property initialisers run in declaration order, so this runs during construction after those
     * above it; it also assigns notificationManager, which the observers and callbacks use when
     * they later fire.
     */
    val channelId = createNotificationChannel(
        notificationChannelId,
        notificationChannelName
    )
}
