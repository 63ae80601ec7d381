package com.lanmenia.app.dashboard

import android.Manifest
import android.app.Service
import android.os.Looper
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.DashboardHeader
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.app.tracker.api.TrackerRepository
import com.lanmenia.app.tracker.api.models.location.MaponLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Backend
import testsupport.Host
import testsupport.Session
import testsupport.Wait

/** The phone as GPS tracker, started from the dashboard header; points queue in Room and go to the tracker endpoint. */
@RunWith(RobolectricTestRunner::class)
class GpsTrackerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            Backend.start()
        }
    }

    @Before
    fun host() {
        Host.installProviders()
    }

    /** Car 102's driver with location allowed, on the dashboard: the header's Start GPS starts the foreground tracker service. */
    private fun startTracker(): Pair<DashboardHeader, Service> {
        Backend.rpc("seed-key-driver-1", "Cars__SetDriver", "{\"id\":102,\"driverId\":1}")
        Session.storeDriver()
        App.getInstance().loginManager.setLocationPermission(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dashboard = HomeDashboardTest.openDashboard()
        Wait.until { HomeDashboardTest.text(dashboard.window.decorView, "CD-5678") != null }
        val header = dashboard.findViewById<DashboardHeader>(R.id.content)!!

        header.binding.headerBinding.startGpsButton.performClick()
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == GpsTrackerService::class.java.name }
        return header to Robolectric.buildService(GpsTrackerService::class.java, started).create().startCommand(0, 1).get()
    }

    /** The header's Start GPS starts the foreground tracker service; Stop GPS stops it. */
    @Test
    fun headerStartsAndStopsTheTracker() {
        val (header, service) = startTracker()
        assertEquals(true, GpsTrackerService.isServiceRunning().value)
        assertEquals(GpsTrackerService.POSITION_REQUEST_CODE, shadowOf(service as Service).lastForegroundNotificationId)

        header.binding.headerBinding.stopGpsButton.performClick()
        Wait.until { shadowOf(service).isStoppedBySelf }
        assertEquals(false, GpsTrackerService.isServiceRunning().value)
    }

    /** While the tracker runs, the device's GPS fixes reach it: the first is its starting point; one 900 m on is queued in Room, uploaded with the car's tracker key and removed. */
    @Test
    fun trackedPointIsUploadedAndRemoved() {
        startTracker()
        Host.gpsFix(56.9650, 24.1500, 0)
        Host.gpsFix(56.9711, 24.1604, 30)

        Wait.until {
            val answer = Backend.rpc("seed-key-driver-1", "Cars__GetLocationAt", "{\"carId\":102}")
            val point = JSONArray(answer).getJSONArray(0).getJSONObject(0).getJSONObject("item").getJSONObject("point")
            Math.abs(point.getDouble("lat") - 56.9711) < 1e-6
        }
        Wait.until { queued() == 0 }
    }

    /** The distance adds each fix's step from the fix before: two steps of about 200 m at 5 m accuracy make 0.39 km. */
    @Test
    fun distanceAddsStepsBetweenFixes() {
        startTracker()
        Host.gpsFix(56.9650, 24.1500, 0)
        Host.gpsFix(56.9668, 24.1500, 5)
        Host.gpsFix(56.9686, 24.1500, 10)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("0.39", GpsTrackerService.getTotalKm().value)
    }

    /** An upload the endpoint refuses keeps the point queued for the next send. */
    @Test
    fun refusedUploadKeepsThePoint() {
        Session.storeDriver()
        App.getInstance().loginManager.setTrackerApiKey("no-such-key")
        save(MaponLocation(56.95, 24.1, System.currentTimeMillis() / 1000, 5f, 10.0, 12f, 90f))

        assertEquals(1, queued())
    }

    private fun save(point: MaponLocation) {
        val job = CoroutineScope(Dispatchers.IO).launch { TrackerRepository().saveLocation(point) }
        Wait.until { job.isCompleted }
    }

    private fun queued() = runBlocking {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).maponLocationDao().getCount()
    }
}
