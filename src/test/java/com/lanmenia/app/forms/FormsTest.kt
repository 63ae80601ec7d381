/*
 * Robolectric tests of the forms tab. Most tests open the dashboard, switch to the tab through the
 * first BottomNavigation item, follow started intents into ChooseFormActivity and NewFormActivity
 * with next(), and then fill fields, attach a photo, sign with synthetic touch events and submit.
 * Results are read back from StandInRpc's CustomForm\Filled__GetList. Views are found by class
 * through FormViews, not by id. The last three tests work on FormRepository.groupByDate,
 * CheckboxViewModel and NewFormViewModel directly, without any screen.
 */
package com.lanmenia.app.forms

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.customform2.FilledFormItem
import app.forms.FormRepository
import app.obberex.signature.CustomFormRepository
import app.strings.translate
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormViewModel
import app.form.attachment.AttachmentsAdapter2
import app.form.attachment.CheckboxViewModel
import app.form.attachment.FormFragment
import app.form.attachment.NewFormOverviewFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanmenia.app.custom.BottomNavigation
import com.lanmenia.app.custom.signature.SignatureView
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity
import com.lanmenia.ui.PagesBottomNavigation
import com.lanmenia.ui.util.EndlessRecyclerView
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
import testsupport.Session
import testsupport.StandInRpc
import testsupport.Wait

/** The forms tab, a new form chosen, filled in and submitted, a filled form opened again. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }
    }

    /**
     * Runs before every test: providers installed and a driver session stored.
     */
    @Before fun host() { Host.installProviders(); Session.storeDriver() }

    private fun formsTab(): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The forms tab is the firstItem of the first BottomNavigation found in the dashboard's
        // view tree.
        FormViews.of<BottomNavigation>(activity).first().binding.firstItem.performClick()
        return activity
    }

    /**
     * Checks that the activity started most recently is of the given class, then builds and starts
     * it from that same intent, so a screen opened by a click can be driven directly.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Picks the first RecyclerView that is shown and has at least one item; hidden or empty lists
     * are skipped.
     */
    private fun rows(activity: Activity) = FormViews.of<RecyclerView>(activity).first { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    @Test fun formsTabListsTheFilledForms() {
        val activity = formsTab()
        val list = { FormViews.of<EndlessRecyclerView>(activity).firstOrNull() }
        Wait.until { (list()?.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out at 1080×1920 so that rows exist for
        // findViewHolderForAdapterPosition; a position with no laid-out row gives null.
        list()!!.layout(0, 0, 1080, 1920)
        // Collects every view under each row and keeps the TextViews' texts, so a title anywhere
        // in a row counts.
        val shown = (0 until list()!!.adapter!!.itemCount).flatMap { FormViews.all(list()!!.findViewHolderForAdapterPosition(it)!!.itemView) }
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), "Proof of delivery" in shown) // the seeded form, under its day's header
    }

    @Test fun newFormIsChosenFilledInAndSubmitted() {
        val form = newForm(0) // "Proof of delivery": the driver and the client sign
        // The chosen form must show four field items before its first holder is used as the text
        // input.
        Wait.until { FormViews.of<RecyclerView>(form).any { it.adapter is AttachmentsAdapter2 && it.adapter!!.itemCount == 4 } }
        val fields = FormViews.of<RecyclerView>(form).first { it.adapter is AttachmentsAdapter2 }
        val text = (fields.adapter as AttachmentsAdapter2).holders[0] as AttachmentsAdapter2.TextInputHolder
        FormViews.all(text.itemView).filterIsInstance<EditText>().first().setText("Ilze")
        // A real 8×8 JPEG is written to the cache directory so the attachment has a file to
        // upload.
        val photo = java.io.File(form.cacheDir, "pallet.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Calls the camera callback directly with the file's Uri and the file itself.
        form.supportFragmentManager.fragments.filterIsInstance<FormFragment>().first()
            .onImageTakenFromCamera(android.net.Uri.fromFile(photo), photo) // what the camera hands back
        // The item count goes from four to six once the photo is listed.
        Wait.until { fields.adapter!!.itemCount == 6 } // uploaded, it shows under an attachments title
        val pages = FormViews.of<PagesBottomNavigation>(form).first().binding.pagesNavigation
        pages.next.performClick() // stored as a draft, then its overview
        Wait.until { form.supportFragmentManager.fragments.any { it is NewFormOverviewFragment && it.isResumed } }
        // A statusId of 0 is the draft stored by the first next click.
        assertEquals(0, storedForm().getInt("statusId")) // listed as a draft
        pages.next.performClick()
        sign(form) // the driver: the name is the user's
        pages.next.performClick()
        // The main looper is run so the page just moved to is shown before the first shown
        // EditText is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        FormViews.of<EditText>(form).first { it.isShown }.setText("Peteris Kalns")
        sign(form)
        // Submitting finishes the activity with RESULT_OK, checked below.
        pages.submitBtn.binding.contentLayout.performClick()
        Wait.until { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val stored = storedForm()
        // The status goes from 0 as a draft to 1 after submit.
        assertEquals(1, stored.getInt("statusId"))
        // The first value is the text typed into the first field.
        assertEquals("Ilze", stored.getJSONArray("values").getJSONObject(0).getString("value"))
        assertEquals("Peteris Kalns", stored.getJSONObject("clientSignature").getString("name"))
        assertEquals("pallet.jpg", stored.getJSONArray("attachments").getJSONObject(0).getJSONObject("file").getString("name"))
        assertEquals("image/jpeg", stored.getJSONObject("driverSignature").getJSONObject("file").getString("mime"))
    }

    /** A form submitted where the location is allowed is stored with the device's position. */
    @Test fun submittedFormCarriesTheDevicesLocation() {
        // The permission is granted on the application, and Host.gpsFix supplies the position the
        // form should carry.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        Host.gpsFix(56.9496, 24.1052, 0)
        val form = newForm(1) // "Incident report": no signatures
        // The form at position 1 shows two field items before paging on.
        Wait.until { FormViews.of<RecyclerView>(form).any { it.adapter is AttachmentsAdapter2 && it.adapter!!.itemCount == 2 } }
        val pages = FormViews.of<PagesBottomNavigation>(form).first().binding.pagesNavigation
        pages.next.performClick()
        Wait.until { form.supportFragmentManager.fragments.any { it is NewFormOverviewFragment && it.isResumed } }
        pages.submitBtn.binding.contentLayout.performClick()
        Wait.until { form.isFinishing }
        // items[0] is taken as the form just submitted, since the list comes back newest first.
        val stored = StandInRpc.call("CustomForm\\Filled__GetList", JSONObject()).getJSONArray("items").getJSONObject(0)
        assertEquals("Incident report", stored.getString("formName"))
        // Latitude is compared to within 1e-4 degrees.
        assertEquals(56.9496, stored.getJSONObject("location").getDouble("lat"), 1e-4)
    }

    /** The new form chosen at [position] from the forms tab's add button. */
    private fun newForm(position: Int): NewFormActivity {
        val dashboard = formsTab()
        Wait.until { FormViews.of<FloatingActionButton>(dashboard).any { it.isShown } }
        FormViews.of<FloatingActionButton>(dashboard).first { it.isShown }.performClick()
        val choose = next(dashboard, ChooseFormActivity::class.java)
        Wait.until { FormViews.of<RecyclerView>(choose).any { (it.adapter?.itemCount ?: 0) >= 2 } }
        val forms = rows(choose)
        forms.layout(0, 0, 1080, 1920)
        forms.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return next(choose, NewFormActivity::class.java)
    }

    /** The newest "Proof of delivery" on the stand-in's list of filled forms. */
    private fun storedForm() = StandInRpc.call("CustomForm\\Filled__GetList", JSONObject()).getJSONArray("items")
        .let { l -> (0 until l.length()).map { l.getJSONObject(it) } }.first { it.getString("formName") == "Proof of delivery" }

    private fun sign(activity: Activity) {
        // The main looper is run first so the page just shown has its signature pad visible.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val pad = FormViews.of<SignatureView>(activity).first { it.isShown }
        val t = SystemClock.uptimeMillis()
        // One stroke along y=40: down at x=10, a move to 60 and up at 90, all with the same down
        // time and event time t.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f)) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 40f, 0))
        }
    }

    @Test fun filledFormOpensFromTheListWithItsValues() {
        val dashboard = formsTab()
        val list = { FormViews.of<EndlessRecyclerView>(dashboard).first() }
        Wait.until { (list().adapter?.itemCount ?: 0) > 0 }
        // The list is laid out so every position has a row to search.
        list().layout(0, 0, 1080, 1920)
        (0 until list().adapter!!.itemCount).map { list().findViewHolderForAdapterPosition(it)!!.itemView }
            .last { row -> FormViews.all(row).any { it is TextView && it.text.toString() == "Proof of delivery" } }.performClick() // the seeded one, the oldest

        val form = next(dashboard, NewFormActivity::class.java)
        // The default of false means the check fails when the extra is missing.
        assertTrue(form.intent.getBooleanExtra(NewFormActivity.FORM_FILLED_KEY, false))
        // An approved form (status 2) opens on its overview: the seeded answers are shown read-only.
        Wait.until { FormViews.of<RecyclerView>(form).any { it.isShown && it.adapter !is AttachmentsAdapter2 && (it.adapter?.itemCount ?: 0) >= 2 } }
        val shown = FormViews.all(form.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), "Peteris" in shown)
        assertTrue(shown.toString(), "Nordic Foods" in shown) // the client's name in place of its id
    }

    /** The stand-in lists the newest first: each day gets one header over its forms. */
    @Test fun formsOfOneDayShareOneHeader() {
        // Ids 0 and 1 are created on the same day, 1 earlier than 0 on that day, and id 2 on the
        // day before.
        val forms = listOf("2026-01-02T10:00:00+0000", "2026-01-02T08:00:00+0000", "2026-01-01T09:00:00+0000").mapIndexed { i, at ->
            FilledFormItem().apply { id = i; createdAt = at }
        }
        val grouped = FormRepository().groupByDate(forms)
        // A header is an entry whose item is null: one header over 0 and 1, then a second header
        // over 2.
        assertEquals(listOf(null, 0, 1, null, 2), grouped.map { it.item?.id })
    }

    @Test fun attachmentOverTheLimitIsRefusedWithoutUpload() {
        val model = CheckboxViewModel()
        // With a limit of 1 and one attachment already counted, the next add is over the limit.
        model.setMaxAttachments(1)
        model.onAttachmentAdded()
        model.addAttachment(java.io.File("photo.jpg"))
        assertEquals(true, model.formCompleted().value)
        // A progress of null means no upload was started for the refused file.
        assertEquals(null, model.progress.value)

        // a photo still uploading takes its place too: of two picked at once, the second is refused
        val quick = CheckboxViewModel().apply { setMaxAttachments(1) }
        val photo = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "gate.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The same photo is added twice at once; the first upload still in progress counts against
        // the limit, so the second is refused.
        repeat(2) { quick.addAttachment(photo, uri = android.net.Uri.fromFile(photo)) }
        assertEquals(true, quick.formCompleted().value)
        // The accepted upload finishes with progress set to false.
        Wait.until { quick.progress.value == false }
    }

    @Test fun refusedSubmitKeepsTheFormOpenWithItsError() {
        // Form 999 does not exist, so loading it sets an error before anything is submitted.
        val model = NewFormViewModel(CustomFormRepository(), 999, false)
        Wait.until { model.error.value != null } // there is no form 999 to load: that is told first
        model.submitForm(FilledFormItem().apply { formId = 999; statusId = 1 })
        // A resultId of -1 marks the submit as refused.
        Wait.until { model.resultId.value == -1 }
        assertEquals(false, model.submitted.value)
        // The load error is replaced by the translation of error_form_not_filled.
        assertEquals(translate("error_form_not_filled"), model.error.value)
    }
}

/** The laid-out views of a screen, found by class: many ids of the generated layouts carry suffixes. */
internal object FormViews {
    /**
     * Recursive, root first, then each child's subtree in child order, so leaves that are not
     * ViewGroups are included too.
     */
    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * reified keeps T at run time for filterIsInstance; the search starts at the window's decor
     * view, so only views attached to the activity's window are found.
     */
    inline fun <reified T : View> of(activity: Activity): List<T> = all(activity.window.decorView).filterIsInstance<T>()
}
