package com.lanmenia.app.inspections

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inspection.InspectionEntity
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.signature.SignatureView
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.database.AppDatabase
import com.lanmenia.app.forms.FormViews
import com.lanmenia.ui.ButtonSmall
import com.lanmenia.ui.PagesBottomNavigation
import com.lanmenia.ui.Switcher
import androidx.work.WorkManager
import app.strings.translate
import com.lanmenia.app.dashboard.ui.inspections.worker.InspectionUploadWorker
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Backend
import testsupport.Host
import testsupport.Wait
import java.net.HttpURLConnection
import java.net.URL

/** J39–J41: the inspections screen, an inspection performed and signed, its upload by the worker and its retry. */
@RunWith(RobolectricTestRunner::class)
class InspectionsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }

        /** The stand-in's history of car 101's inspections, asked with the vehicle's key. */
        fun history(): List<JSONObject> =
            (URL(System.getProperty("lanmenia.server") + "/rpc/app").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("key", "seed-key-vehicle-4")
                outputStream.use { it.write("""[["Inspection\\Plans__GetHistory",{"limit":100}]]""".toByteArray()) }
                val items = JSONArray(inputStream.bufferedReader().readText()).getJSONArray(0).getJSONObject(0).getJSONArray("items")
                (0 until items.length()).map { items.getJSONObject(it).getJSONObject("filledData") }
            }
    }

    /** The stored session of the seeded vehicle (user 4, car 101), as after a vehicle login and its car chosen. */
    @Before fun host() {
        FormViews.lastResortHandler()
        Host.installProviders()
        App.getInstance().loginManager.apply {
            setKeyPref("seed-key-vehicle-4"); setUserId(4); setVehicleTypeId(101); setUserName("Sprinter LV-1001")
            setUserType("vehicle"); setCompanyTimezone("Europe/Riga"); companyId = 1
            setSelectedCar(101, "Sprinter", "LV-1001", "diesel", null, null) // the list shows the chosen car's unsent inspections
        }
        // the app's database outlives Robolectric's application in this JVM: no unsent inspections of earlier tests
        Thread { AppDatabase.getDatabase(App.getInstance()).fleetDao.deleteTable() }.apply { start(); join() }
    }

    private fun rows(activity: Activity): List<View> {
        val list = FormViews.of<RecyclerView>(activity).first { (it.adapter?.itemCount ?: 0) > 0 }
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun texts(root: View) = FormViews.all(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun inspectionsScreen(untilShown: String): ChooseInspectionsActivity {
        val activity = Robolectric.buildActivity(ChooseInspectionsActivity::class.java,
            Intent(App.getInstance(), ChooseInspectionsActivity::class.java)).setup().get()
        Wait.until { FormViews.of<RecyclerView>(activity).any { (it.adapter?.itemCount ?: 0) > 0 } && rows(activity).any { untilShown in texts(it) } }
        return activity
    }

    private fun click(button: ButtonSmall) = button.binding.frameLayout.performClick()

    @Test fun inspectionsScreenListsDueAndDoneInspections() {
        val shown = rows(inspectionsScreen("Weekly trailer check")).flatMap { texts(it) }
        assertEquals(shown.toString(), 2, shown.count { it == "Daily vehicle check" }) // due today, and done yesterday in the history
    }

    @Test fun inspectionIsPerformedSignedAndUploaded() {
        val list = inspectionsScreen("Weekly trailer check")
        click(FormViews.all(rows(list).first { "Weekly trailer check" in texts(it) }).filterIsInstance<ButtonSmall>().first())
        Wait.until { shadowOf(list).peekNextStartedActivity() != null }
        val daily = Robolectric.buildActivity(DailyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Wait.until { (FormViews.of<ListView>(daily).first().adapter?.count ?: 0) == 1 } // the one pass/fail check
        daily.binding.saveButton.getBinding().button.binding.contentLayout.performClick()

        val intent = shadowOf(daily).nextStartedActivity
        assertEquals(EditInspectionActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditInspectionActivity::class.java, intent).setup().get()
        val pages = FormViews.of<PagesBottomNavigation>(edit).first().binding.pagesNavigation
        FormViews.of<Switcher>(edit).first().binding.secondRow.performClick() // "pass"
        pages.next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        FormViews.of<EditText>(edit).first { it.isShown }.setText("9250") // engine hours
        pages.next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pages.next.performClick() // the overview
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pad = FormViews.of<SignatureView>(edit).first()
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        }
        val before = history().size
        pages.submitBtn.binding.contentLayout.performClick()

        Wait.until({ history().size > before }, 30_000)
        val stored = history().first()
        assertEquals("Sprinter LV-1001", stored.getString("inspectorFullName"))
        val jobs = stored.getJSONArray("data")
        assertEquals("passed", stored.getString("statusText")) // a reading is no check that can fail
        assertEquals(9250, jobs.getJSONObject(1).getInt("value"))
        assertTrue(stored.getJSONObject("signature").getString("name").isNotEmpty())
    }

    @Test fun failedUploadIsRetriedFromTheList() {
        val dao = AppDatabase.getDatabase(App.getInstance()).fleetDao
        runBlocking {
            dao.insertInspection(InspectionEntity(status = "failed", scheduleId = 201, title = "Retry check",
                performerName = "Retry driver", inspectionDate = "2026-12-16 06:00:00", pass = true, carId = 101))
        }
        val list = inspectionsScreen("Retry check")
        val failed = rows(list).first { "Retry check" in texts(it) }
        click(FormViews.all(failed).filterIsInstance<ButtonSmall>().first { texts(it).any(String::isNotEmpty) }) // retry; delete shows an icon only

        Wait.until({ history().any { it.getString("inspectorFullName") == "Retry driver" } }, 30_000)
        Wait.until { runBlocking { dao.getFailedInspections() }.isEmpty() } // the worker marks it sent
    }

    @Test fun startIsRefusedWhileTheSameInspectionUploads() {
        runBlocking {
            AppDatabase.getDatabase(App.getInstance()).fleetDao.insertInspection(InspectionEntity(status = "inprogress", scheduleId = 201,
                title = "Daily vehicle check", inspectionDate = "2026-12-17 06:00:00", carId = 101))
        }
        val list = inspectionsScreen("Daily vehicle check")
        click(FormViews.all(rows(list).first { "Daily vehicle check" in texts(it) && "start" in texts(it) }).filterIsInstance<ButtonSmall>().first())
        Wait.until { FormViews.all(list.window.decorView).any { it is TextView && it.text.toString() == translate("error_inspection_inprogress") } }
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test fun refusedUploadIsKeptAsFailed() {
        val dao = AppDatabase.getDatabase(App.getInstance()).fleetDao
        val id = runBlocking { dao.insertInspection(InspectionEntity(scheduleId = 999, title = "Gone", inspectionDate = "2026-12-17 06:00:00", carId = 101)) }
        WorkManager.getInstance(App.getInstance()).enqueue(InspectionUploadWorker.createWorker(id))
        Wait.until({ runBlocking { dao.getFailedInspections() }.any { it.id == id } }, 30_000) // listed with Retry and Delete
    }
}
