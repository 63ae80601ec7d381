/*
 * Lets the user change a route's trip mode and edit its fields, then submits both through
 * ChangeTypeViewModel. onCreate loads the routes passed in the intent into the view model, wires
 * up the header and save bar, and starts observers that copy the view model's mode, visibility,
 * save result and field list into the views. Tapping a field opens AddAutocompleteActivity for a
 * result. The picked text, or empty text when a field is cleared, is written into
 * RouteFieldAdapter's items, and the save button hands that list to submitRoute with the selected
 * mode. Any edit or mode button tap switches the save button from its disabled look to its primary
 * look.
 */
package com.lanmenia.app.dashboard.ui.route.changetype

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.R
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.custom.DashboardTripMode
import com.lanmenia.app.custom.DashboardTripMode.TripMode
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity
import com.lanmenia.ui.Button
import app.databinding.DashboardBinding4
import app.dashboard.model.RouteField
import app.model.RouteDetail
import app.strings.translate
import app.analytics.KeyboardHeightProvider
import app.dashboard.changetype.ChangeTypeViewModel
import app.dashboard.changetype.RouteViewModelFactory

class ChangeTypeActivity : BaseActivity<DashboardBinding4>(), DashboardTripMode.TripModeListener, RouteFieldAdapter.FieldActionListener {

    private lateinit var viewModel: ChangeTypeViewModel
    /**
     * onActivityResult matches this value, so it handles only results from the field picker
     * launched in onFieldClicked.
     */
    private val requestCode = 876

    override fun getViewBinding(): DashboardBinding4 = DashboardBinding4.inflate(layoutInflater)


    companion object {

        // These are the extra names under which the field picker returns the chosen field's name
        // and text. onActivityResult reads them back.
        private val fieldNameExtra: String = "choosed_field_name"
        private val fieldTextExtra: String = "choosed_field_text"

        private fun getTypedBinding(activity: ChangeTypeActivity) = activity.binding
        private fun getViewModel(activity: ChangeTypeActivity) = activity.viewModel


        fun getFieldNameKey() = fieldNameExtra
        fun getFieldTextKey() = fieldTextExtra


        private fun onWorkClicked(activity: ChangeTypeActivity,view: View){

            getTypedBinding(activity).tripModeView.setTripMode(TripMode.WORK)
            activity.refreshSaveButton()
        }

        private fun onPrivateClicked(activity: ChangeTypeActivity, view: View){
            getTypedBinding(activity).tripModeView.setTripMode(TripMode.PRIVATE)
            activity.refreshSaveButton()
        }

        private fun onCloseClicked(activity: ChangeTypeActivity, view: View){
            activity.finish()
        }


    }

    /** The result extras of the field picker, as its callers name them. */
    object extraKeys {
        val fieldNameKey get() = getFieldNameKey()
        val fieldTextKey get() = getFieldTextKey()
    }

    override fun onTripModeChanged(tripMode: TripMode) {
        viewModel.setTripMode(tripMode)
    }


    private fun refreshSaveButton(){
        // Only the look changes; the click listener set in onCreate is present from the start.
        getTypedBinding(this).saveBar.binding.saveButton.setPrimaryStyle()
    }

    override fun onFieldCleared(field: RouteField) {

            // The adapter exists only after filteredFields has emitted once, so a clear before
            // that is ignored. An empty value makes the row rebind showing its hint.
            if(getTypedBinding(this).routeList.adapter != null) {

                val adapter = getTypedBinding(this).routeList.adapter as RouteFieldAdapter
                adapter.updateFieldText(field.fieldName, "")
                refreshSaveButton()
            }


    }

    override fun onFieldClicked(field: RouteField) {

        val intent = Intent(this, AddAutocompleteActivity::class.java).apply {
            putExtra("route_field", field)
        }
        // The picker must answer with RESULT_OK to have its choice applied; any other result code
        // is dropped.
        startActivityForResult(intent, requestCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if(requestCode == this.requestCode && resultCode == RESULT_OK){
            // On RESULT_OK, data and both extras must be present, or the !! checks throw.
            val fieldName = data!!.getStringExtra(fieldNameExtra)
            val fieldText = data.getStringExtra(fieldTextExtra)
            if(getTypedBinding(this).routeList.adapter != null) {

                val adapter = getTypedBinding(this).routeList.adapter as RouteFieldAdapter
                adapter.updateFieldText(fieldName!!, fieldText!!)
                refreshSaveButton()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getTypedBinding(this).root)

        // The caller must supply this list; the !! below throws if it is missing.
        val routes = intent.getParcelableArrayListExtra<RouteDetail>("details_obj_list")

        viewModel = ViewModelProvider(this, RouteViewModelFactory()).get(ChangeTypeViewModel::class.java)

        viewModel.addRoutes(routes!!)

        getTypedBinding(this).headerBar.closeButton.visibility = View.VISIBLE
        getTypedBinding(this).headerBar.closeButton.setOnClickListener { view ->  onCloseClicked(this, view)}
        getTypedBinding(this).saveBar.binding.saveButton.text = translate("save")
        // The button starts with the disabled look, and refreshSaveButton switches it on the first
        // edit.
        getTypedBinding(this).saveBar.binding.saveButton.setDisabledStyle()
        getTypedBinding(this).saveBar.binding.saveButton.setOnClickListener(object: Button.OnClickListener{
            override fun onClick() {
                val mode = getTypedBinding(this@ChangeTypeActivity).tripModeView.selected
                // observeFieldList must already have set the adapter, or this cast throws. Its
                // items are the RouteField objects that updateFieldText edits in place.
                val adapter = getTypedBinding(this@ChangeTypeActivity).routeList.adapter as RouteFieldAdapter
                getViewModel(this@ChangeTypeActivity).submitRoute(mode, adapter.items)
            }

        })

        observeState()
        observeFieldList()

        KeyboardHeightProvider.registerListener(this, object: KeyboardHeightProvider.KeyboardHeightListener {

            override fun onKeyboardHeightChanged(height: Int) {

                // Only a positive height scrolls. The scroll waits for the scroll view's queued
                // work and then 100 ms more before fullScroll moves to the bottom.
                if (height > 0){
                    getTypedBinding(this@ChangeTypeActivity).scrollView.post {
                        scrollDelayed(this@ChangeTypeActivity)
                    }
                }

            }

        })
    }

    private fun scrollDelayed(activity: ChangeTypeActivity){

        Handler(Looper.getMainLooper()).postDelayed({

            scrollToBottom(activity)

        }, 100)
    }

    private fun scrollToBottom(activity: ChangeTypeActivity){

        getTypedBinding(activity).scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun observeState(){

        getTypedBinding(this).tripModeView.setTripModeListener(this)

        viewModel.selectedMode.observe(this){ tripMode ->

            when(tripMode){
                TripMode.WORK -> getTypedBinding(this).tripModeIcon.setImageResource(R.drawable.business)
                TripMode.PRIVATE -> getTypedBinding(this).tripModeIcon.setImageResource(R.drawable.personal)
                else -> {}
            }
            // A null mode throws here. WORK and PRIVATE also set the icon; any other mode leaves
            // the icon unchanged.
            getTypedBinding(this).tripModeView.setTripMode(tripMode!!)
        }

        // tripModeLive must emit non-null values; false hides the mode picker entirely.
        viewModel.tripModeLive.observe(this){ showMode ->

            getTypedBinding(this).tripModeView.visibility = if (showMode!!) View.VISIBLE else View.GONE
        }

        getTypedBinding(this).tripModeView.workButton.setOnClickListener { view ->  onWorkClicked(this, view)}

        getTypedBinding(this).tripModeView.privateButton.setOnClickListener { view ->  onPrivateClicked(this, view)}

        // Only a true result closes the screen; false keeps it open with its edits.
        viewModel.saveResult.observe(this) { result ->
            if(result!!){
                finish()
            }
        }

    }


    private fun observeFieldList(){

        // Each emission builds a fresh adapter around the emitted list itself, so edits write into
        // that list's RouteField objects. A later emission replaces the adapter and shows only
        // what it carries.
        viewModel.filteredFields.observe(this){ list ->
            getTypedBinding(this).routeList.layoutManager = LinearLayoutManager(this)
            val adapter = RouteFieldAdapter()
            adapter.updateItems(list!!, this)
            getTypedBinding(this).routeList.adapter = adapter
        }


    }
}
