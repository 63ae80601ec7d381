/*
 * Backs the dashboard home screen with LiveData that it fills from two ApiCalls requests, each run
 * in viewModelScope and mirrored into the login manager's stored preferences. loadAll starts both:
 * loadPrivateMode for driver settings and loadVehicleData for the dashboard car, driver and
 * distance. Each request has a busy flag that drops repeat calls until a result arrives. init must
 * run once to set the driver role and start the connectivity and GPS checks. updateCanChangeDriver
 * reuses the dashboard that the last successful loadVehicleData stored in settings, and
 * checkTrackerSetup restores driver and car from preferences when offline.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.ConnectivityMonitor
import app.analytics.GpsStateChecker
import api.model.User
import app.driver.dto.DriverDistanceDriven
import app.driver.dto.GetDashboardResponse
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences
import app.remote.ApiResult
import app.selectedcar.SelectedCar
import app.suspending.ApiCalls
import com.lanmenia.app.tracker.GpsTrackerService
import kotlinx.coroutines.launch

class HomeViewModel(private val homeRepository: ApiCalls) : ViewModel() {

    /**
     * Builds HomeViewModel with a new ApiCalls for any class that HomeViewModel is assignable to,
     * and throws IllegalArgumentException for any other class.
     */
    class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
                return HomeViewModel(ApiCalls()) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    private var messages = MutableLiveData<SelectedCar>()
    private var error = MutableLiveData<String>()
    private var canChangeDriver = MutableLiveData<Boolean>()
    private var driverEnabled = MutableLiveData<Boolean>()
    private var isDriver = MutableLiveData<Boolean>()
    /**
     * This flag and loadingDriver below are plain fields, not LiveData, so the screen only sees
     * them through the accessors and setters below.
     */
    private var trackingActive = false
    private var loadingDriver = false

    private var privateMode = MutableLiveData<Boolean>()
    private var settingsLoading = false
    private var vehicle = MutableLiveData<User>()
    private val vehicleReady = MutableLiveData<Boolean>()
    private val vehicleError = MutableLiveData<DriverDistanceDriven>()
    private var vehicleLoading = false
    private var syncState = MutableLiveData<GpsTrackerService.Companion.SIGNALSTRENGTH>()
    /**
     * Starts as an empty GetDashboardResponse and is replaced only when a dashboard with a car
     * arrives, so an answer without a car leaves the previous dashboard in place.
     */
    private var settings: GetDashboardResponse? = null
    /**
     * trackerSetup and driverInfo are only handed to ConnectivityMonitor.schedulePoll in init and
     * are never read anywhere else in this class.
     */
    private val trackerSetup = MutableLiveData<Boolean>()
    private val driverInfo = MutableLiveData<Boolean>()

    init {
        settings = GetDashboardResponse()
    }

    fun getVehicleReady(): MutableLiveData<DriverDistanceDriven> {
        return vehicleError
    }

    fun getVehicle(): MutableLiveData<User> {
        return vehicle
    }

    fun getVehicleError(): MutableLiveData<Boolean> {
        return vehicleReady
    }

    fun isTrackingActive(): Boolean {
        return loadingDriver
    }

    fun getMessages(): MutableLiveData<SelectedCar> {
        return messages
    }

    fun getError(): MutableLiveData<String> {
        return error
    }

    fun getCanChangeDriver(): MutableLiveData<Boolean> {
        return canChangeDriver
    }

    fun getDriverEnabled(): MutableLiveData<Boolean> {
        return driverEnabled
    }

    fun getIsDriver(): MutableLiveData<Boolean> {
        return isDriver
    }

    fun isLoadingDriver(): Boolean {
        return trackingActive
    }

    fun getPrivateMode(): MutableLiveData<Boolean> {
        return privateMode
    }

    fun getSyncState(): MutableLiveData<GpsTrackerService.Companion.SIGNALSTRENGTH> {
        return syncState
    }

    // The forms under which the dashboard screen reads this model.
    fun headerData() = messages
    fun driver() = vehicle
    fun driverSelectable() = canChangeDriver
    fun driverHidden() = isDriver
    fun driverPanelHidden() = driverEnabled
    fun footerVisible() = vehicleReady
    fun signalStrength() = syncState
    fun chartsData() = vehicleError
    /**
     * setSkipNextResume and loadingDriver both write the flag that skipNextResume reads, while
     * setWasDetached writes the flag that wasDetached reads.
     */
    fun setTrackerRunning(running: Boolean) = updateCanChangeDriver(running)
    fun refresh() = loadAll()
    fun reload() = loadVehicleData()
    fun reset() = checkTrackerSetup()
    fun skipNextResume() = isTrackingActive()
    fun setSkipNextResume(skip: Boolean) = setTrackingActive(skip)
    fun loadingDriver(skip: Boolean) = setTrackingActive(skip)
    fun wasDetached() = isLoadingDriver()
    fun setWasDetached(detached: Boolean) = setLoadingDriver(detached)

    /** When offline, fills the vehicle driver and selected car from the stored preferences */
    fun checkTrackerSetup() {
        // When the device is online nothing changes here, and the next loadVehicleData call
        // supplies the live values.
        val context = App.getInstance().applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            // The placeholder User carries only the stored driver name as its title, so observers
            // of vehicle get a name but none of the other fields.
            val fake = User()
            fake.title = App.getInstance().loginManager.getCarDriverName()
            vehicle.value = fake
            messages.value = App.getInstance().loginManager.getWorktimeSelectedCar()
        }
    }

    fun setTrackingActive(active: Boolean) {
        this.loadingDriver = active
    }

    fun setLoadingDriver(loading: Boolean) {
        this.trackingActive = loading
    }

    fun init() {
        // Compares against the stored user type, so a non-driver account sets false, which
        // driverHidden exposes.
        isDriver.value = App.getInstance().loginManager.getUserType() === AppPreferences.UserType.DRIVER
        ConnectivityMonitor.schedulePoll(trackerSetup, driverInfo)
        // syncState is filled only by this GPS check, so signalStrength stays empty until init has
        // run.
        GpsStateChecker().scheduleCheck(syncState)
    }

    fun loadAll() {
        loadPrivateMode()
        loadVehicleData()
    }

    private fun loadPrivateMode() {
        // Drops the call while a request is in flight, and the flag is cleared in both result
        // branches once the response arrives.
        if (settingsLoading) return
        settingsLoading = true
        viewModelScope.launch {
            homeRepository.fetchDriverData().let { result ->
                if (result is ApiResult.Success) {
                    val data = result.data
                    val prefs = App.getInstance().loginManager
                    // A missing canChangeCar setting is stored as false.
                    prefs.setCanChangeCar(data.data.settings.canChangeCar ?: false)
                    val hasPrivate = data.data.settings.hasPrivateModeEnabled
                    val hasLocHide = data.data.settings.hasPrivateModeWithoutLocHidingEnabled
                    // Private mode is reported only when both settings are on; for example, true
                    // with false gives false.
                    privateMode.value = hasPrivate && hasLocHide
                    val dist = data.data.user.distributor
                    // Without a distributor, the earlier stored support phone and email are kept.
                    if (dist != null) {
                        prefs.setDistributorPhone(dist.supportPhone)
                        prefs.setDistributorEmail(dist.supportEmail)
                    }
                    settingsLoading = false
                } else {
                    // The error text is the result object's own string form.
                    error.value = result.toString()
                    settingsLoading = false
                }
            }
        }
    }

    fun loadVehicleData() {
        if (vehicleLoading) return
        vehicleLoading = true
        viewModelScope.launch {
            homeRepository.fetchDashboard().let { result ->
                if (result is ApiResult.Success) {
                    val data = result.data
                    val prefs = App.getInstance().loginManager
                    // Saved before the car check, so the timezone updates even when the dashboard
                    // has no car.
                    prefs.setCompanyTimezone(data.dashboard.company?.timezone?.name)

                    val car = data.dashboard.car
                    if (car != null) {
                        settings = data
                        vehicleError.value = data.dashboard.distanceDriven

                        // A missing tracker key is stored as an empty string.
                        prefs.setTrackerApiKey(data.dashboard.mobileTrackerSelectedAuthKey ?: "")
                        val carId = car.id.toInt()
                        prefs.setSelectedCar(carId, car.carName, car.number, car.engineType?.value, car.icon, car.profileImage?.url)

                        val driver = car.driver
                        if (driver != null) {
                            prefs.setCarDriverName(driver.title)
                            prefs.setCarDriverId(driver.id.toInt())
                        } else {
                            prefs.setWorktimeStarted(false)
                            prefs.setCarDriverName("")
                            prefs.setCarDriverId(-1)
                        }

                        val selectedCar = SelectedCar(data.dashboard.mobileTrackerSelectedAuthKey, car)
                        messages.value = selectedCar
                        prefs.setWorktimeSelectedCar(selectedCar)

                        // Vehicle accounts use the car's number as their stored email.
                        if (prefs.getUserType() === AppPreferences.UserType.VEHICLE) {
                            prefs.setUserEmail(car.number)
                        }

                        // For an additional car the driver panel flag is set and canChangeDriver
                        // keeps whatever value it had before.
                        if (prefs.isAdditionalCar()) {
                            driverEnabled.value = true
                        } else {
                            // an unknown tracker service state still allows changing the driver
                            canChangeDriver.value = car.canChangeDriver && prefs.getUserType() === AppPreferences.UserType.VEHICLE &&
                                    (GpsTrackerService.isServiceRunning().value == null ||
                                            (!GpsTrackerService.isServiceRunning().value!! && !prefs.isWorktimeStarted() &&
                                                    GpsTrackerService.isServiceRunning().value == false))
                            // For example, with canChangeDriver on the car, a vehicle account, the
                            // service state false and work time not started, the result is true; a
                            // running service gives false.
                            driverEnabled.value = false
                        }

                        vehicle.value = car.driver
                        // vehicleReady, read by the screen as footerVisible, is false when a car
                        // is loaded and true when there is none.
                        vehicleReady.value = false
                    } else {
                        vehicleError.value = null
                        vehicle.value = null
                        vehicleReady.value = true
                        // -1 marks that no car is selected, with every other car detail cleared.
                        prefs.setSelectedCar(-1, null, null, null, null, null)
                    }
                    vehicleLoading = false
                } else {
                    error.value = result.toString()
                    vehicleLoading = false
                }
            }
        }
    }

    fun updateCanChangeDriver(gpsEnabled: Boolean) {
        val prefs = App.getInstance().loginManager
        // Acts only for vehicle accounts and only once a stored dashboard has a car, so other
        // cases leave canChangeDriver unchanged.
        if (prefs.getUserType() === AppPreferences.UserType.VEHICLE && settings != null &&
            settings!!.dashboard?.car != null
        ) {
            val car = settings!!.dashboard?.car
            // All five checks must hold; for example, gpsEnabled true alone gives false. Here an
            // unknown service state also gives false, unlike the check in loadVehicleData.
            canChangeDriver.value = car!!.canChangeDriver &&
                    prefs.getUserType() === AppPreferences.UserType.VEHICLE &&
                    !gpsEnabled &&
                    !prefs.isWorktimeStarted() &&
                    GpsTrackerService.isServiceRunning().value == false
        }
    }
}
