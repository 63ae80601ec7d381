/*
 * Shows one scheduled inspection before it starts. onCreate reads the schedule id, title and
 * subtitle from the launching intent and asks InspectionViewModel to load that inspection.
 * Observers then fill the header, the footer with car info, and a list of item titles. The start
 * button maps the loaded items to Item objects. It opens EditInspectionActivity for a result,
 * passing those items and the three intent values. When that activity returns, this one always
 * finishes, and it forwards RESULT_OK only if the editor returned it.
 */
package com.lanmenia.app.dashboard.ui.inspections.daily

import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel
import com.lanmenia.app.dashboard.ui.inspections.edit.EditInspectionActivity
import com.lanmenia.app.dashboard.ui.inspections.edit.models.Item
import com.lanmenia.ui.Button
import app.databinding.ListFooterBinding
import app.strings.translate

class DailyActivity : BaseActivity<ListFooterBinding>() {
    override fun getViewBinding(): ListFooterBinding
        = ListFooterBinding.inflate(layoutInflater)

    private lateinit var viewModel: InspectionViewModel

    /**
     * -1 is the fallback when the intent has no schedule id. It is passed on unchanged to the view
     * model and the editor.
     */
    private var scheduleId: Int = -1
    private var inspectionTitle: String = ""
    private var inspectionSubtitle: String = ""

    companion object {
        /**
         * onActivityResult matches this code to recognise the editor's result.
         */
        const val INTENT_REQUEST_CODE = 654
        const val INTENT_ITEMS = "items"
        const val INTENT_TITLE = "title"
        const val INTENT_SUBTITLE = "subtitle"
        const val INTENT_SCHEDULE_ID = "schedule_id"
        const val INTENT_INSPECTION_HISTORIC_ID = "insp_historic_id"
    }

    private fun initAppbar(title: String) {
        binding.appBar.setTitle(title)
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initObservables() {
        // Only items whose type is "inspection" are listed by title. For example, 3 loaded items
        // with one of another type show 2 rows. The start button still maps the full list, and
        // each emission builds a new adapter.
        viewModel.dailyInspectionItems.observe(this, { list ->
            val names = list.filter { inspectionItem -> inspectionItem.type == "inspection" }.map { it.title }.toTypedArray()
            val arrayAdapter = ArrayAdapter(App.instance.applicationContext, R.layout.textview_row, names)
            binding.listView.adapter = arrayAdapter
        })

        viewModel.inspectionTitle.observe(this, { title ->
            binding.header.text = title
        })

        viewModel.inspectionCarInfo.observe(this, { carInfo ->
            binding.footer.text = carInfo
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored here. For a non-OK result, no result is set, so the
        // caller gets the Activity default, RESULT_CANCELED.
        if (requestCode == INTENT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel =
            ViewModelProvider(this, InspectionViewModel.InspectionsVMFactory()).get(InspectionViewModel::class.java)

        // The button is wired before the extras are read. Its handler reads scheduleId,
        // inspectionTitle and inspectionSubtitle only when clicked, so it sees the values assigned
        // below.
        binding.saveButton.getBinding().button.text = "start_inspection".translate()
        binding.saveButton.getBinding().button.enable()
        binding.saveButton.getBinding().button.setOnClickListener(object :
            Button.OnClickListener {
            // The try and the catch both evaluate to Unit, which lets onClick be written as this
            // expression.
            override fun onClick() =
                try {
                    AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.INSPECTIONS_START_CREATE)
                    // If the items have not loaded yet, value!! throws. The catch below turns that
                    // into the toast.
                    val list = Item.map(viewModel.dailyInspectionItems.value!!)
                    val intent = Intent(this@DailyActivity, EditInspectionActivity::class.java)
                    // If Item.map's result is not an ArrayList, this cast throws, and that failure
                    // also ends in the toast.
                    intent.putParcelableArrayListExtra(INTENT_ITEMS, list as ArrayList<out Parcelable>)
                    intent.putExtra(INTENT_TITLE, inspectionTitle)
                    intent.putExtra(INTENT_SUBTITLE, inspectionSubtitle)
                    intent.putExtra(INTENT_SCHEDULE_ID, scheduleId)
                    startActivityForResult(intent, INTENT_REQUEST_CODE)
                } catch (e: Exception) {
                    Toast.makeText(this@DailyActivity, "something_went_wrong".translate(), Toast.LENGTH_SHORT).show()
                }
        })

        scheduleId = intent.getIntExtra(INTENT_SCHEDULE_ID, -1)
        // The launching intent must carry both a title and a subtitle. Otherwise !! throws while
        // onCreate runs.
        inspectionTitle = intent.getStringExtra(INTENT_TITLE)!!
        inspectionSubtitle = intent.getStringExtra(INTENT_SUBTITLE)!!

        // Loading starts before the observers are attached. LiveData hands its latest value to
        // each observer once the activity is active, so no emitted value is missed.
        viewModel.initInspection(
            scheduleId,
            inspectionTitle,
            inspectionSubtitle
        )

        initAppbar(inspectionTitle)
        initObservables()
    }
}
