/*
 * Dashboard header view that shows the chosen vehicle and, once that vehicle has a tracking key,
 * switches from an idle layout to a tracking layout with GPS start and stop buttons, signal and
 * connection indicators, elapsed time and kilometres. The public set* methods are thin aliases for
 * the update and show methods. updateCar must run before signal or connection updates, because it
 * sets carSelected, which decides which signal values are drawn and whether the connection colour
 * is drawn at all. Start and stop taps start or stop the GPS tracking service and the shared
 * stopwatch.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import api.model.Car
import app.analytics.AnalyticsTracker
import app.analytics.GpsStateChecker
import app.analytics.StopwatchTimer
import app.databinding.DetailBinding2
import app.databinding.DividerProgressBinding
import app.selectedcar.SelectedCar
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.app.tracker.GpsTrackerService.Companion.SIGNALSTRENGTH.ALIVE
import com.lanmenia.app.tracker.GpsTrackerService.Companion.SIGNALSTRENGTH.BAD
import com.lanmenia.app.tracker.GpsTrackerService.Companion.SIGNALSTRENGTH.DEAD
import com.lanmenia.app.tracker.GpsTrackerService.Companion.SIGNALSTRENGTH.GOOD
import com.lanmenia.app.tracker.GpsTrackerService.Companion.SIGNALSTRENGTH.MEDIUM

class DashboardHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: DividerProgressBinding

    /**
     * Points at binding.vehicleLayout, so root and binding.vehicleLayout are the same views;
     * updateRunningState reaches them through the latter.
     */
    lateinit var root: DetailBinding2

    var openSelectVehicle: () -> Unit = {}

    /**
     * True only after updateCar saw a non-empty tracking key; a null car passed to updateCar
     * leaves it unchanged.
     */
    private var carSelected = false

    init {
        binding = DividerProgressBinding.inflate(LayoutInflater.from(context), this, true)
        root = binding.vehicleLayout
        root.iconView.setOnClickListener {
            openSelectVehicle()
        }
    }

    /**
     * Visible only when the user may change cars, the tracker service is not reported as running
     * (a null value counts as not running) and the user type is not VEHICLE; otherwise INVISIBLE,
     * so the icon keeps its space.
     */
    private fun getCarSelectionVisibility(): Int {
        return if (App.instance.loginManager.canChangeCar && GpsTrackerService.isServiceRunning().value != true && App.instance.loginManager.userType != AppPreferences.UserType.VEHICLE) View.VISIBLE else View.INVISIBLE
    }

    /**
     * JvmName is needed because the openSelectVehicle property already generates a JVM setter with
     * this name and signature.
     */
    @JvmName("openSelectVehicleOf") fun setOpenSelectVehicle(open: () -> Unit) { openSelectVehicle = open }

    fun setHeaderData(car: SelectedCar?) = updateCar(car)

    /** The GPS start button shows once the driver is known. */
    fun setDriverLoaded(loaded: Boolean) = setGpsButtonVisible(loaded)

    /**
     * Inverts the flag, so setDisconnected(true) draws the red colour.
     */
    fun setDisconnected(disconnected: Boolean) = updateConnectionColor(!disconnected)

    fun setSignalStrength(signalStrength: GpsTrackerService.Companion.SIGNALSTRENGTH) = updateSignalStrength(signalStrength)

    fun setElapsedTime(time: String) = setStatusText(time)

    fun setTrackerRunning(running: Boolean) = updateRunningState(running)

    fun setTotalKm(km: String) = setKmText(km)

    fun showIdleState() {
        showIdleLayout()
    }

    fun showTrackingState() {
        showTrackingLayout()
    }


    /**
     * A null car changes nothing and the progress bar stays shown; a non-null SelectedCar must
     * carry a car, or the !! throws.
     */
    fun updateCar(car: SelectedCar?) {
        car?.let { it ->
            this.setCar(it.car!!)
            if (it.trackingAuthKey.isNullOrEmpty()) {
                showIdleState() // Show Idle Layout
                carSelected = false
            } else {
                showTrackingState() // Show Tracking Layout
                carSelected = true
            }
            binding.progressBar.visibility = GONE
        }
    }

    fun setCar(car: Car) {
        binding.setItem(car)
        binding.setSearchText(car.state)
        root.iconView.visibility = getCarSelectionVisibility()
    }


    /**
     * Each call sets fresh start and stop listeners that replace the previous ones, so calling it
     * again does not stack handlers.
     */
    fun showTrackingLayout() {
        binding.contentBinding.root.visibility = GONE
        binding.headerBinding.root.visibility = VISIBLE

        root.titleView.visibility = VISIBLE
        root.subtitleView.visibility = GONE
        root.layoutContainer.visibility = VISIBLE

        // Setup click listeners
        binding.headerBinding.startGpsButton.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.DASHBOARD_START_GPS)
            // Without location permission no service is started; instead the dashboard's message
            // flag is raised.
            if (App.instance.loginManager.isLocationPermission()) {
                val intent = Intent(App.instance.applicationContext, GpsTrackerService::class.java)
                App.instance.applicationContext.startService(intent)
                StopwatchTimer.start()
            } else {
                DashboardActivity.launchMessagesLiveData.value = true
            }
        }

        // The indicator update afterwards goes through the carSelected check, but ALIVE and DEAD
        // are drawn in both branches, so the colour always changes: green with GPS on, red with it
        // off.
        binding.headerBinding.stopGpsButton.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.DASHBOARD_STOP_GPS)
            GpsTrackerService.stopTracking(App.instance.applicationContext)
            StopwatchTimer.stop()
            // After stopping, the signal state follows GPS availability
            updateSignalStrength(
                if (GpsStateChecker().isGpsEnabled(App.instance.applicationContext)) GpsTrackerService.Companion.SIGNALSTRENGTH.ALIVE
                else GpsTrackerService.Companion.SIGNALSTRENGTH.DEAD
            )
        }
    }

    fun showIdleLayout() {
        binding.contentBinding.root.visibility = VISIBLE
        binding.headerBinding.root.visibility = GONE

        root.titleView.visibility = GONE
        root.subtitleView.visibility = VISIBLE
        root.layoutContainer.visibility = GONE
    }

    fun setGpsButtonVisible(visible: Boolean) {
        binding.headerBinding.startGpsButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setKmText(kmStr: String) {
        binding.headerBinding.kmBlock.statusText.text = kmStr
    }

    /**
     * With a selected car, ALIVE and GOOD give green, MEDIUM yellow, DEAD and BAD red; without
     * one, only ALIVE (green) and DEAD (red) change the colour and every other value leaves the
     * last colour in place.
     */
    fun updateSignalStrength(signalStrength: GpsTrackerService.Companion.SIGNALSTRENGTH) {
        if(carSelected) {
            when (signalStrength) {
                ALIVE -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_green))
                }

                DEAD -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_red))
                }

                GOOD -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_green))
                }

                MEDIUM -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_yellow))
                }

                BAD -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_red))
                }

                else -> {

                }
            }
        }else {
            when (signalStrength) {
                ALIVE -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_green))
                }

                DEAD -> {
                    binding.headerBinding.signalIndicator.setColor(App.instance.getColor(R.color.md_red))
                }

                else -> {
                }
            }
        }
    }

    /**
     * Does nothing until a car with a tracking key is selected, so a connection state passed
     * earlier is not shown.
     */
    fun updateConnectionColor(isConnected:Boolean){
        if(carSelected){
            if (isConnected) {
                binding.headerBinding.connectionIndicator.setColor(App.instance.getColor(R.color.md_green))
            }
            else {
                binding.headerBinding.connectionIndicator.setColor(App.instance.getColor(R.color.md_red))
            }
        }
    }

    fun setStatusText(text: String) {
        binding.headerBinding.statusBlock.statusText.text = text
    }

    /**
     * While running only stop is shown, and when stopped only start. The vehicle icon is touched
     * only for users who may change cars and is hidden with GONE, unlike the INVISIBLE used by
     * setCar; for example, running=false for a non-VEHICLE user makes it VISIBLE again.
     */
    fun updateRunningState(isRunning: Boolean) {
        binding.headerBinding.startGpsButton.visibility = if (isRunning) GONE else VISIBLE
        binding.headerBinding.stopGpsButton.visibility = if (isRunning) VISIBLE else GONE

        if(App.instance.loginManager.canChangeCar) {
            binding.vehicleLayout.iconView.visibility = if(!isRunning && App.instance.loginManager.userType != AppPreferences.UserType.VEHICLE) VISIBLE else GONE
        }
    }

}
