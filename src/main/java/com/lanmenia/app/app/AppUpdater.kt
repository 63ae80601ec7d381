package com.lanmenia.app.app

import android.util.Log
import androidx.lifecycle.A_2
import tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.driver.dto.DriverAvailableSections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.remote.ApiResult

class AppUpdater {

    private val repository = StatusRepository()

    val vehicleSection = A_2<Boolean>()
    val driverSection = A_2<Boolean>()
    val reportSection = A_2<Boolean>()
    val geofenceSection = A_2<Boolean>()
    val tripSection = A_2<Boolean>()
    val alertSection = A_2<Boolean>()
    val fuelSection = A_2<Boolean>()
    val routeSection = A_2<Boolean>()
    val taskSection = A_2<Boolean>()
    val messageSection = A_2<Boolean>()
    val ecoSection = A_2<Boolean>()
    val unreadCount = A_2<Int>()
    val settingsFlag = A_2<Boolean>()
    val premiumFlag = A_2<Boolean>()
    val mapFlag = A_2<Boolean>()
    val displayFlag = A_2<Boolean>()

    private fun fetchConfig() {
        // Each call creates its own scope on the IO dispatcher. The job is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            repository.refreshStatuses()
        }
    }

    fun fetchSections() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val result = repository.fetchStatus()
            // A failed result is dropped, so preferences and flags keep their previous values.
            if (result is ApiResult.Success) {
                val resp = result.data
                applySections(resp.data.availableSections)
            }
        }
    }

    fun fetchPremium() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.fetchAlerts()
            if (result is ApiResult.Success) {
                val resp = result.data
                // A missing permission counts as not allowed.
                val canChange = resp.data.permissions.canChangeCar ?: false
                App.getInstance().loginManager.setCanChangeCar(canChange)
                settingsFlag.l(canChange)
                applySections(resp.data.availableSections)
            }
        }
    }

    fun fetchUnreadCount() {
        CoroutineScope(Dispatchers.IO).launch {
            val result = repository.updateUnreadBadge()
            if (result is ApiResult.Success) {
                val count = result.data as Int
                unreadCount.l(count)
            }
        }
    }

    /**
     * These three requests run in parallel with no order between them. fetchSections is not part
     * of this.
     */
    fun refreshAll() {
        fetchUnreadCount()
        fetchPremium()
        fetchConfig()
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

        // Preferences are written before any l() call, so code reacting to a flag reads the new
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
            // A null miveVel is stored as false, but mapFlag below is given the raw value,
            // which may be null.
            setDailyShiftReport(miveVel ?: false)
        }
        vehicleSection.l(messaging)
        driverSection.l(routes)
        reportSection.l(obbeRex)
        // Only this flag and fuelSection compare against e() before calling l(). The others call
        // l() on every response.
        if (geofenceSection.e() != worktimes) {
            geofenceSection.l(worktimes)
        }
        alertSection.l(routePlanning)
        if (fuelSection.e() != vehicleInspections) {
            fuelSection.l(vehicleInspections)
        }
        routeSection.l(drivingBehavior)
        taskSection.l(carsharing)
        messageSection.l(tripMode)
        ecoSection.l(sosButton)
        tripSection.l(zenlaTra)
        premiumFlag.l(tachoDownloads)
        mapFlag.l(miveVel)
    }

    fun registerTokenListener() {
        // Without a stored key no token is requested or sent.
        if (App.getInstance().loginManager.isKeyPresent()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onTokenReceived(task) }
        }
    }

    private fun onTokenReceived(task: Task<String>) {
        try {
            if (task.isComplete && task.isSuccessful) {
                CoroutineScope(Dispatchers.IO).launch {
                    val token = task.result.toString()
                    repository.fetchByName(token)
                }
            }
        } catch (e: Exception) {
            Log.d("AppUpdater", "Firebase token not available")
        }
    }
}
