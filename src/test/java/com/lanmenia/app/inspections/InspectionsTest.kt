/*
 * Robolectric tests of the vehicle inspections flow: the list of due, done and failed inspections,
 * performing and signing one, and its upload by InspectionUploadWorker, checked against the
 * backend's inspection history. host() stores a vehicle session for user 4 and car 101 before each
 * test. Several tests seed the local Room database through fleetDao, so the list or the worker has
 * entries to act on. Each screen is built from the intent the previous one recorded. Wait.until
 * polls the history, the DAO or the view tree until loads and uploads finish, with a 30 second
 * limit for uploads.
 */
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
import app.analytics.toDateTimeModel
import app.inspection.InspectionEntity
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.signature.SignatureView
import com.lanmenia.app.dashboard.ui.inspections.choose.ChooseInspectionsActivity
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.damages.NewDamageActivity
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.ImageAdapter
import com.lanmenia.app.dashboard.ui.inspections.edit.fragments.CheckboxFragment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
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

/** The inspections screen, an inspection performed and signed, its upload by the worker and its retry. */
@RunWith(RobolectricTestRunner::class)
class InspectionsTest {
    companion object {
        /**
         * Started once per class, so history entries and uploads from earlier tests stay on the
         * backend for later ones.
         */
        @BeforeClass @JvmStatic fun backend() { Backend.start() }

        /** One call of the stand-in's RPC with the vehicle's key (StandInRpc asks with the driver's). */
        fun vehicleRpc(method: String, params: String): JSONObject =
            JSONArray(Backend.rpc("seed-key-vehicle-4", method, params)).getJSONArray(0).getJSONObject(0)

        /** The stand-in's history of car 101's inspections. */
        fun history(): List<JSONObject> = vehicleRpc("Inspection\\Plans__GetHistory", """{"limit":100}""").getJSONArray("items")
            .let { items -> (0 until items.length()).map { items.getJSONObject(it).getJSONObject("filledData") } }
    }

    /** The stored session of the seeded vehicle (user 4, car 101), as after a vehicle login and its car chosen. */
    @Before fun host() {
        Host.installProviders()
        // The values are set straight on the login manager, with no login request, so the screens
        // start as that vehicle with car 101 chosen.
        App.getInstance().loginManager.apply {
            setKeyPref("seed-key-vehicle-4"); setUserId(4); setVehicleTypeId(101); setUserName("Sprinter LV-1001")
            setUserType("vehicle"); setCompanyTimezone("Europe/Riga"); companyId = 1
            setSelectedCar(101, "Sprinter", "LV-1001", "diesel", null, null) // the list shows the chosen car's unsent inspections
        }
    }

    private fun rows(activity: Activity): List<View> {
        // Takes the first RecyclerView that already has items and lays it out by hand at 1080 by
        // 4000 pixels, so view holders exist for every row that fits in that height.
        val list = FormViews.of<RecyclerView>(activity).first { (it.adapter?.itemCount ?: 0) > 0 }
        list.layout(0, 0, 1080, 4000)
        // Positions with no view holder, those beyond the laid-out height, are dropped rather than
        // failing.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * The text of every TextView in the tree, in the order FormViews.all gives them.
     */
    private fun texts(root: View) = FormViews.all(root).filterIsInstance<TextView>().map { it.text.toString() }

    private fun inspectionsScreen(untilShown: String): ChooseInspectionsActivity {
        val activity = Robolectric.buildActivity(ChooseInspectionsActivity::class.java,
            Intent(App.getInstance(), ChooseInspectionsActivity::class.java)).setup().get()
        // Loading is asynchronous; the wait ends when a row containing untilShown is drawn.
        Wait.until { FormViews.of<RecyclerView>(activity).any { (it.adapter?.itemCount ?: 0) > 0 } && rows(activity).any { untilShown in texts(it) } }
        return activity
    }

    /**
     * The tap goes to frameLayout inside the ButtonSmall, the view carrying its click listener.
     */
    private fun click(button: ButtonSmall) = button.binding.frameLayout.performClick()

    @Test fun inspectionsScreenListsDueAndDoneInspections() {
        val shown = rows(inspectionsScreen("Weekly trailer check")).flatMap { texts(it) }
        // The translated completed_inspections header divides due entries from done ones.
        assertTrue(shown.toString(), shown.indexOf("Daily vehicle check") < shown.indexOf(translate("completed_inspections"))) // due today
        assertTrue(shown.toString(), "Daily vehicle check" in shown.drop(shown.indexOf(translate("completed_inspections")))) // done yesterday
    }

    @Test fun doneInspectionOpensFromTheHistory() {
        val list = inspectionsScreen("Weekly trailer check")
        // The row with the check's title but no start button is the done entry from history.
        rows(list).first { "Daily vehicle check" in texts(it) && translate("start") !in texts(it) }.performClick()
        val edit = Robolectric.buildActivity(EditInspectionActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Wait.until { FormViews.all(edit.window.decorView).any { it is TextView && it.text.toString() == "Janis Ozols" } } // who performed it
        // The odometer is shown as the number, a space and the translated km unit.
        assertTrue(FormViews.all(edit.window.decorView).any { it is TextView && it.text.toString() == "184150 " + translate("km") }) // the odometer, in km as entered
    }

    /** The weekly trailer check started from the list: its first page, the pass/fail check. */
    private fun weeklyCheckStarted(): EditInspectionActivity {
        val list = inspectionsScreen("Weekly trailer check")
        // The first ButtonSmall in the weekly row starts the check.
        click(FormViews.all(rows(list).first { "Weekly trailer check" in texts(it) }).filterIsInstance<ButtonSmall>().first())
        Wait.until { shadowOf(list).peekNextStartedActivity() != null }
        val daily = Robolectric.buildActivity(DailyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // DailyActivity loads its list asynchronously; exactly one entry must appear before
        // saving.
        Wait.until { (FormViews.of<ListView>(daily).first().adapter?.count ?: 0) == 1 } // the one pass/fail check
        // The nested bindings lead down to contentLayout, the view that handles the save tap.
        daily.binding.saveButton.getBinding().button.binding.contentLayout.performClick()

        val intent = shadowOf(daily).nextStartedActivity
        assertEquals(EditInspectionActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(EditInspectionActivity::class.java, intent).setup().get()
    }

    @Test fun inspectionIsPerformedSignedAndUploaded() {
        val edit = weeklyCheckStarted()
        val pages = FormViews.of<PagesBottomNavigation>(edit).first().binding.pagesNavigation
        // An 8 by 8 JPEG is written to the cache, so the photo is a real image file the upload can
        // send.
        val photo = java.io.File(edit.cacheDir, "coupling.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Calls the fragment's camera callback directly with the file.
        edit.supportFragmentManager.fragments.filterIsInstance<CheckboxFragment>().first()
            .onImageTakenFromCamera(android.net.Uri.fromFile(photo), photo) // what the camera hands back
        FormViews.of<Switcher>(edit).first().binding.secondRow.performClick() // "pass"
        pages.next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Going back and forward makes the check page again, so the photo and the pass choice must
        // survive it.
        pages.prev.performClick() // back to the check, whose page is made again, and on
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pages.next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The first shown EditText on this page takes the reading; hidden ones from other pages
        // are skipped.
        FormViews.of<EditText>(edit).first { it.isShown }.setText("9250") // engine hours
        pages.next.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        pages.next.performClick() // the overview
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pad = FormViews.of<SignatureView>(edit).first()
        val t = SystemClock.uptimeMillis()
        // Draws one stroke: down at x 10, move to 60, up at 90, all at y 40 with the same down
        // time, so the pad holds a signature.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        }
        // Counted before submitting, so the wait sees a new entry whatever earlier tests left.
        val before = history().size
        pages.submitBtn.binding.contentLayout.performClick()

        // Polls the backend for up to 30 seconds while the worker uploads.
        Wait.until({ history().size > before }, 30_000)
        val stored = history().first()
        // The stored inspector name is the user name set in host().
        assertEquals("Sprinter LV-1001", stored.getString("inspectorFullName"))
        val jobs = stored.getJSONArray("data")
        assertEquals("passed", stored.getString("statusText")) // a reading is no check that can fail
        // The second job holds the typed reading, and the first holds the photo.
        assertEquals(9250, jobs.getJSONObject(1).getInt("value"))
        assertEquals(1, jobs.getJSONObject(0).getJSONArray("attachments").length()) // the photo, uploaded before the store
        // The signature must arrive with a non-empty name.
        assertTrue(stored.getJSONObject("signature").getString("name").isNotEmpty())
    }

    @Test fun failedCheckTakesItsNewDamage() {
        val edit = weeklyCheckStarted()
        // firstRow is the fail choice; it starts NewDamageActivity for a result.
        FormViews.of<Switcher>(edit).first().binding.firstRow.performClick() // "fail": the new damage form opens
        val form = shadowOf(edit).nextStartedActivityForResult
        assertEquals(NewDamageActivity::class.java.name, form.intent.component!!.className)
        // The result comes back under result_obj with a Damage titled Cracked mirror and dated
        // now.
        shadowOf(edit).receiveResult(form.intent, Activity.RESULT_OK, Intent().putExtra("result_obj", Damage(title = "Cracked mirror", gmt = java.util.Calendar.getInstance().toDateTimeModel())))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the form lays out and scrolls to the damage
        assertTrue(FormViews.all(edit.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Cracked mirror" })
    }

    @Test fun failedUploadIsRetriedFromTheList() {
        // The same database that the app and the worker use.
        val dao = AppDatabase.getDatabase(App.getInstance()).fleetDao
        val photo = java.io.File(App.getInstance().cacheDir, "dent.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val dent = Damage(attachmentsUris = listOf(JobItem.AttachmentUri(photo.path)), title = "Dent on tail lift") // a new damage, as NewDamageActivity gives it
        runBlocking {
            // A failed entity for schedule 201 and car 101. Its only job carries one damage with a
            // local photo, which the upload must send.
            dao.insertInspection(InspectionEntity(status = "failed", scheduleId = 201, title = "Retry check", pass = false, carId = 101,
                performerName = "Retry driver", inspectionDate = "2020-01-01 06:00:00",
                jobItems = mutableListOf(JobItem(jobId = 4, title = "Body damage", jobType = "inspection", passed = false, damages = listOf(dent)))))
        }
        // The list shows failed uploads of the chosen car, so the seeded entry appears.
        val list = inspectionsScreen("Retry check")
        val failed = rows(list).first { "Retry check" in texts(it) }
        click(FormViews.all(failed).filterIsInstance<ButtonSmall>().first { texts(it).any(String::isNotEmpty) }) // retry; delete shows an icon only

        // A successful retry shows up as a history entry with the seeded performer name.
        Wait.until({ history().any { it.getString("inspectorFullName") == "Retry driver" } }, 30_000)
        // Then the local failed list must be empty.
        Wait.until { runBlocking { dao.getFailedInspections() }.isEmpty() } // the worker marks it sent
        // The template of schedule 201 is read back from the backend to find the damage.
        val jobs = vehicleRpc("Inspection\\Plans__Get", """{"scheduleId":201}""").getJSONArray("templateData")
        // The damages of the template's fourth job, at index 3.
        val damages = jobs.getJSONObject(3).getJSONArray("damages").let { d -> (0 until d.length()).map { d.getJSONObject(it) } }
        assertEquals(1, damages.first { it.getString("title") == "Dent on tail lift" }.getJSONArray("attachments").length()) // its photo went first
    }

    @Test fun damagePhotosTakenOneDeletedAreSaved() {
        val form = Robolectric.buildActivity(NewDamageActivity::class.java, Intent(App.getInstance(), NewDamageActivity::class.java)
            .putExtra(NewDamageActivity.INTENT_TITLE, "Body damage").putExtra(NewDamageActivity.INTENT_REQUEST_CODE, NewDamageActivity.INTENT_CODE)).setup().get()
        // Two small files with plain text contents are enough for the camera callback.
        val photos = listOf("dent.jpg", "scratch.jpg").map { java.io.File(form.cacheDir, it).apply { writeText("jpeg") } }
        photos.forEach { form.onImageTakenFromCamera(android.net.Uri.fromFile(it), it) } // what the camera hands back
        shadowOf(android.os.Looper.getMainLooper()).idle() // the form lays out and scrolls to the photos
        // Deletes the adapter item whose file url is the first photo's path.
        form.onAttachmentDelete((form.binding.list.adapter as ImageAdapter).items.first { it.file?.url == photos[0].path }, null)
        form.binding.inputField.setText("Dent on the door")
        form.binding.actionButton.binding.button.binding.contentLayout.performClick() // save
        // The saved Damage comes back in the result intent under INTENT_RESULT.
        val saved = shadowOf(form).resultIntent.getParcelableExtra<Damage>(NewDamageActivity.INTENT_RESULT)!!
        // Only the second photo's path remains.
        assertEquals(listOf(photos[1].path), saved.attachmentsUris.map { it.uri })
    }

    @Test fun startIsRefusedWhileTheSameInspectionUploads() {
        runBlocking {
            // An inprogress entity for the same schedule and car as the due Daily vehicle check.
            AppDatabase.getDatabase(App.getInstance()).fleetDao.insertInspection(InspectionEntity(status = "inprogress", scheduleId = 201,
                title = "Daily vehicle check", inspectionDate = "2020-01-01 06:00:00", carId = 101))
        }
        val list = inspectionsScreen("Daily vehicle check")
        // The row with a start button is the due entry, not the one from history.
        click(FormViews.all(rows(list).first { "Daily vehicle check" in texts(it) && translate("start") in texts(it) }).filterIsInstance<ButtonSmall>().first())
        Wait.until { FormViews.all(list.window.decorView).any { it is TextView && it.text.toString() == translate("error_inspection_inprogress") } }
        // nextStartedActivity is null, so no screen was started.
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test fun refusedUploadIsKeptAsFailed() {
        val dao = AppDatabase.getDatabase(App.getInstance()).fleetDao
        // insertInspection returns the row id, and the worker is created for that id.
        val id = runBlocking { dao.insertInspection(InspectionEntity(scheduleId = 999, title = "Gone", inspectionDate = "2020-01-01 06:00:00", carId = 101)) }
        // The worker is enqueued directly, without going through the list screen.
        WorkManager.getInstance(App.getInstance()).enqueue(InspectionUploadWorker.createWorker(id))
        // The entity must turn up among getFailedInspections within 30 seconds.
        Wait.until({ runBlocking { dao.getFailedInspections() }.any { it.id == id } }, 30_000) // listed with Retry and Delete
    }

    @Test fun storeErrorWith100InItIsKeptAsFailed() {
        val dao = AppDatabase.getDatabase(App.getInstance()).fleetDao
        // The schedule is 201, the one the retry test uploads, so here the failure comes from the
        // server address.
        val id = runBlocking { dao.insertInspection(InspectionEntity(scheduleId = 201, title = "Offline", inspectionDate = "2020-01-01 06:00:00", carId = 101)) }
        // The current server address is kept so that finally can put it back for the following
        // tests.
        val server = System.getProperty("lanmenia.server")
        // The host name puts 100 into the error text, and the upload must still end up failed, not
        // sent.
        System.setProperty("lanmenia.server", "http://fleet100.invalid") // the store fails with "...UnknownHostException: fleet100.invalid"
        try {
            WorkManager.getInstance(App.getInstance()).enqueue(InspectionUploadWorker.createWorker(id))
            Wait.until({ runBlocking { dao.getFailedInspections() }.any { it.id == id } }, 30_000) // not "sent"
        } finally { System.setProperty("lanmenia.server", server) }
    }
}
