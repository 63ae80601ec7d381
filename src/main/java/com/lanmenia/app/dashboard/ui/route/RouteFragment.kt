/*
 * Shows a list of routes for a chosen date or date range, with day-by-day paging, a calendar
 * picker, a vehicle-select button and a change mode in which selected routes are sent to
 * ChangeTypeActivity. onCreateView sets up the views and click handlers, then calls
 * initObservables, which ties each RouteViewModel LiveData to a view and passes every routes
 * repository response to viewModel.onRoutesLoaded. Each onResume leaves change mode and refreshes.
 * The settings button and the header appear only while isZenreRoEnabled() is true, and both are
 * checked again whenever the reviewController state changes.
 */
package com.lanmenia.app.dashboard.ui.route

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.BottomNavigationBaseBinding as RouteFragmentBinding
import app.model.Route
import app.model.RouteDetail
import app.repository.RouteViewModelFactory
import app.repository.getRepositoryProvider
import app.repository.getStateChanged
import app.strings.translate
import api.routes.RoutesGetListResponse
import calendar.CalendarDialogFragment
import app.navigation.NavBackUtils
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity
import com.lanmenia.app.dashboard.ui.route.header.RouteFragmentHeader
import com.lanmenia.app.dashboard.ui.route.settings.ZenreRoActivity
import com.lanmenia.ui.Button
import java.util.Calendar

/**
 * The calendar dialog calls back through onApplyClicked and onClose, and RoutesAdapter calls back
 * through onSelectionChanged, onItemChecked and onItemClick.
 */
class RouteFragment : Fragment(), CalendarDialogFragment.SelectionListener, RoutesAdapter.RoutesAdapterListener {

    private lateinit var binding: RouteFragmentBinding
    private lateinit var viewModel: RouteViewModel
    /**
     * Assigned only in handleOpenCalendar, so closeDatePickerDialog must not run before the picker
     * has been opened once.
     */
    private lateinit var datePickerDialog: CalendarDialogFragment
    /**
     * Set to true when the picker opens and back to false in closeDatePickerDialog, so that
     * repeated taps cannot stack several dialogs.
     */
    private var datePickerOpen = false
    /**
     * Stays null until updateHeader finds the child fragment; the header observers use a safe
     * call, so values emitted while it is null are dropped.
     */
    private var header: RouteFragmentHeader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.lanmenia.app.R.layout.route_fragment, container, false)
        binding.lifecycleOwner = activity

        // The view model is scoped to this fragment, so it lasts across view recreation as long as
        // the fragment does.
        viewModel = ViewModelProvider(this, RouteViewModelFactory()).get(RouteViewModel::class.java)

        initAppbar()

        /* Select vehicle button */
        binding.button.setPrimaryStyle()
        binding.button.text = translate("dashboard_select_vehicle")
        binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                val action = RouteFragmentDirections.actionToGeneralVehicleSelectFragment(false)
                NavBackUtils.navigateFromFragment(this@RouteFragment, action)
            }
        })

        /* Change type button */
        binding.actionButton.binding.button.text = translate("change_type")
        binding.actionButton.binding.button.setPrimaryStyle()

        // Next starts enabled; after that the nextEnabled observer controls it.
        binding.bottomNavigation.resetIndicator()
        binding.bottomNavigation.setNextEnabled(true)
        binding.bottomNavigation.binding.pagesNavigation.prev.setOnClickListener { view -> handlePreviousDay(view) }
        binding.bottomNavigation.binding.pagesNavigation.next.setOnClickListener { view -> handleNextDay(view) }
        binding.bottomNavigation.binding.pagesNavigation.pagesIndicator.setOnClickListener { view -> handleOpenCalendar(this, view) }

        binding.actionButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                val intent = Intent(requireContext(), ChangeTypeActivity::class.java)
                // The selected routes' detail objects go to the change-type screen as a parcelable
                // list under the key details_obj_list.
                val items: ArrayList<RouteDetail> = collectRouteItems()

                intent.putParcelableArrayListExtra("details_obj_list", items)
                requireContext().startActivity(intent)
            }
        })

        // The close button on the light app bar only leaves change mode; it does not reload.
        binding.appBarLight.closeButton.setOnClickListener { view -> handleRefresh(view) }

        // Must run after binding and viewModel are assigned, because every observer reads both.
        initObservables()

        binding.empty.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                // Returns the same Roboto Medium asset for every font family the animation asks
                // for.
                return Typeface.createFromAsset(context!!.assets, "font/roboto_medium.ttf")
            }
        })

        val animationView: LottieAnimationView = binding.empty
        animationView.applyLottieFontDelegate()

        // Observers deliver only once the view lifecycle is started, which is after onCreateView
        // returns, so header is already resolved here before any header value arrives.
        updateHeader()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Leaving change mode and then refreshing on every resume means that coming back from the
        // details or change-type screen always shows the normal, reloaded list.
        viewModel.exitChangeMode()
        viewModel.refresh()

        val animationView: LottieAnimationView = binding.empty
        // Swaps the literal "No routes" text inside the animation for the translated string.
        animationView.applyLottieTextDelegate(
            "No routes",
            translate("no_routes")
        )

        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_OPEN_VIEW)
    }

    override fun onSelectionChanged() {
        // The cast assumes the adapter exists; it is created on the first items emission.
        val adapter: RoutesAdapter = binding.recyclerView.adapter as RoutesAdapter
        viewModel.selectedCountChanged(adapter.getSelectedItems())
    }

    override fun onItemChecked(item: Route) {
        viewModel.toggleSelected(item)
    }

    override fun onItemClick(item: Route) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_OPEN_ROUTE)

        val intent = Intent(activity, RouteDetailsActivity::class.java)
        intent.putExtra("details_obj", item.routeDetailObj)
        startActivity(intent)
    }

    override fun onApplyClicked(start: Calendar, end: Calendar?) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_CALENDAR_APPLY_DATE)

        closeDatePickerDialog()
        // end is nullable and is passed to the view model unchanged.
        viewModel.selectDateRange(start, end)
    }

    override fun onClose() {
        closeDatePickerDialog()
    }

    private fun initObservables() {
        viewModel.items.observe(viewLifecycleOwner, Observer<List<Route>> { items: List<Route>? ->
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                val adapter = RoutesAdapter()
                // The non-null assertion throws if the LiveData emits null.
                adapter.setItemsWithListener(items!!, this@RouteFragment)
                binding.recyclerView.adapter = adapter

                val manager = binding.recyclerView.adapter as RoutesAdapter
                binding.recyclerView.addItemDecoration(StickyHeaderDecoration(manager))

            } else {
                val manager = binding.recyclerView.adapter as RoutesAdapter
                manager.setItems(items!!)
            }
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer<Boolean> { auth: Boolean? ->
            binding.progressBar.visibility = if (auth!!) View.VISIBLE else View.GONE
        })

        viewModel.selectVehicleVisible.observe(viewLifecycleOwner, Observer<Boolean> { visible: Boolean? ->
            binding.button.visibility = if (visible!!) View.VISIBLE else View.GONE
        })

        viewModel.dateTitle.observe(viewLifecycleOwner, Observer<String> { title: String? ->
            binding.bottomNavigation.setTitle(title!!)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer<String> { message: String? ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        })

        viewModel.emptyVisible.observe(viewLifecycleOwner, Observer<Boolean> { visible: Boolean? ->
            binding.progressBar.visibility = View.GONE
            binding.empty.visibility = if (visible!!) View.VISIBLE else View.GONE
        })

        viewModel.listVisible.observe(viewLifecycleOwner, Observer<Boolean> { visible: Boolean? ->
            binding.recyclerView.visibility = if (visible!!) View.VISIBLE else View.GONE
        })

        viewModel.previousEnabled.observe(viewLifecycleOwner, Observer<Boolean> { outside: Boolean? ->
            binding.bottomNavigation.setPreviousEnabled(outside!!)
        })

        viewModel.nextEnabled.observe(viewLifecycleOwner, Observer<Boolean> { multiSelect: Boolean? ->
            binding.bottomNavigation.setNextEnabled(multiSelect!!)
        })

        // Change mode shows the action button and the light app bar and hides the normal app bar;
        // normal mode does the reverse.
        viewModel.changeMode.observe(viewLifecycleOwner, Observer<Boolean> { changeMode: Boolean? ->
            binding.actionButton.visibility = if (changeMode!!) View.VISIBLE else View.GONE
            binding.appBar.root.visibility = if (changeMode) View.GONE else View.VISIBLE
            binding.appBarLight.root.visibility = if (changeMode) View.VISIBLE else View.GONE
        })

        viewModel.changeModeTitle.observe(viewLifecycleOwner, Observer<String> { title: String? ->
            binding.appBarLight.titleText.text = title
        })

        // Repository data reaches the view model only through this observer, so responses are
        // delivered only while this fragment's view is at least started.
        App.getInstance().getRepositoryProvider().getRoutesRepository().getRoutesResponse()
            .observe(viewLifecycleOwner, Observer<RoutesGetListResponse> { data: RoutesGetListResponse? ->
                viewModel.onRoutesLoaded(data!!)
            })

        viewModel.headerTitle.observe(viewLifecycleOwner, Observer<String> { data: String? ->
            header?.showTitle(data!!)
        })

        viewModel.headerSubtitle.observe(viewLifecycleOwner, Observer<String> { data: String? ->
            header?.showSubtitle(data!!)
        })

        viewModel.headerLeftValue.observe(viewLifecycleOwner, Observer<String> { data: String? ->
            header?.showLeftValue(data!!)
        })

        viewModel.headerRightValue.observe(viewLifecycleOwner, Observer<String> { data: String? ->
            header?.showRightValue(data!!)
        })

        // Visibility of the settings button and the header depends on isZenreRoEnabled(), so both
        // are evaluated again when this state changes.
        App.getInstance().reviewController.getStateChanged().observe(viewLifecycleOwner, Observer<Boolean> { data: Boolean? ->
            initAppbar()
            updateHeader()
        })
    }

    private fun initAppbar() {
        binding.appBar.appbarSettings.visibility =
            if (App.getInstance().loginManager
                    .isZenreRoEnabled()
            ) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden.
        binding.appBar.appbarSettings.setOnClickListener { view -> onAppbarSettingsClick(view) }
    }

    private fun onAppbarSettingsClick(view: View) {
        ZenreRoActivity.launch(requireContext())
    }

    private fun updateHeader() {
        val loginManager = App.getInstance().loginManager
        if (loginManager.isZenreRoEnabled()) {
            binding.headerContainer.visibility = View.VISIBLE
            // The hard cast requires a RouteFragmentHeader in route_header_frame; a missing
            // fragment throws here.
            header = childFragmentManager.findFragmentById(R.id.route_header_frame) as RouteFragmentHeader
            // The selection is cleared every time the header is shown.
            viewModel.clearSelection()
        } else {
            binding.headerContainer.visibility = View.GONE
        }
    }

    private fun handleRefresh(view: View) {
        viewModel.exitChangeMode()
    }

    private fun handleNextDay(view: View) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_NEXT_DATE)
        viewModel.onNextDayClick()
    }

    private fun handlePreviousDay(view: View) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_PREVIOUS_DATE)
        viewModel.onPreviousDayClick()
    }

    private fun handleOpenCalendar(fragment: RouteFragment, view: View) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_OPEN_CALENDAR)

        // A tap while the picker is already open is ignored.
        if (fragment.datePickerOpen) {
            return
        } else {
            fragment.datePickerOpen = true

            // The shared start and end calendars on RouteViewModel seed the picker, given in epoch
            // milliseconds, with -1 passed when there is no end date.
            fragment.datePickerDialog = CalendarDialogFragment.newInstance(
                RouteViewModel.selectedStartCalendar.time.time,
                RouteViewModel.selectedEndCalendar?.time?.time
                    ?: -1L,
                false,
                true
            )

            fragment.datePickerDialog.setSelectionListener(fragment)

            // The instance was just created, so this is false unless show has already added it.
            if (!fragment.datePickerDialog.isAdded) {
                val ft = fragment.childFragmentManager.beginTransaction()
                ft.addToBackStack(null)
                fragment.datePickerDialog.show(ft, fragment.datePickerDialog.tag)
                // Running the pending transaction at once makes the dialog exist now, so the
                // non-null assertion on the next line holds.
                fragment.childFragmentManager.executePendingTransactions()
                // Dismissal by back press or outside tap also goes through closeDatePickerDialog,
                // which resets datePickerOpen.
                fragment.datePickerDialog.dialog!!.setOnDismissListener { dialog ->
                    onDatePickerDismissed(
                        fragment
                    )
                }
            }
        }
    }

    private fun onDatePickerDismissed(fragment: RouteFragment) {
        fragment.closeDatePickerDialog()
    }

    /**
     * Reached from apply, from close and from the dismiss listener; resetting the flag lets the
     * picker open again.
     */
    private fun closeDatePickerDialog() {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.ROUTE_HISTORY_CLOSE_CALENDAR)
        datePickerDialog.dismiss()
        datePickerOpen = false
    }

    private fun collectRouteItems(): ArrayList<RouteDetail> {
        val adapter: RoutesAdapter = binding.recyclerView.adapter as RoutesAdapter
        // Maps each selected Route to its routeDetailObj; the assertion throws if any selected
        // route has none.
        return ArrayList(adapter.getSelectedItems().map({ i: Route -> i.routeDetailObj!! }))
    }
}
