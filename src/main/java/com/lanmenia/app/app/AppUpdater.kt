/*
 * Holds LiveData flags that tell the UI which driver sections, badges and prompts to show, and
 * refreshes them through a StatusRepository. Each fetch starts its own coroutine on the IO
 * dispatcher and publishes results with postValue, so observers get them later on the main thread.
 * The fetches started together by refreshAll run in no fixed order. Driver data is first written
 * to the shared AppPreferences and then mirrored into the flags. A separate path passes the
 * Firebase messaging token to the repository when a key is stored.
 */
package com.lanmenia.app.app

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.driver.dto.DriverAvailableSections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remote.ApiResult

class AppUpdater {

    /**
     * Each instance has its own repository and flags, so observers must watch the same instance
     * that fetches, such as App.appUpdater.
     */
    private val repository = StatusRepository()

    /**
     * Every flag holds null until a successful response posts to it. A failed response leaves all
     * flags unchanged.
     */
    val messagesVisible = MutableLiveData<Boolean>()
    val routeVisible = MutableLiveData<Boolean>()
    val formsVisible = MutableLiveData<Boolean>()
    val getWorktimeActive = MutableLiveData<Boolean>()
    val zenlaTraUpdates = MutableLiveData<Boolean>()
    val routePlanningVisible = MutableLiveData<Boolean>()
    val inspectionUpdates = MutableLiveData<Boolean>()
    val drivingBehaviourUpdates = MutableLiveData<Boolean>()
    val carsharingUpdates = MutableLiveData<Boolean>()
    val isUpdateAvailable = MutableLiveData<Boolean>()
    val sosUpdates = MutableLiveData<Boolean>()
    val badgeCount = MutableLiveData<Int>()
    val userTypeUpdates = MutableLiveData<Boolean>()
    val getManualDownload = MutableLiveData<Boolean>()
    val dailyShiftReportUpdates = MutableLiveData<Boolean>()
    val additionalCarUpdates = MutableLiveData<Boolean>()
    val getInspectionDelayed = MutableLiveData<Boolean>()
    val refreshTrigger = MutableLiveData<Boolean>()
    val exitConfirmation = MutableLiveData<Boolean>()

    /**
     * These getters are aliases for the fields; worktimeUpdates returns getWorktimeActive, so both
     * names reach one LiveData.
     */
    fun worktimeUpdates() = getWorktimeActive
    fun inspectionUpdates() = inspectionUpdates
    fun drivingBehaviourUpdates() = drivingBehaviourUpdates
    fun carsharingUpdates() = carsharingUpdates
    fun sosUpdates() = sosUpdates
    fun zenlaTraUpdates() = zenlaTraUpdates
    fun dailyShiftReportUpdates() = dailyShiftReportUpdates
    fun userTypeUpdates() = userTypeUpdates
    fun additionalCarUpdates() = additionalCarUpdates
    fun refreshTrigger() = refreshTrigger
    fun refreshData() = refreshAll()
    /**
     * This re-reads only the sections. Unlike fetchPermissions, it does not update the stored
     * car-change permission or userTypeUpdates.
     */
    fun notifyDriverChanged() = fetchSections()
    /**
     * Only ever posts true; nothing in this class sets it back to false.
     */
    fun showExitConfirmation() = exitConfirmation.postValue(true)

    private fun refreshStatuses() {
        // The scope is not kept anywhere, so this job cannot be cancelled and its result is
        // ignored.
        CoroutineScope(Dispatchers.IO).launch {
            repository.refreshStatuses()
        }
    }

    fun fetchSections() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val result = repository.fetchDriverData()
            // A non-success result is dropped without notice, and the flags keep their previous
            // values.
            if (result is ApiResult.Success) {
                val resp = result.data
                applySections(resp.data.availableSections)
            }
        }
    }

    fun fetchPermissions() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.fetchDriverData()
            if (result is ApiResult.Success) {
                val resp = result.data
                // A missing canChangeCar counts as false; for example, a null permission stores
                // false and posts false to userTypeUpdates.
                val canChange = resp.data.permissions.canChangeCar ?: false
                App.getInstance().loginManager.setCanChangeCar(canChange)
                userTypeUpdates.postValue(canChange)
                applySections(resp.data.availableSections)
            }
        }
    }

    fun fetchUnreadCount() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.fetchUnreadCount()
            if (result is ApiResult.Success) {
                val count = result.data
                badgeCount.postValue(count)
            }
        }
    }

    /**
     * Starts three independent coroutines. Because fetchPermissions also applies the sections, a
     * full refresh updates every section flag as well.
     */
    fun refreshAll() {
        fetchUnreadCount()
        fetchPermissions()
        refreshStatuses()
    }

    /**
     * Every field except miveVel must be non-null. A null throws at its !!, after the setters
     * before it have already stored their values, and before any flag is set.
     */
    private fun applySections(sections: DriverAvailableSections) {
        val messaging = sections.messaging
        val routes = sections.routes
        val obbeRex = sections.obbeRex
        val worktimes = sections.worktimes
        val routePlanning = sections.routePlanning
        val vehicleInspections = sections.vehicleInspections
        val drivingBehavior = sections.drivingBehavior
        val carsharing = sections.carsharing
        val tripMode = sections.tripMode
        val sosButton = sections.sosButton
        val zenlaTra = sections.zenlaTra
        val tachoDownloads = sections.tachoDownloads
        val miveVel = sections.miveVel

        // Preferences are written before any flag is posted, so code reacting to a flag reads the new
        // stored values.
        App.getInstance().loginManager.apply {
            setMessageSection(messaging!!)
            setRouteSection(routes!!)
            setFormsSection(obbeRex!!)
            setWorktimeSection(worktimes!!)
            setRoutePlanningSection(routePlanning!!)
            setInspectionsSection(vehicleInspections!!)
            setDrivingBehaviourSection(drivingBehavior!!)
            setCarsharingSection(carsharing!!)
            setTripModeSection(tripMode!!)
            setSosSection(sosButton!!)
            setZenlaTra(zenlaTra!!)
            setTachoDownloadSection(tachoDownloads!!)
            // A null miveVel is stored as false, but dailyShiftReportUpdates below is given the raw value,
            // which may be null.
            setDailyShiftReport(miveVel ?: false)
        }
        // These raw values cannot be null here, because a null would already have thrown at the
        // matching !! above.
        messagesVisible.postValue(messaging)
        routeVisible.postValue(routes)
        formsVisible.postValue(obbeRex)
        // Only this flag and inspectionUpdates compare against e() before calling l(). The others call
        // l() on every response.
        if (getWorktimeActive.value != worktimes) {
            getWorktimeActive.postValue(worktimes)
        }
        routePlanningVisible.postValue(routePlanning)
        if (inspectionUpdates.value != vehicleInspections) {
            inspectionUpdates.postValue(vehicleInspections)
        }
        drivingBehaviourUpdates.postValue(drivingBehavior)
        carsharingUpdates.postValue(carsharing)
        // The trip mode value goes to isUpdateAvailable and tachoDownloads goes to
        // getManualDownload, so the flag names do not match the sections they carry.
        isUpdateAvailable.postValue(tripMode)
        sosUpdates.postValue(sosButton)
        zenlaTraUpdates.postValue(zenlaTra)
        getManualDownload.postValue(tachoDownloads)
        dailyShiftReportUpdates.postValue(miveVel)
    }

    fun registerTokenListener() {
        // Without a stored key the token is neither requested nor sent.
        if (App.getInstance().loginManager.isKeyPresent()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenReceived(task) }
        }
    }

    private fun onTokenReceived(task: Task<String>) {
        try {
            // A failed or cancelled task sends nothing to the repository.
            if (task.isComplete && task.isSuccessful) {
                CoroutineScope(Dispatchers.IO).launch {
                    val token = task.result.toString()
                    repository.storePushToken(token)
                }
            }
        } catch (e: Exception) {
            Log.d("AppUpdater", "Firebase token not available")
        }
    }
}
