/*
 * Drives the main dashboard screen: it inflates one data-bound layout, hosts several child
 * fragment cards, and keeps the header, driver panel, inspections list, charts and floating action
 * menu in step with view-model, socket, connectivity, tracker and app-update streams. Almost all
 * behaviour is set up once in onViewCreated: click listeners are attached, every LiveData source
 * is observed against the view lifecycle, and the carsharing and SOS cards are placed. Later
 * emissions re-run the same show/hide and fragment-replace helpers, so each card's state always
 * follows the latest login settings. onResume reloads the view models unless a skip or detach flag
 * from the previous cycle says otherwise. The fabOpen field is the one shared state that the menu
 * helpers read and write.
 */
package com.lanmenia.app.dashboard.ui.home

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import behavior.DailyViewModel
import app.carsharing3.CarSharingFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.logging.AppLogger
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.AppPreferences as LoginManager
import com.lanmenia.app.custom.ChartsView
import com.lanmenia.app.custom.TextViewTranslatable
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinChartFragment as EvvoLinFragment
import com.lanmenia.app.dashboard.ui.inspections.InspectionListAdapter
import com.lanmenia.app.dashboard.ui.inspections.InspectionViewModel
import com.lanmenia.app.dashboard.ui.inspections.daily.DailyActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.Button
import app.databinding.DashboardBinding
import inspection.ListItem
import dashboard.navigation.DashboardNavigation
import dashboard.navigation.DraroTiaPresenter
import app.navigation.NavBackUtils
import app.ui.snackbar.showSnackbar
import app.sos3.SosFragment
import app.strings.translate
import temperature.ui.TemperatureFragment
import temperature.ui.TemperatureViewModel
import widget.ext.setColorRes
import app.analytics.AnalyticsTracker
import app.analytics.DataPoint
import app.analytics.StopwatchTimer
import app.analytics.getAutoLogoffCompletedDesc
import app.cars.viewmodel.ReadingsViewModel
import app.cars.viewmodel.SummaryListFragment
import app.shift.ShiftFragment
import app.shift.WorktimeFragment

/**
 * Acts as the click listener for inspection rows and as the WorktimeStatusListener of the worktime
 * card it places in showWorktime.
 */
class HomeFragment :
    Fragment(),
    InspectionListAdapter.OnItemClickListener,
    WorktimeFragment.WorktimeStatusListener {

    private lateinit var binding: DashboardBinding
    /**
     * Replaced by a new instance on every driver emission while a car is selected; the older
     * instance is dropped by the replace transaction.
     */
    private var vehicleFragment: TemperatureFragment? = null
    private var workTimeFragment: SummaryListFragment? = null
    /**
     * These three lateinit view models are assigned in onViewCreated, which runs before onResume
     * reads them.
     */
    private lateinit var evvoLinViewModel: DailyViewModel
    private lateinit var weightViewModel: ReadingsViewModel
    private lateinit var temperatureViewModel: TemperatureViewModel
    /**
     * Assigned only inside showEvvoLin, so it stays uninitialised until a driving behaviour update
     * arrives with that section enabled.
     */
    private lateinit var evvoLinFragment: EvvoLinFragment

    /**
     * Scoped to this fragment, so the same instance survives view recreation and keeps its skip
     * and detach flags across resumes.
     */
    private val homeViewModel: HomeViewModel by viewModels { HomeViewModel.ViewModelFactory() }
    private val inspectionViewModel: InspectionViewModel by viewModels { InspectionViewModel.InspectionsVMFactory() }
    private val eventRegistry = DraroTiaPresenter()

    /**
     * True while the floating menu is expanded; toggleFab is the only method that flips it, and
     * setFabItemState reads it for clickability.
     */
    private var fabOpen = false
    private var fabOpenAnimation: Animation? = null
    private var fabCloseAnimation: Animation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dashboard,
            container,
            false
        )
        binding.lifecycleOwner = activity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any view model is created or any listener is attached.
        eventRegistry.showDraroTia(this)

        evvoLinViewModel = ViewModelProvider(this, DailyViewModel.DailyViewModelFactory())
            .get(DailyViewModel::class.java)
        weightViewModel = ViewModelProvider(this, ReadingsViewModel.ViewModelFactory())
            .get(ReadingsViewModel::class.java)

        temperatureViewModel = ViewModelProvider(this, TemperatureViewModel.Factory())
            .get(TemperatureViewModel::class.java)

        // Opens the car list with the generated argument set to true.
        binding.dashboardHeader.setOpenSelectVehicle {
            val action = HomeFragmentDirections.actionHomeFragmentToCarListFragment(true)

            NavBackUtils.navigateFromFragment(this, action)
        }

        binding.footerPanel.button.enable()

        binding.footerPanel.button.setOnClickListener(object : Button.OnButtonClickListener {
            override fun onClick() {
                DashboardNavigation.navigate(binding.footerPanel.button.id, findNavController())
            }
        })

        binding.filterPanel.driverButton.setOnClickListener(object : Button.OnButtonClickListener {
            override fun onClick() {
                DashboardNavigation.navigate(binding.filterPanel.driverButton.id)
            }
        })

        binding.mapPanel.viewAllButton.setOnClickListener(object : Button.OnButtonClickListener {
            override fun onClick() {
                DashboardNavigation.navigate(binding.mapPanel.viewAllButton.id)
            }
        })

        observeViewModels()

        showCarsharing()
        showSos()

        // Footer visibility is set here once, and again whenever additionalCarUpdates emits.
        binding.footerPanel.button.visibility =
            if (App.instance.loginManager.isAdditionalCar()) View.VISIBLE else View.GONE

        setupClickListeners()

        // The driver button is gated by tracker state. Example: tracker running true shows the
        // toast and does nothing else; state null refreshes and navigates; state false refreshes
        // and navigates only if worktime has not started, so false with worktime started leaves
        // the click with no effect.
        binding.filterPanel.driverButton.setOnClickListener(object : Button.OnButtonClickListener {
            override fun onClick() {
                if (GpsTrackerService.isServiceRunning().value == true) {
                    Toast.makeText(
                        requireContext(),
                        translate("stop_tracker_to_change_driver"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (GpsTrackerService.isServiceRunning().value == null ||
                    (GpsTrackerService.isServiceRunning().value == false && !App.instance.loginManager.isWorktimeStarted())
                ) {
                    homeViewModel.refresh()
                    DashboardNavigation.navigate(binding.filterPanel.driverButton.id)
                }
            }
        })
    }

    /**
     * Each menu item closes the menu first, then opens its screen 300 ms later from the main
     * looper.
     */
    private fun setupClickListeners() {
        binding.summaryPanel.floatingButton.setOnClickListener { toggleFab() }
        binding.summaryPanel.fabBackground.setOnClickListener { toggleFab() }

        binding.summaryPanel.floatingButtonFuel.setOnClickListener {
            toggleFab()
            // The posted runnable is not tied to the lifecycle; if the fragment has lost its
            // activity by then, the as? cast in the open method yields null and nothing opens.
            Handler(Looper.getMainLooper()).postDelayed({ openFuelScreen() }, 300)
        }
        binding.summaryPanel.floatingButtonFuelText.setOnClickListener {
            toggleFab()
            Handler(Looper.getMainLooper()).postDelayed({ openFuelScreenFromText() }, 300)
        }
        binding.summaryPanel.floatingButtonDailyShift.setOnClickListener {
            toggleFab()
            Handler(Looper.getMainLooper()).postDelayed({ openDailyShiftScreen() }, 300)
        }
        binding.summaryPanel.floatingButtonDailyShiftText.setOnClickListener {
            toggleFab()
            Handler(Looper.getMainLooper()).postDelayed({ openDailyShiftScreenFromText() }, 300)
        }

        // The animations are loaded after the listeners are set but before any click can run, so
        // applyFabColors always finds them non-null.
        fabOpenAnimation = AnimationUtils.loadAnimation(
            App.instance.applicationContext,
            R.anim.fab_open
        )
        fabCloseAnimation = AnimationUtils.loadAnimation(
            App.instance.applicationContext,
            R.anim.fab_close
        )
    }

    /**
     * Both fuel entries, icon and label, end in the same activity call, as do both daily shift
     * entries below.
     */
    private fun openFuelScreen() {
        (activity as? DashboardActivity)?.openTelsaRen()
    }

    private fun openFuelScreenFromText() {
        (activity as? DashboardActivity)?.openTelsaRen()
    }

    private fun openDailyShiftScreen() {
        (activity as? DashboardActivity)?.openDailyShiftReport()
    }

    private fun openDailyShiftScreenFromText() {
        (activity as? DashboardActivity)?.openDailyShiftReport()
    }

    private fun observeViewModels() {
        // Captured once and reused by the observers below.
        val loginManager = App.instance.loginManager

        // All observers use viewLifecycleOwner, so they stop at view destruction and are added
        // again on the next onViewCreated without duplicates.
        homeViewModel.headerData().observe(viewLifecycleOwner) {
            binding.dashboardHeader.setHeaderData(it)
        }
        // Each driver emission marks the header as loaded, rebuilds the filter panel, re-places
        // the two car cards and reloads their data.
        homeViewModel.driver().observe(viewLifecycleOwner) { carTitle ->
            binding.dashboardHeader.setDriverLoaded(true)

            when {
                // Only VEHICLE users see the driver panel. With a car title it shows the title and
                // a change-driver button, unless the driver panel is hidden. Without a title it is
                // hidden when driverSelectable is false; a null or true value shows the no-driver
                // text.
                App.instance.loginManager.userType == LoginManager.UserType.VEHICLE -> {
                    if (carTitle != null) {
                        binding.filterPanel.root.visibility = View.VISIBLE
                        binding.filterPanel.name.text = carTitle.title
                        binding.filterPanel.name.setColorRes(2132083444)

                        binding.filterPanel.driverInfo.visibility = View.VISIBLE

                        if (loginManager.isDriverPanelHidden()) {
                            binding.filterPanel.root.visibility = View.GONE
                        }

                        binding.filterPanel.driverButton.setText(translate("dashboard_change_driver"))
                    } else {

                        if (homeViewModel.driverSelectable().value == false) {
                            binding.filterPanel.root.visibility = View.GONE
                        } else {
                            binding.filterPanel.driverInfo.visibility = View.VISIBLE
                            binding.filterPanel.name.text = translate("dashboard_no_driver")
                            binding.filterPanel.driverButton.setText(translate("dashboard_select_driver"))
                            binding.filterPanel.name.setColorRes(2132083493)
                        }
                    }
                }

                else -> {
                    // Every other user type gets no driver panel. Note that driverHidden and
                    // driverPanelHidden also write this visibility, so the latest of the three
                    // emissions decides.
                    binding.filterPanel.root.visibility = View.GONE
                }
            }

            // Both helpers do nothing when selectedCarId is -1, which means no car is selected.
            showWeightFragment()
            showVehicleFragment()
            // The car id is stored just before this emission (first load, or a car change from the socket).
            weightViewModel.load()
            temperatureViewModel.load()

            App.instance.appUpdater.notifyDriverChanged()
        }

        // driverSelectable, driverHidden and driverPanelHidden each drive one part of the panel.
        homeViewModel.driverSelectable().observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.filterPanel.driverButton.enable()
            } else {
                binding.filterPanel.driverButton.disable()
            }
        }

        homeViewModel.driverHidden().observe(viewLifecycleOwner) {
            binding.filterPanel.root.visibility = if (it) View.GONE else View.VISIBLE
        }

        homeViewModel.driverPanelHidden().observe(viewLifecycleOwner) {
            binding.filterPanel.root.visibility = if (it) View.GONE else View.VISIBLE
        }

        // The connection indicator is shown only while connected.
        App.instance.connectivityManager.disconnected().observe(viewLifecycleOwner) { isDisconnected ->
            binding.toolbar.connectionIndicator.visibility = if (isDisconnected) View.GONE else View.VISIBLE
            binding.dashboardHeader.setDisconnected(isDisconnected)
        }

        // A reconnect triggers a refresh so the header catches up on data missed while offline.
        App.instance.connectivityManager.reconnected().observe(viewLifecycleOwner) { isConnected ->
            if (isConnected) {
                homeViewModel.refresh()
            }
        }

        homeViewModel.signalStrength().observe(viewLifecycleOwner) { status ->
            binding.dashboardHeader.setSignalStrength(status)
        }

        // Footer and header are mutually exclusive: show true displays the footer and hides the
        // header.
        homeViewModel.footerVisible().observe(viewLifecycleOwner) { show ->
            binding.footerPanel.root.visibility = if (show) View.VISIBLE else View.GONE
            binding.dashboardHeader.visibility = if (show) View.GONE else View.VISIBLE
        }

        StopwatchTimer.elapsedTime().observe(viewLifecycleOwner) { time ->
            binding.dashboardHeader.setElapsedTime(time)
        }

        // The tracker state goes both to the header and to the home view model.
        GpsTrackerService.isServiceRunning().observe(viewLifecycleOwner) {
            binding.dashboardHeader.setTrackerRunning(it)
            homeViewModel.setTrackerRunning(it)
        }

        GpsTrackerService.getTotalKm().observe(viewLifecycleOwner) {
            binding.dashboardHeader.setTotalKm(it)
        }

        // For non-VEHICLE users with a selected car, an event for that car stops GPS tracking and
        // the stopwatch unless it carries the current user's id. Example: selectedCarId 7, event
        // carId 7, event userId 3, own userId 5 stops tracking; event userId 5 keeps it; a null
        // event userId stops it.
        App.instance.socketManager.events().carStateEvents().observe(viewLifecycleOwner) { event ->
            if (!(loginManager.userType == LoginManager.UserType.VEHICLE) && loginManager.selectedCarId != -1) {

                val selectedCarId = loginManager.selectedCarId

                if (event.carId == selectedCarId) {

                    val userId = loginManager.userId

                    // Stop tracking unless the event comes from the current user
                    if (event.userId == null || userId != event.userId) {
                        val analyticsTracker = AnalyticsTracker()
                        analyticsTracker.logEvent(AnalyticsTracker.Events.Event.DASHBOARD_STOP_GPS)

                        GpsTrackerService.stopTracking(App.instance.applicationContext)
                        StopwatchTimer.stop()
                    }
                }
            }

            // Runs for every car state event whatever the user type, so the dashboard and
            // inspections always reload.
            homeViewModel.reload()
            inspectionViewModel.getInspectionsList()
        }

        App.instance.socketManager.events().vehicleUpdateEvents().observe(viewLifecycleOwner) {
            homeViewModel.reload()
            inspectionViewModel.getInspectionsList()
        }

        // Null events are ignored; a non-null one is logged with its description and triggers a
        // refresh.
        App.instance.socketManager.events().autoLogoffEvents().observe(viewLifecycleOwner) { obj ->
            obj?.let {
                AppLogger.log(translate("auto_logoff") + " - " + translate("completed"), it.getAutoLogoffCompletedDesc())

                homeViewModel.refresh()
            }
        }

        App.instance.socketManager.events().logoffDoneEvents().observe(viewLifecycleOwner) {
        }

        App.instance.socketManager.events().stateEvents().observe(viewLifecycleOwner) {
        }

        // Each emission builds a new layout manager and adapter, so the list shows exactly the
        // latest items. The fragment is passed as the row click listener, which leads to
        // onItemClick.
        inspectionViewModel.inspectionsList.observe(viewLifecycleOwner) {
            if(loginManager.isInspectionsSection()) {
                binding.mapPanel.root.visibility = View.VISIBLE

                val recyclerView: RecyclerView = binding.mapPanel.list
                recyclerView.layoutManager = LinearLayoutManager(App.instance.applicationContext)
                val inspectionListAdapter = InspectionListAdapter()
                inspectionListAdapter.setItems(it, this)
                recyclerView.adapter = inspectionListAdapter
            }else{
                binding.mapPanel.root.visibility = View.GONE
            }
        }

        // When hidden, the view-all button is only made invisible; it is enabled again before it
        // is shown.
        inspectionViewModel.viewAllInspectionsButton.observe(viewLifecycleOwner) { showButton ->
            if (showButton) {
                binding.mapPanel.viewAllButton.enable()
                binding.mapPanel.viewAllButton.visibility = View.VISIBLE
            } else {
                binding.mapPanel.viewAllButton.visibility = View.GONE
            }
        }
        // This also writes the panel visibility, so it can override the section check above,
        // depending on which emits last.
        inspectionViewModel.inspectionListVisible.observe(viewLifecycleOwner) {
            binding.mapPanel.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // A null value shows the empty state. Otherwise the today, week and month series are
        // filled from their own average, creation time and points.
        homeViewModel.chartsData().observe(viewLifecycleOwner) { chartsData ->
            if (chartsData != null) {
                binding.chartsView.showCharts()

                binding.chartsView.setData(
                    period = ChartsView.Companion.Period.TODAY,
                    avg = chartsData.todayAverage!!,
                    avgCreatedMs = chartsData.todayCreated!!.toLong() * 1000,
                    list = chartsData.todayPoints!!.map { DataPoint(it.value) }
                )
                binding.chartsView.setData(
                    period = ChartsView.Companion.Period.WEEK,
                    avg = chartsData.weekAverage!!,
                    avgCreatedMs = chartsData.weekCreated!!.toLong() * 1000,
                    list = chartsData.weekPoints!!.map { DataPoint(it.value) }
                )
                binding.chartsView.setData(
                    period = ChartsView.Companion.Period.MONTH,
                    avg = chartsData.monthAverage!!,
                    avgCreatedMs = chartsData.monthCreated!!.toLong() * 1000,
                    list = chartsData.monthPoints!!.map { DataPoint(it.value) }
                )
            } else {
                binding.chartsView.showEmpty()
            }
        }

        // The outcome of the in-progress check started by onItemClick. Each handled result is set
        // back to the default, so the same outcome is not acted on again when the observer
        // re-subscribes. Any other value, including that default, is ignored.
        inspectionViewModel.isInspectionInProgress().observe(viewLifecycleOwner) {
            when (it) {
                InspectionViewModel.InspectionIsInProgressResult.IsInProgress -> {
                    showSnackbar(binding.root, translate("error_inspection_inprogress"), true)
                    inspectionViewModel.makeIsInspectionInProgressDefault()
                }
                InspectionViewModel.InspectionIsInProgressResult.HasFailed -> {
                    showSnackbar(binding.root, translate("error_inspection_failed"), true)
                    inspectionViewModel.makeIsInspectionInProgressDefault()
                }
                is InspectionViewModel.InspectionIsInProgressResult.NotInProgress -> {
                    startInspection(it)
                    inspectionViewModel.makeIsInspectionInProgressDefault()
                }
                else -> {}
            }
        }

        // A true emission asks the worktime controller to reload; its ready stream then drives
        // showWorktime below.
        App.instance.appUpdater.worktimeUpdates().observe(viewLifecycleOwner) {
            if (it) {
                App.instance.reviewController.worktime().reload()
            }
        }

        // Both feature flags feed updateFloatingButton, which decides the menu button and its
        // items.
        App.instance.appUpdater.dailyShiftReportUpdates().observe(viewLifecycleOwner) {
            updateFloatingButton()
        }

        App.instance.appUpdater.zenlaTraUpdates().observe(viewLifecycleOwner) {
            updateFloatingButton()
        }

        App.instance.appUpdater.drivingBehaviourUpdates().observe(viewLifecycleOwner) {
            showEvvoLin()
        }

        App.instance.appUpdater.carsharingUpdates().observe(viewLifecycleOwner) {
            showCarsharing()
        }

        App.instance.appUpdater.sosUpdates().observe(viewLifecycleOwner) {
            showSos()
        }

        App.instance.appUpdater.additionalCarUpdates().observe(viewLifecycleOwner) {
            binding.footerPanel.button.visibility =
                if (App.instance.loginManager.isAdditionalCar()) View.VISIBLE else View.GONE
        }

        App.instance.appUpdater.inspectionUpdates().observe(viewLifecycleOwner) {
            inspectionViewModel.getInspectionsList()
        }

        // A VEHICLE user-type update refreshes the dashboard only when the tracker is not known to
        // be running, that is, when its state is null or false.
        App.instance.appUpdater.userTypeUpdates().observe(viewLifecycleOwner) {
            if (it && App.instance.loginManager.userType == LoginManager.UserType.VEHICLE) {
                if (GpsTrackerService.isServiceRunning().value == null ||
                    GpsTrackerService.isServiceRunning().value == false
                ) {
                    homeViewModel.refresh()
                }
            }
        }

        // Only a true ready value places the worktime card. The driver button is then locked for
        // VEHICLE users whose worktime has started, and enabled in every other case.
        App.instance.reviewController.worktime().ready().observe(viewLifecycleOwner) { openWorktime ->
            if (openWorktime == true) {
                showWorktime()

                if(loginManager.userType == LoginManager.UserType.VEHICLE) {
                    if(loginManager.isWorktimeStarted()) {
                        binding.filterPanel.driverButton.lock()
                    }else{
                        binding.filterPanel.driverButton.enable()
                    }
                }else{
                    binding.filterPanel.driverButton.enable()
                }
            }
        }
    }

    /**
     * The schedule id is converted to Int before it is put in the extras, so the receiving
     * activity reads it as an Int extra. The launch uses request code 654.
     */
    private fun startInspection(it: InspectionViewModel.InspectionIsInProgressResult.NotInProgress) {
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.logEvent(AnalyticsTracker.Events.Event.DASHBOARD_START_INSPECTION)

        val inspectionIntent = Intent(activity, DailyActivity::class.java)
        inspectionIntent.putExtra("title", it.item.title)
        inspectionIntent.putExtra("subtitle", it.item.subtitle)
        inspectionIntent.putExtra("schedule_id", it.item.scheduleId.toInt())
        startActivityForResult(inspectionIntent, 654)
    }

    /**
     * Flips the shared flag first, so updateFabState and setFabItemState see the new state.
     */
    private fun toggleFab() {
        fabOpen = !fabOpen

        updateFabState(fabOpen)
    }

    /**
     * Clickability follows the fabOpen field, not show, so a hidden item is still clickable while
     * the menu is open. Callers must flip fabOpen before calling.
     */
    private fun setFabItemState(
        show: Boolean,
        floatingBView: FloatingActionButton,
        titleView: TextViewTranslatable
    ) {
        floatingBView.isClickable = fabOpen
        titleView.visibility = if (show) View.VISIBLE else View.GONE
        floatingBView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Open uses a green card, a white icon and the open animation; closed uses a teal card, the
     * primary text colour and the close animation. SRC_IN paints the colour only where the icon is
     * drawn.
     */
    private fun applyFabColors(isFabOpen: Boolean) {
        if (isFabOpen) {
            val color = resources.getColor(R.color.brand_green, null)
            binding.summaryPanel.floatingButton.setCardBackgroundColor(color)

            binding.summaryPanel.fabIcon.startAnimation(fabOpenAnimation)

            binding.summaryPanel.fabIcon.setColorFilter(
                PorterDuffColorFilter(
                    requireContext().getColor(R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            )
        } else {
            val color = resources.getColor(R.color.brand_bright_teal, null)
            binding.summaryPanel.floatingButton.setCardBackgroundColor(color)

            binding.summaryPanel.fabIcon.startAnimation(fabCloseAnimation)

            binding.summaryPanel.fabIcon.setColorFilter(
                PorterDuffColorFilter(
                    requireContext().getColor(R.color.text_color_primary),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
    }

    /**
     * When opening, each item shows according to its own flag. Example: daily shift report on and
     * ZenlaTra off shows only the daily shift item. Closing hides both, and the backdrop is shown
     * only while open so that tapping it closes the menu.
     */
    private fun updateFabState(isFabOpen: Boolean) {
        if (isFabOpen) {
            var show = App.instance.loginManager.isDailyShiftReport()

            var floatingButton = binding.summaryPanel.floatingButtonDailyShift
            var textView = binding.summaryPanel.floatingButtonDailyShiftText

            setFabItemState(show, floatingButton, textView)

            show = App.instance.loginManager.isZenlaTra()

            floatingButton = binding.summaryPanel.floatingButtonFuel
            textView = binding.summaryPanel.floatingButtonFuelText

            setFabItemState(show, floatingButton, textView)
        } else {
            setFabItemState(
                false,
                binding.summaryPanel.floatingButtonDailyShift,
                binding.summaryPanel.floatingButtonDailyShiftText
            )
            setFabItemState(
                false,
                binding.summaryPanel.floatingButtonFuel,
                binding.summaryPanel.floatingButtonFuelText
            )
        }

        applyFabColors(isFabOpen)

        binding.summaryPanel.fabBackground.visibility =
            if (!isFabOpen) View.GONE else View.VISIBLE
    }

    /**
     * Shows the menu button when either feature is on and re-applies the item flags if the menu is
     * open. When both are off, it hides the button and closes an open menu, so the backdrop is not
     * left over.
     */
    private fun updateFloatingButton() {
        val shouldShow = App.instance.loginManager.isZenlaTra() ||
                App.instance.loginManager.isDailyShiftReport()

        if (shouldShow) {
            if (fabOpen) {
                setFabItemState(
                    App.instance.loginManager.isDailyShiftReport(),
                    binding.summaryPanel.floatingButtonDailyShift,
                    binding.summaryPanel.floatingButtonDailyShiftText
                )
                setFabItemState(
                    App.instance.loginManager.isZenlaTra(),
                    binding.summaryPanel.floatingButtonFuel,
                    binding.summaryPanel.floatingButtonFuelText
                )
            }
            binding.summaryPanel.floatingButton.visibility = View.VISIBLE
        } else {
            binding.summaryPanel.floatingButton.visibility = View.GONE

            if (fabOpen) {
                toggleFab()
            }
        }
    }

    /**
     * Runs only from the driving behaviour update observer. It creates a new chart fragment on
     * each call, and replace keeps a single one in the container.
     */
    private fun showEvvoLin() {
        val isDrivingBehaviourSection = App.instance.loginManager.isDrivingBehaviourSection()

        if (isDrivingBehaviourSection) {
            evvoLinFragment = EvvoLinFragment()
            binding.evvoLinContainer.visibility = View.VISIBLE

            val proRequestManager = childFragmentManager.beginTransaction()

            proRequestManager.replace(binding.evvoLinContainer.id, evvoLinFragment)
            proRequestManager.commit()
        } else {
            binding.evvoLinContainer.visibility = View.GONE
        }
    }

    /**
     * Called from onViewCreated and on each carsharing update. replace swaps in a fresh card each
     * time instead of stacking them.
     */
    private fun showCarsharing() {

        val isCarsharingSection = App.instance.loginManager.isCarsharingSection()

        if (isCarsharingSection) {
            binding.carsharingFragmentContainer.visibility = View.VISIBLE
            val proRequestManager = childFragmentManager.beginTransaction()

            proRequestManager.replace(binding.carsharingFragmentContainer.id, CarSharingFragment.newInstance())
            proRequestManager.commit()
        } else {
            binding.carsharingFragmentContainer.visibility = View.GONE
        }

    }

    /**
     * Follows the same pattern as carsharing, driven by the SOS section flag.
     */
    private fun showSos() {
        val isSosSection = App.instance.loginManager.isSosSection()

        if (isSosSection) {
            val manager = childFragmentManager.beginTransaction()
            binding.sosFragmentContainer.visibility = View.VISIBLE
            manager.replace(binding.sosFragmentContainer.id, SosFragment.newInstance())
            manager.commit()
        } else {
            binding.sosFragmentContainer.visibility = View.GONE
        }
    }

    /**
     * Both car cards are placed only when selectedCarId is not -1. With no car selected, the
     * previously placed card stays as it is.
     */
    private fun showVehicleFragment() {
        if (App.instance.loginManager.selectedCarId != -1) {

            vehicleFragment = TemperatureFragment()
            val proRequestManager = childFragmentManager.beginTransaction()

            proRequestManager.replace(binding.sectionTwo.id, vehicleFragment!!)
            proRequestManager.commit()
        }
    }

    private fun showWeightFragment() {
        if (App.instance.loginManager.selectedCarId != -1) {
            workTimeFragment = SummaryListFragment()
            val proRequestManager = childFragmentManager.beginTransaction()

            proRequestManager.replace(binding.sectionThree.id, workTimeFragment!!)
            proRequestManager.commit()
        }
    }

    private fun showWorktime() {
        // Repeats the ready check made by its observer, so a stale call does nothing unless ready
        // is currently true.
        if (App.instance.reviewController.worktime().ready().value == true) {
            val isWorktimeSection = App.instance.loginManager.isWorktimeSection()

            if (isWorktimeSection) {
                binding.worktimeFragmentContainer.visibility = View.VISIBLE

                val counterFragment = ShiftFragment()
                val fragmentManager = childFragmentManager.beginTransaction()
                // replace() keeps one card in the container. attachTo() runs only after the
                // transaction commits, so the ShiftFragment is already in the child manager when
                // it gets this fragment as its listener.
                fragmentManager.replace(
                    binding.worktimeFragmentContainer.id,
                    counterFragment,
                    "ThisIsCounterDashboard"
                )
                fragmentManager.runOnCommit { counterFragment.init(this) }
                fragmentManager.commit()

            } else {
                binding.worktimeFragmentContainer.visibility = View.GONE
            }
        }
    }

    /**
     * A pending skip flag is consumed here and cuts this resume short, so no reload runs and no
     * analytics event is logged.
     */
    override fun onResume() {

        super.onResume()

        if (homeViewModel.skipNextResume()) {
            homeViewModel.setSkipNextResume(false)
            return
        }
        refreshTitle()
        // A resume that follows onDetach only clears the detach flag. Any other resume resets and
        // re-inits the home view model, then reloads every data source and the worktime
        // controller.
        if (!homeViewModel.wasDetached()) {
            homeViewModel.reset()
            homeViewModel.init()
            evvoLinViewModel.load()
            weightViewModel.load()
            homeViewModel.refresh()
            inspectionViewModel.getInspectionsList()
            temperatureViewModel.load()

            App.instance.reviewController.worktime().reload()
        } else {
            homeViewModel.setWasDetached(false)
        }
        // Logged on every resume that was not skipped.
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.logEvent(AnalyticsTracker.Events.Event.DASHBOARD_OPEN_VIEW)
    }

    fun refreshTitle() {
        binding.toolbar.setTitle("dashboard_title")
    }

    /**
     * Passes one of two fixed ids to WorktimeActivity. The first is used only when the user has an
     * additional car but no selected car, meaning selectedCarId is -1.
     */
    override fun onChangeStatus() {
        val loginManager = App.instance.loginManager

        if(loginManager.isAdditionalCar() && loginManager.selectedCarId == -1){
            WorktimeActivity.start(
                App.instance.applicationContext,
                2131363170
            )
        }else{
            WorktimeActivity.start(
                App.instance.applicationContext,
                2131362957
            )
        }
    }

    override fun onViewMore() {
        WorktimeActivity.start(
            App.instance.applicationContext,
            2131361904
        )
    }

    /**
     * Called by the worktime card. Only VEHICLE users have the driver button locked while working;
     * other users' buttons are left as they are.
     */
    override fun onWorkingChanged(isWorking: Boolean) {
        if(App.instance.loginManager.userType == LoginManager.UserType.VEHICLE){
            if(isWorking) {
                binding.filterPanel.driverButton.lock()
            }else{
                binding.filterPanel.driverButton.enable()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Starts the asynchronous in-progress check, whose result is handled by the
     * isInspectionInProgress observer.
     */
    override fun onItemClick(item: ListItem) {
        inspectionViewModel.checkIfInspectionIsInProgress(item)
    }

    override fun onDetach() {
        super.onDetach()
        // Read by the next onResume, which then skips the full reload once.
        homeViewModel.setWasDetached(true)
    }
}
