package com.lanmenia.app.forms

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.customform2.FilledFormItem
import app.forms.FormRepository
import app.form.attachment.AttachmentsAdapter2
import app.form.attachment.CheckboxViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanmenia.app.custom.BottomNavigation
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.obberex.choose.ChooseFormActivity
import com.lanmenia.app.dashboard.ui.obberex.newform.NewFormActivity
import com.lanmenia.ui.PagesBottomNavigation
import com.lanmenia.ui.util.EndlessRecyclerView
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
import testsupport.Session
import testsupport.Wait
import java.net.HttpURLConnection
import java.net.URL

/** J36–J38: the forms tab, a new form chosen, filled in and submitted, a filled form opened again. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.start() }

        /** One call of the stand-in's RPC with the seeded driver's key: the stand-in's own view of its state. */
        fun rpc(method: String, params: JSONObject = JSONObject()): JSONObject =
            (URL(System.getProperty("lanmenia.server") + "/rpc/app").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("key", "seed-key-driver-1")
                outputStream.use { it.write(JSONArray().put(JSONArray().put(method).put(params)).toString().toByteArray()) }
                JSONArray(inputStream.bufferedReader().readText()).getJSONArray(0).getJSONObject(0)
            }
    }

    @Before fun host() { FormViews.lastResortHandler(); Host.installProviders(); Session.storeDriver() }

    private fun formsTab(): DashboardActivity {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        FormViews.of<BottomNavigation>(activity).first().binding.firstItem.performClick()
        return activity
    }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(activity: Activity) = FormViews.of<RecyclerView>(activity).first { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }

    @Test fun formsTabListsTheFilledForms() {
        val activity = formsTab()
        val list = { FormViews.of<EndlessRecyclerView>(activity).firstOrNull() }
        Wait.until { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list()!!.adapter!!.itemCount) // the day's header and the seeded form
    }

    @Test fun newFormIsChosenFilledInAndSubmitted() {
        val dashboard = formsTab()
        Wait.until { FormViews.of<FloatingActionButton>(dashboard).any { it.isShown } }
        FormViews.of<FloatingActionButton>(dashboard).first { it.isShown }.performClick()
        val choose = next(dashboard, ChooseFormActivity::class.java)
        Wait.until { FormViews.of<RecyclerView>(choose).any { (it.adapter?.itemCount ?: 0) >= 2 } }
        val forms = rows(choose)
        forms.layout(0, 0, 1080, 1920)
        forms.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "Incident report": no signature pages

        val form = next(choose, NewFormActivity::class.java)
        Wait.until { FormViews.of<RecyclerView>(form).any { it.adapter is AttachmentsAdapter2 && it.adapter!!.itemCount == 2 } }
        val fields = FormViews.of<RecyclerView>(form).first { it.adapter is AttachmentsAdapter2 }
        val text = (fields.adapter as AttachmentsAdapter2).holders[0] as AttachmentsAdapter2.TextInputHolder
        FormViews.all(text.itemView).filterIsInstance<android.widget.EditText>().first().setText("Mirror broken at the depot")
        val pages = FormViews.of<PagesBottomNavigation>(form).first()
        pages.binding.pagesNavigation.next.performClick()
        Wait.until { pages.binding.pagesNavigation.submitBtn.visibility == View.VISIBLE }
        pages.binding.pagesNavigation.submitBtn.binding.contentLayout.performClick()
        Wait.until { form.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val stored = (0 until rpc("CustomForm\\Filled__GetList").getJSONArray("items").length())
            .map { rpc("CustomForm\\Filled__GetList").getJSONArray("items").getJSONObject(it) }
            .first { it.getString("formName") == "Incident report" }
        assertEquals(1, stored.getInt("statusId"))
        assertEquals("Mirror broken at the depot", stored.getJSONArray("values").getJSONObject(0).getString("value"))
    }

    @Test fun filledFormOpensFromTheListWithItsValues() {
        val dashboard = formsTab()
        val list = { FormViews.of<EndlessRecyclerView>(dashboard).first() }
        Wait.until { (list().adapter?.itemCount ?: 0) > 0 }
        list().layout(0, 0, 1080, 1920)
        (0 until list().adapter!!.itemCount).map { list().findViewHolderForAdapterPosition(it)!!.itemView }
            .first { row -> FormViews.all(row).any { it is android.widget.TextView && it.text.toString() == "Proof of delivery" } }.performClick()

        val form = next(dashboard, NewFormActivity::class.java)
        assertTrue(form.intent.getBooleanExtra(NewFormActivity.FORM_FILLED_KEY, false))
        // An approved form (status 2) opens on its overview: the seeded answers are shown read-only.
        Wait.until { FormViews.of<RecyclerView>(form).any { it.isShown && it.adapter !is AttachmentsAdapter2 && (it.adapter?.itemCount ?: 0) >= 2 } }
        val shown = FormViews.all(form.window.decorView).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), "Peteris" in shown)
        assertTrue(shown.toString(), "Nordic Foods" in shown) // the client's name in place of its id
    }

    /** The stand-in lists the newest first: each day gets one header over its forms. */
    @Test fun formsOfOneDayShareOneHeader() {
        val forms = listOf("2026-01-02T10:00:00+0000", "2026-01-02T08:00:00+0000", "2026-01-01T09:00:00+0000").mapIndexed { i, at ->
            FilledFormItem().apply { id = i; createdAt = at }
        }
        val grouped = FormRepository().groupByDate(forms)
        assertEquals(listOf(null, 0, 1, null, 2), grouped.map { it.item?.id })
    }

    @Test fun attachmentOverTheLimitIsRefusedWithoutUpload() {
        val model = CheckboxViewModel()
        model.setMaxAttachments(1)
        model.onAttachmentAdded()
        model.addAttachment(java.io.File("photo.jpg"))
        assertEquals(true, model.formCompleted().value)
        assertEquals(null, model.progress.value)
    }
}

/** The laid-out views of a screen, found by class: many ids of the generated layouts carry suffixes. */
internal object FormViews {
    /** Android's runtime logs a thread's crash; without a default handler Crashlytics' handler ends the test JVM. */
    fun lastResortHandler() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("Uncaught in ${t.name}: $e") }
    }

    fun all(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    inline fun <reified T : View> of(activity: Activity): List<T> = all(activity.window.decorView).filterIsInstance<T>()
}
