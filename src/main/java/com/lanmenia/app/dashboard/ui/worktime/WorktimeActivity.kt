/*
 * Hosts the worktime navigation graph and opens it on a destination id that the caller passes as
 * an intent extra. onCreate reads that id, gets the CounterViewModel, inflates the graph with that
 * start destination and sets it with the intent extras as start arguments. A destination listener
 * then sets the app bar title, hides the bar on vehicle select and sets up the delete icon on the
 * edit screen. System back and the app-bar subtitle both go through handleBackNavigation.
 * Observers show an offline banner, show snackbar messages from the view model, and pass a
 * confirmed dialog on to the view model.
 */
package com.lanmenia.app.dashboard.ui.worktime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.dashboard.ui.selectcar.GeneralVehicleSelectFragment
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.ui.ConfirmDialogFragment
import app.databinding.FragmentContainerBinding2 as FragmentContainerBinding
import kotlin.properties.Delegates
import app.ui.snackbar.showSnackbar
import app.strings.translate
import app.analytics.getBundleValue
import app.analytics.showConfirmDialog
import app.worktime.sync.CounterViewModel
import app.worktime.sync.*
import app.worktime.sync.CounterViewModelFactory

class WorktimeActivity : BaseActivity<FragmentContainerBinding>(), GeneralVehicleSelectFragment.BackNavigationHandler {
    private lateinit var navController: NavController
    private lateinit var viewModel: CounterViewModel
    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var startViewDestinationId by Delegates.notNull<Int>()

    companion object {
        const val START_DESTINATION_ID = "worktime_destination_id"
        fun start(context: Context, startViewDestinationId: Int) {
            val intent = Intent(context, WorktimeActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context, such as
                // an application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(START_DESTINATION_ID, startViewDestinationId)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): FragmentContainerBinding = FragmentContainerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which is then used as the graph's start destination.
        startViewDestinationId = intent.getIntExtra(START_DESTINATION_ID, 0)
        viewModel = ViewModelProvider(this, CounterViewModelFactory())[CounterViewModel::class.java]
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        navController = navHostFragment.navController
        val graph =
            navController.navInflater.inflate(R.navigation.worktime_navigation).apply {
                // The start destination must be set before setGraph, so the graph opens on the
                // screen the caller asked for.
                setStartDestination(startViewDestinationId)
            }
        val bundle = intent.extras
            ?: Bundle()
        // The start destination receives every intent extra, including START_DESTINATION_ID, and
        // showRemoveVehicle is always false here.
        bundle.putBoolean("showRemoveVehicle", false)
        navController.setGraph(
            graph,
            bundle
        )
        // NavController notifies a newly added listener at once if it already has a current
        // destination, so the title and app bar are also set for the start screen.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(controller, destination, arguments)
        }
        registerBackCallback()
        initAppbar()
        initObservables()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the active counter is
        // reloaded whenever the screen comes back.
        viewModel.loadActiveCounter()
    }

    /**
     * The id is read before navigateUp. Leaving the edit screen clears the view model's fromDate
     * and toDate. If navigateUp leaves the destination id unchanged, for example on the start
     * screen with nothing to pop, the activity finishes. The system back callback and the subtitle
     * click both call this.
     */
    override fun handleBackNavigation() {
        val originalDestinationId = navController.currentDestination?.id
        if (originalDestinationId != null && originalDestinationId == R.id.fragment_worktime_edit) {
            viewModel.fromDate = null
            viewModel.toDate = null
        }
        navController.navigateUp()
        if (navController.currentDestination?.id == originalDestinationId) finish()
    }

    private fun registerBackCallback() {

        // The callback is enabled from the start and bound to this activity's lifecycle, so every
        // system back press goes to handleBackNavigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
    }

    private fun onDestinationChanged(
        controller: NavController, navDest: NavDestination, bundle: Bundle?
    ) {
        determineTitle(navDest.id)
        with(binding.appBar.root) {
            visibility =
                if (navDest.id != R.id.activity_vehicle_select_fragment) View.VISIBLE else View.GONE
        }
        with(binding.appBar.iconOne) {
            if (navDest.id == R.id.fragment_worktime_edit) {
                // The edit destination must receive a non-null "activityEntity" argument, because
                // it is passed on with !!.
                val itemForEdit = bundle?.getBundleValue("activityEntity") as ActivityEntity?
                updateDeleteButton(itemForEdit!!)
            }

        }

    }

    private fun updateDeleteButton(itemForEdit: ActivityEntity) {
        // isEditable must be non-null. The icon is hidden when the entry is editable or its status
        // equals the OFFLINE code. Otherwise it is shown and a click opens the delete
        // confirmation.
        if (itemForEdit.isEditable!! || (itemForEdit.status != null && itemForEdit.status == ActivityEntity.ActivityStatus.OFFLINE.code))
            binding.appBar.iconOne.visibility = View.GONE
        else {
            binding.appBar.iconOne.visibility = View.VISIBLE
            binding.appBar.iconOne.setOnClickListener {
                showDeleteConfirmation(it)
            }
        }
    }

    private fun showDeleteConfirmation(view: View) {
        // The dialog's answer comes back through ConfirmDialogFragment.confirmEvent, which
        // initObservables observes.
        showConfirmDialog(
            translate("worktime_delete_msg"), translate("delete"), translate("close"),
            isCancelable = true, isTitleStyle = true
        )
    }

    private fun determineTitle(id: Int) {
        // Only the worktime and status-select screens hide iconOne. The add screen keeps whatever
        // state the icon already has. Ids not listed leave the title as it was.
        when (id) {
            R.id.fragment_worktime -> {
                with(binding.appBar) {
                    title.text = translate("worktime_title")
                    iconOne.visibility = View.GONE
                }

            }

            R.id.fragment_worktime_add -> binding.appBar.title.text =
                translate("new_worktime")
            R.id.fragment_worktime_edit -> binding.appBar.title.text =
                translate("edit_worktime")
            R.id.fragment_status_select -> {
                with(binding.appBar) {
                    title.text = translate("select_status")
                    iconOne.visibility = View.GONE
                }
            }

            R.id.activity_vehicle_select_fragment -> binding.appBar.title.text =
                translate("change_vehicle_title")
        }
    }

    private fun initAppbar() {
        with(binding) {
            // The subtitle text is shown and works as a back button.
            appBar.subtitleText.visibility = View.VISIBLE
            appBar.subtitleText.setOnClickListener {
                handleBackClick(it)
            }
        }
    }

    private fun handleBackClick(v: View) {
        handleBackNavigation()
    }

    private fun initObservables() {
        App.getInstance().connectivityManager.isConnected().observe(this) {
            // The translatable text works as an offline banner: it is shown only while isConnected
            // reports false.
            binding.appBar.translatableText.visibility =
                if (it) View.GONE else View.VISIBLE
        }
        viewModel.detailEvent.observe(this) { message ->
            if (!message.isNullOrEmpty()) showSnackbar(binding.root, message)
        }
        ConfirmDialogFragment.confirmEvent.observe(this) {
            // The event value must be non-null. Only true calls flashSaved.
            if (it!!) viewModel.flashSaved()
        }
    }

}
