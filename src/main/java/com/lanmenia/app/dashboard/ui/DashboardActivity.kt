/*
 * Hosts the main dashboard: a custom bottom navigation bar drives a NavController, and app-wide
 * LiveData sources are observed for the lifetime of the screen. Tab taps go from
 * onDestinationSelected to navigateToTab, and each destination change comes back through
 * onDestinationChanged, which stores the id in DashboardViewModel.selectedValue and highlights the
 * matching button. navigateToTab then reads that stored id to decide whether to navigate.
 * Visibility flags from the app updater and the login manager show or hide tabs, popping the
 * current screen when its tab disappears. navController is lateinit and assigned in onCreate, so
 * the navigation helpers must not run before onCreate.
 */
package com.lanmenia.app.dashboard.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.lanmenia.app.R
import com.lanmenia.app.StartActivity
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseActivity
import app.analytics.LocationPermissionHelper2
import app.analytics.md5
import com.lanmenia.app.custom.BottomNavigation
import com.lanmenia.app.dailyshiftreport.DailyShiftReportActivity
import com.lanmenia.app.dashboard.ui.home.HomeFragment
import com.lanmenia.app.dashboard.ui.menu.language.LanguageViewModel
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsViewModel
import com.lanmenia.app.dashboard.ui.selectcar.GeneralVehicleSelectFragment
import app.databinding.MainContainerBinding
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.app.fuel.receptlist.TelsaRenListActivity
import app.menu.MenuViewModel
import app.strings.ItemsViewModel
import app.strings.translate
import app.ui.snackbar.showSnackbar
import badge.BadgeHelper
import socket.messaging.MessageNewEvent
import socket.messaging.MessagingEvent

/**
 * Implements both the bar's tap listener and the vehicle-select fragment's back handler, so both
 * routes end in this activity's navigation methods.
 */
class DashboardActivity : BaseActivity<MainContainerBinding>(), BottomNavigation.OnItemTapListener, GeneralVehicleSelectFragment.BackNavigationHandler {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    private val dashboardViewModel: DashboardViewModel by viewModels {
        DashboardViewModel.DashboardViewModelFactory()
    }
    private val languageViewModel: LanguageViewModel by viewModels {
        LanguageViewModel.LanguageViewModelFactory()
    }
    private val measurementsViewModel: MeasurementsViewModel by viewModels {
        MeasurementsViewModel.Factory()
    }

    private val menuStateViewModel: ItemsViewModel by viewModels {
        ItemsViewModel.ItemsViewModelFactory()
    }

    private val sessionViewModel: MenuViewModel by viewModels {
        MenuViewModel.MenuViewModelFactory()
    }

    /**
     * Launchers are created in property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; calling it later throws.
     */
    private val fuelCreateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        handleReceiptResult(result)
    }

    private val dailyShiftReportLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        handleReportResult(result)
    }

    override fun getViewBinding(): MainContainerBinding = MainContainerBinding.inflate(layoutInflater)

    /**
     * Maps each bar destination to its graph fragment id. The when covers every enum value as a
     * statement, so a new Destination value compiles without a tab here.
     */
    override fun onDestinationSelected(type: BottomNavigation.Companion.Destination) {
        when (type) {
            BottomNavigation.Companion.Destination.MESSAGE -> navigateToTab(R.id.messagesFragment)
            BottomNavigation.Companion.Destination.ROUTE -> navigateToTab(R.id.routeDashboardFragment)
            BottomNavigation.Companion.Destination.ROUTE_PLANNING -> navigateToTab(R.id.routePlanningFragment)
            BottomNavigation.Companion.Destination.FORMS -> navigateToTab(R.id.formsFragment)
            BottomNavigation.Companion.Destination.HOME -> navigateToTab(R.id.homeFragment)
            BottomNavigation.Companion.Destination.MENU -> navigateToTab(R.id.menuFragment)
        }
    }

    /**
     * Asks only for permissions that are missing, and only on API 33 or higher; on older versions
     * it does nothing. The results arrive in onRequestPermissionsResult with the given code.
     */
    private fun requestPermissionsIfNeeded(permsList:List<String>, code:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!LocationPermissionHelper2.hasAllPermissions(permsList, this)) {
                requestPermissions(permsList.toTypedArray(), code)
            }
        }
    }

    /**
     * POST_NOTIFICATIONS exists only from API 33, so below that the list stays empty and nothing
     * is requested.
     */
    private fun requestNotificationPermission() {
        val perms = mutableListOf<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms += Manifest.permission.POST_NOTIFICATIONS
            requestPermissionsIfNeeded(perms, 999)
        }
    }

    /**
     * Shows a snackbar for RESULT_OK and for result code 152. Any other code, including
     * RESULT_CANCELED, shows nothing.
     */
    private fun handleReportResult(result: ActivityResult){
        when(result.resultCode){
            Activity.RESULT_OK -> {
                val root = binding.root
                showSnackbar(
                    rootView = root,
                    message = translate("report_submitted")
                )
            }
            152 -> {
                val root = binding.root
                showSnackbar(
                    rootView = root,
                    message = translate("draft_saved_msg")
                )
            }
        }
    }

    /**
     * RESULT_OK gives a normal snackbar and result code 1 gives an error snackbar. Other codes are
     * ignored.
     */
    private fun handleReceiptResult(result: ActivityResult){
        when(result.resultCode){
            Activity.RESULT_OK -> {
                val root = binding.root
                showSnackbar(
                    rootView = root,
                    message = translate("receipt_saved")
                )
            }
            1 -> {
                val root = binding.root
                showSnackbar(
                    rootView = root,
                    message = translate("receipt_unsaved_error"),
                    error = true
                )
            }
        }
    }

    /*
    * Leave the current destination if its tab gets hidden
    * */
    private fun popIfCurrentDestination(
        fragmentId: Int,
        show: Boolean
    ) {
        // Requires a current destination, because the !! throws if the controller has none. Only a
        // hide (show false) of the tab being viewed pops one entry; showing a tab never navigates.
        if (navController.currentDestination!!.id == fragmentId && !show) {
            navController.popBackStack()
        }
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, args: Bundle?){
        val idx = destination.id
        // Kept in the view model so navigateToTab can skip a tap on the tab already shown and can
        // tell when home is being left.
        dashboardViewModel.selectedValue = idx
        val nav = binding.navView
        nav.selectButton(destination.id)
        // the bottom navigation is hidden on this destination
        nav.isVisible = idx != 2131362362
    }

    /**
     * Enabled from the start and tied to this activity's lifecycle, so every system back press
     * goes to handleBackNavigation instead of the default finish.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            }
        )
    }

    private fun updateNavItemVisibility(
        type: BottomNavigation.Companion.Destination,
        show: Boolean
    ) {
        // The bar is updated first, then the controller pops the matching screen if it is open.
        // HOME and MENU fall into the empty branch and only change the bar's visibility.
        binding.navView.setItemVisibility(type, show)

        when (type) {
            BottomNavigation.Companion.Destination.MESSAGE -> {
                popIfCurrentDestination(R.id.messagesFragment, show)
            }

            BottomNavigation.Companion.Destination.ROUTE -> {
                popIfCurrentDestination(R.id.routeDashboardFragment, show)
            }
            BottomNavigation.Companion.Destination.ROUTE_PLANNING -> {
                popIfCurrentDestination(R.id.routePlanningFragment, show)
            }

            BottomNavigation.Companion.Destination.FORMS -> {
                popIfCurrentDestination(R.id.formsFragment, show)
            }

            else -> {}
        }
    }

    private fun navigateToTab(idx: Int) {
        // Navigates only on the first tap or when the target differs from the stored id. Example:
        // with home stored and messagesFragment tapped, home is popped inclusively and messages is
        // pushed, so back from messages does not return to home.
        if (dashboardViewModel.selectedValue == null || idx != dashboardViewModel.selectedValue){
            if (dashboardViewModel.selectedValue == R.id.homeFragment){
                dashboardViewModel.selectedValue?.let { navController.popBackStack(it, true) }
            }
            // setLaunchSingleTop(false) lets a new copy of the destination be pushed even if it is
            // already on top.
            navController.navigate(idx, null,
                NavOptions.Builder().setLaunchSingleTop(false).build()
            )
        }
    }

    fun openDailyShiftReport() {
        val intent = Intent(this, DailyShiftReportActivity::class.java)
        dailyShiftReportLauncher.launch(intent)
    }

    fun openFuelCreate(){
        val intent = Intent(this, FuelCreateActivity::class.java)
        fuelCreateLauncher.launch(intent)
    }

    /** The fuel receipts list, whose add button opens FuelCreateActivity. */
    fun openTelsaRen() {
        startActivity(Intent(this, TelsaRenListActivity::class.java))
    }

    override fun handleBackNavigation(){
        // On this fixed destination id the exit confirmation is shown, and the method still goes
        // on to navigateUp below.
        if (navController.currentDestination?.id == 2131362362) {
            App.getInstance().appUpdater.showExitConfirmation()
        }

        // navigateUp returns false at the start of the graph, and then the activity closes.
        val handledByNav = navController.navigateUp()
        if (!handledByNav) {
            finish()
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.navView.setOnItemTapListener(this)

        languageViewModel.loadLanguages()
        measurementsViewModel.loadMeasurements()

        // Must run before registerBackCallback and any navigateToTab call, because those use the
        // lateinit navController.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        registerBackCallback()

        // An intent extra under launchMessagesKey opens the messages tab straight away.
        if (intent.getBooleanExtra(launchMessagesKey, false)) {
            navigateToTab(R.id.messagesFragment)
        }

        navController.addOnDestinationChangedListener{ controller, destination, args -> onDestinationChanged(controller, destination, args) }

        App.getInstance().socketManager.messaging.messageNew.observe(this, DataRefreshObserver())
        // A shared flag: when it becomes true, location permissions are requested once and the
        // flag is reset to false so the same value does not fire again.
        launchMessagesLiveData.observe(
            this
        ) { launch ->
            if (launch) {
                LocationPermissionHelper2.requestLocationPermissions(this)
                launchMessagesLiveData.value = false
            }
        }

        // Any count of zero or less clears the app icon badge. Example: -1 sets the badge to 0,
        // while setUnreadCount still gets the raw -1.
        App.getInstance().appUpdater.badgeCount.observe(
            this
        ) { count ->
            if (count > 0) {
                BadgeHelper.setBadge(this, count)
            } else {
                BadgeHelper.setBadge(this, 0)
            }
            binding.navView.setUnreadCount(
                count
            )
        }
        App.getInstance().appUpdater.messagesVisible.observe(
            this
        ) { show: Boolean ->
            updateNavItemVisibility(
                BottomNavigation.Companion.Destination.MESSAGE,
                show
            )
        }
        App.getInstance().appUpdater.routeVisible.observe(
            this
        ) { show: Boolean ->
            updateNavItemVisibility(
                BottomNavigation.Companion.Destination.ROUTE,
                show
            )
        }
        App.getInstance().appUpdater.routePlanningVisible.observe(
            this
        ) { show: Boolean ->
            updateNavItemVisibility(
                BottomNavigation.Companion.Destination.ROUTE_PLANNING,
                show
            )
        }
        App.getInstance().appUpdater.formsVisible.observe(
            this
        ) { show: Boolean ->
            updateNavItemVisibility(
                BottomNavigation.Companion.Destination.FORMS,
                show
            )
        }

        menuStateViewModel.loaded.observe(
            this
        ) { loaded ->
            if (loaded) {
                // Assumes the first child fragment of the nav host is HomeFragment. If the list is
                // empty or another fragment is first, the exception is caught and the title is
                // simply not refreshed.
                try {
                    val fragment = navHostFragment.getChildFragmentManager().getFragments()
                        .get(0) as HomeFragment
                    fragment.refreshTitle()
                } catch (ignore: Exception) {
                }
            }
        }

        App.getInstance().socketManager.messaging.shiftChange.observe(
            this,
            ShiftChangeObserver()
        )

        // Both a blocked user and a removed key lead to logout. A true result from loggedOut
        // then ends this screen.
        App.getInstance().socketManager.messaging.userBlocked.observe(
            this
        ) { e ->
            if (e != null) {
                sessionViewModel.logout()
            }
        }

        App.getInstance().socketManager.messaging.apiKeyRemoved.observe(
            this
        ) { e ->
            var hash: String?
            if (e != null) {
                hash = e.hash
                // A null or blank hash is ignored. The session logs out only when the hash equals the
                // MD5 of this device's own API key, so removals for other keys leave this session
                // alone.
                if (!hash.isNullOrBlank()) {
                    val apiKey: String = App.getInstance().loginManager.apiKey
                    val localHash: String = apiKey.md5()
                    if (hash == localHash) {
                        sessionViewModel.logout()
                    }
                }
            }
        }
        sessionViewModel.loggedOut.observe(
            this
        ) { loaded ->
            if (loaded) {
                // On logout the user sees a toast, and StartActivity is opened with CLEAR_TOP and
                // NEW_TASK before this screen finishes.
                Toast.makeText(
                    this,
                    translate("error_logout_necessary"),
                    Toast.LENGTH_SHORT
                ).show()
                val i = Intent(this, StartActivity::class.java)
                i.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                this.finish()
            }
        }

        requestNotificationPermission()

        // prepare runs only when the user id is -1, while maybeRequestReview is called on every
        // creation.
        if (App.getInstance().loginManager.userId == -1) {
            App.getInstance().reviewController.prepare()
        }
        App.getInstance().reviewController.maybeRequestReview(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded to the helper for every request code, including the
        // notification request.
        LocationPermissionHelper2.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Re-applies three tab flags from the login manager on each resume, so a tab hidden while
        // the screen was paused is hidden and popped here.
        updateNavItemVisibility(
            BottomNavigation.Companion.Destination.MESSAGE,
            App.getInstance().loginManager.messagesVisible
        )
        updateNavItemVisibility(
            BottomNavigation.Companion.Destination.ROUTE,
            App.getInstance().loginManager.routeVisible
        )
        updateNavItemVisibility(
            BottomNavigation.Companion.Destination.ROUTE_PLANNING,
            App.getInstance().loginManager.routePlanningVisible
        )

        dashboardViewModel.selectedValue?.let { navigateToTab(it) }
    }

    /**
     * Any new-message event refreshes the updater's data. The event content is not read.
     */
    private class DataRefreshObserver : Observer<MessageNewEvent> {
        override fun onChanged(value: MessageNewEvent) {
            App.getInstance().appUpdater.refreshData()
        }
    }

    /**
     * A shift change asks the updater to refresh everything.
     */
    private class ShiftChangeObserver : Observer<MessagingEvent> {
        override fun onChanged(value: MessagingEvent) {
            App.getInstance().appUpdater.refreshAll()
        }
    }

    companion object {
        val launchMessagesKey: String = "launch_messages"
        /**
         * Lives in the companion object, so it is shared across the whole process and other code
         * can set it without an activity instance.
         */
        val launchMessagesLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }
}
