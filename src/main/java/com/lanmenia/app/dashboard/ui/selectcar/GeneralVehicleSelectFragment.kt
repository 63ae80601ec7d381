/*
 * Runs a vehicle picker: it lists the cars held by CarSelectionViewModel, shows the currently
 * selected car in a detail card, and lets the user search, pick, confirm or remove a car.
 * onViewCreated connects everything by observing the ViewModel's LiveData. Several observers set
 * the visibility of the same views (recyclerTitle, emptyData, recyclerView, addButton), so what is
 * shown depends on which one fired last. A tap goes through onItemClick, which either opens a
 * ConfirmDialogFragment, whose answer comes back through confirmEvent, or selects the car at once.
 * When carAssigned turns true, the screen is left through the host activity.
 */
package com.lanmenia.app.dashboard.ui.selectcar

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection as Car
import app.analytics.WindowInsetsHelper as KeyboardHelper
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.MainLayoutBinding
import app.navigation.NavBackUtils.popBackStackForFragment
import app.strings.translate
import app.ui.snackbar.setTextSize
import app.ui.snackbar.showSnackbar
import app.vehicles.CarRepositoryViewModelFactory
import app.vehicles.CarSelectionViewModel
import app.vehicles.GeneralVehicleSelectFragmentArgs
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.tracker.GpsTrackerService
import com.lanmenia.ui.ConfirmDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.lanmenia.app.dashboard.ui.selectcar.CarSelectionAdapter as CarsAdapter

/**
 * General vehicle selection fragment.
 */
class GeneralVehicleSelectFragment : BaseFragment<MainLayoutBinding>(),
    CarsAdapter.OnItemClickListener {

    // Navigation arguments.
    private val prefs: GeneralVehicleSelectFragmentArgs by navArgs()

    /**
     * The ViewModel is scoped to this fragment and created lazily on first access; the factory
     * receives the inspections-section flag read from loginManager at that moment.
     */
    private val viewModel: CarSelectionViewModel by viewModels {
        CarRepositoryViewModelFactory(
            App.instance.loginManager.isInspectionsSection(),
        )
    }
    /**
     * Keeps the last confirm dialog shown by onItemClick so the confirmEvent observer can dismiss
     * it; null until the first dialog.
     */
    private var dialog: ConfirmDialogFragment? = null

    /**
     * Defaults to true and is overwritten from the "saveToUserPrefs" argument at the end of
     * onViewCreated; when false, a tap on a car only leaves the screen and selects nothing.
     */
    private var saveToUserPrefs = true

    override fun getViewBinding(): MainLayoutBinding = MainLayoutBinding.inflate(layoutInflater)

    /**
     * The id is captured when the listener is set, so each new carDetail emission rebinds the
     * button and replaces the listener with one for the new car.
     */
    private fun bindRemoveButton(button: com.lanmenia.ui.Button, showRemoveVehicle: Boolean, id: Int) {
        if (showRemoveVehicle) {
            button.visibility = View.VISIBLE
            button.setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {
                override fun onClick() {
                    // Comparing with true treats a null (not yet emitted) running state as not
                    // running.
                    if (GpsTrackerService.isServiceRunning.value == true) {
                        showSnackbar(
                            button.binding.root,
                            translate("unable_remove_vehicle_tracking_active"),
                            true
                        )
                    } else {
                        // Removal goes through removeCar with the id of the car shown in the
                        // selector.
                        viewModel.removeCar(id)
                    }
                }
            })
        } else {
            button.visibility = View.GONE
        }
    }

    /**
     * Reapplied on every resume so the "No routes" layer of the animation shows the current
     * translation.
     */
    override fun onResume() {
        super.onResume()

        // Refresh translations.
        binding.emptyData.applyLottieTextDelegate(
            "No routes",
            translate("dashboard_no_vehicles")
        )
    }

    /**
     * The appbar and search are set up before the observers. The arguments are read last, but
     * onItemClick only runs on user taps, which come after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAppbar()
        initSearch()

        // Load car detail.
        viewModel.loadCarDetail()

        // Continue without vehicle button.
        binding.addButton.binding.button.apply {
            setPrimaryStyle()
            setText(translate("continue_without_vehicle"))
            setOnClickListener(object : com.lanmenia.ui.Button.OnClickListener {
                override fun onClick() {
                    // Same three-way exit as the carAssigned observer: WorktimeActivity pops back
                    // to worktimeFragment, a BackNavigationHandler host handles it itself, and any
                    // other activity is finished.
                    when (val parent = activity) {
                        is WorktimeActivity -> {
                            // Navigate back to worktime.
                            popBackStackForFragment(this@GeneralVehicleSelectFragment, R.id.worktimeFragment)
                        }
                        is BackNavigationHandler -> {
                            parent.handleBackNavigation()
                        }
                        else -> {
                            activity?.finish()
                        }
                    }
                }
            })
        }

        // Observe search active live event in viewModel
        viewModel.searchActiveLive.observe(viewLifecycleOwner) { searchActive ->
            binding.toolbar.root.isGone = searchActive
            // The toolbar and the footer that holds the search input swap places: one is hidden
            // whenever the other is shown.
            binding.footer.root.isVisible = searchActive
        }

        // Observe viewModel car list changes.
        viewModel.cars.observe(viewLifecycleOwner) { cars ->
            // Show appropriate views.
            if (cars == null) {
                // A null list shows the empty animation and hides the title, but leaves the
                // recyclerView's visibility as it was.
                binding.emptyData.visibility = View.VISIBLE
                binding.recyclerTitle.visibility = View.GONE
            } else {
                binding.recyclerTitle.visibility = View.VISIBLE
                // Show recycler view.
                binding.recyclerView.visibility = View.VISIBLE

                // Update recycler view.
                val adapter = binding.recyclerView.adapter
                // The adapter is built on the first non-null list. Later lists go through
                // updateItems with the current query and then the filter is re-run, so a query
                // such as "ab" stays applied when a fresh list arrives.
                if (adapter == null) {
                    // Initialize recycler view and adapter.
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                    CarsAdapter().apply {
                        setItems(cars, this@GeneralVehicleSelectFragment)
                        binding.recyclerView.adapter = this
                    }
                } else {
                    // Get adapter and update items.
                    (adapter as CarsAdapter).apply {
                        updateItems(cars, binding.footer.searchInput.text.toString())
                        filter.filter(binding.footer.searchInput.text)

                        binding.recyclerTitle.isGone = itemCount == 0
                    }
                }
            }
        }

        // Observe empty states set in ViewModel.
        viewModel.emptyStateLive.observe(viewLifecycleOwner) { emptyStates ->
            if (emptyStates == null) return@observe

            // Update adapter.
            val adapter = binding.recyclerView.adapter as CarsAdapter
            // Relies on the cars observer having already attached the CarsAdapter, because the
            // cast has no null check. The map is handed to the adapter and also feeds the hint
            // under the detail card.
            adapter.applyCarUpdates(emptyStates)

            // Find view.
            emptyStates.apply {
                val view = binding.carSelector.hintText

                val carDetail = viewModel.carDetail.value
                // The map keys are Long and the car id is Int, so the id is widened before lookup.
                // For example, carDetail id 7 with an entry under 7L shows that entry's
                // toString(); with no entry the hint is hidden.
                val carId = carDetail?.id

                // Update car detail state.
                if (carId != null && containsKey(carId.toLong())) {
                    view.isVisible = true
                    view.text = getValue(carId.toLong()).toString()
                } else {
                    view.isVisible = false
                }
            }
        }

        // Observe carsEmpty
        viewModel.carsEmpty.observe(viewLifecycleOwner) { carsEmpty ->
            val adapter = (binding.recyclerView.adapter as? CarsAdapter)
            // The emitted value is ignored, and both states are recomputed from the adapter. The
            // empty animation appears only when no items are listed and no car is selected.
            binding.emptyData.isVisible =
                (adapter == null || adapter.itemCount == 0)
                        && viewModel.carDetail.value == null
            binding.recyclerTitle.isGone = adapter == null || adapter.itemCount == 0
        }

        // Observe assigned car.
        viewModel.carAssigned.observe(viewLifecycleOwner) { assigned ->
            if (assigned) {
                // Navigate back.
                when (val parent = activity) {
                    is WorktimeActivity -> {
                        popBackStackForFragment(this@GeneralVehicleSelectFragment, R.id.worktimeFragment)
                        // The flag is reset here so that a later delivery of the same true value
                        // does not pop again; the other two branches leave it set.
                        viewModel.carAssigned.value = false
                    }
                    is BackNavigationHandler -> {
                        parent.handleBackNavigation()
                    }
                    else -> {
                        activity?.finish()
                    }
                }
            }
        }

        // Observe progress.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            if (progress) {
                // While loading, the list, title and empty animation are hidden. Once loading
                // ends, a null or empty cars value shows the empty animation, otherwise the list.
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerTitle.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.emptyData.visibility = View.GONE
            } else {
                binding.progressBar.visibility = View.GONE
                if (viewModel.cars.value.isNullOrEmpty()) {
                    binding.recyclerTitle.visibility = View.GONE
                    binding.emptyData.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.recyclerTitle.visibility = View.VISIBLE
                }

                // Manage button.
                if (viewModel.carDetail.value == null) {
                    // The button is only shown here; hiding it when a car is selected is left to
                    // the carDetail observer.
                    binding.addButton.visibility = View.VISIBLE
                }
            }
        }

        // Observe connectivity changes.
        App.instance.connectivityManager.offline.observe(viewLifecycleOwner) { offline ->
            binding.toolbar.translatableText.isGone = offline
        }

        // Each switch to online reloads the car list.
        App.instance.connectivityManager.online.observe(viewLifecycleOwner) { online ->
            if (online) {
                viewModel.loadCars()
            }
        }

        // Observe hasCars
        viewModel.hasCars.observe(viewLifecycleOwner) { hasCars ->
            binding.recyclerView.isVisible = hasCars
        }

        // Observe errors.
        viewModel.errorMessageLive.observe(viewLifecycleOwner) { error ->
            when {
                // The no-internet error is matched by its translated text and cleared without a
                // snackbar. Any other non-blank message is shown once and then cleared, so
                // observing again does not repeat it.
                error == translate("error_no_internet") -> {
                    // Just clear error message.
                    viewModel.clearErrorMessage()
                }
                error.isNullOrBlank() -> {
                    // Ignore
                }
                else -> {
                    showSnackbar(binding.root, error, true)
                    // Clear error message.
                    viewModel.clearErrorMessage()
                }
            }
        }

        // Observe selected car detail.
        viewModel.carDetail.observe(viewLifecycleOwner) { car ->
            if (car != null) {
                // The title's text size switches between 0f when a car is selected and 12f when
                // none is.
                binding.recyclerTitle.setTextSize(size = 0f)
                binding.emptyContainer.visibility = View.VISIBLE
                binding.addButton.visibility = View.GONE

                binding.carSelector.apply detailsContainer@{
                    root.setOnClickListener {
                        // The card's id equals carDetail's id, so with saving on and tracking off
                        // this tap takes onItemClick's direct-select branch with no dialog.
                        onItemClick(Car.from(car))
                    }

                    // Setup detail lines.
                    setFirstLine(car.icon)
                    setFourthLine(car.state)
                    setThirdLine(car.number)
                    setSecondLine(car.carName)

                    // Set active style button.
                    actionButton.setActiveStyle()
                    actionButton.setText(translate("remove_vehicle"))

                    // Show/hide remove car button based on arguments (or navigation args).
                    val showRemoveVehicle =
                        arguments?.getBoolean("showRemoveVehicle", true)
                    // getBoolean returns a value whenever an arguments bundle exists (true if the
                    // key is missing), so the navArgs value is used only when arguments is null.
                    if (showRemoveVehicle != null) {
                        this@GeneralVehicleSelectFragment.bindRemoveButton(actionButton, showRemoveVehicle, car.id)
                    } else {
                        this@GeneralVehicleSelectFragment.bindRemoveButton(actionButton, prefs.showRemoveVehicle, car.id)
                    }
                }
            } else {
                binding.recyclerTitle.setTextSize(size = 12f)
                binding.emptyContainer.visibility = View.GONE
                binding.addButton.visibility = View.VISIBLE
            }
        }

        // Observe confirm dialog result.
        ConfirmDialogFragment.confirmEvent.observe(viewLifecycleOwner) { confirmed ->
            if (confirmed) {
                // The result is read from the ConfirmDialogFragment class rather than the dialog
                // instance. On true, the car stored in selectedVehicle by onItemClick is selected.
                dialog?.dismiss()
                viewModel.selectCar(viewModel.selectedVehicle)
            }
        }

        // Handle arguments.
        arguments?.getBoolean("saveToUserPrefs", true)?.let {
            // A missing key keeps the default of true.
            saveToUserPrefs = it
        }

        // Apply Lottie font delegate.
        binding.emptyData.applyLottieFontDelegate()
    }

    //////////////////////////////////////////////////////////////////////////////
    // Interface methods
    //////////////////////////////////////////////////////////////////////////////

    override fun onItemClick(car: Car) {
        // With saving on, a change is refused while tracking runs. Otherwise the car is stored in
        // selectedVehicle before branching, because both the dialog path (through confirmEvent)
        // and the direct path select from it.
        if (saveToUserPrefs) {
            if (GpsTrackerService.isServiceRunning.value == true) {
                showSnackbar(
                    binding.root,
                    translate("unable_change_vehicle_tracking_active"),
                    true
                )
            } else {
                // Update selection, ask for confirmation if another car is selected.
                viewModel.selectedVehicle = car

                // A null carDetail also counts as different. With car 3 selected, tapping car 5
                // opens the dialog, while tapping car 3 selects directly.
                if (viewModel.carDetail.value?.id != car.id) {
                    val dialog = ConfirmDialogFragment.newInstance(
                        translate("select_vehicle"),
                        translate("ok"),
                        translate("cancel"),
                        isRemove = false,
                        description = translate("change_vehicle_alert_msg")
                    )
                    // DialogFragment.show throws IllegalStateException once the fragment's state
                    // has been saved; the exception is swallowed and the instance is still stored.
                    try {
                        dialog.show(childFragmentManager, null)
                    } catch (_: IllegalStateException) {
                    }
                    this.dialog = dialog
                } else {
                    // Just select car.
                    viewModel.selectCar(viewModel.selectedVehicle)
                }
            }
        } else {
            // Navigate back to activity.
            when (val parent = activity) {
                is BackNavigationHandler -> {
                    parent.handleBackNavigation()
                }
                else -> activity?.finish()
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////////

    private fun onBackClicked(view: View) {
        // A BackNavigationHandler host takes precedence. Otherwise the nav back stack is popped,
        // and the activity finishes when nothing was popped or when findNavController finds no
        // controller and throws.
        activity?.let { activity ->
            when (activity) {
                is BackNavigationHandler -> {
                    activity.handleBackNavigation()
                }
                else -> {
                    try {
                        val navController = findNavController()
                        if (navController.popBackStack()
                                .not()
                        ) {
                            activity.finish()
                        }
                    } catch (_: IllegalStateException) {
                        activity.finish()
                    }
                }
            }
        }
    }

    private fun onSearchClicked(view: View) {
        viewModel.searchActive = true
    }

    /**
     * Clearing the text fires the search TextWatcher, so after the debounce the list is filtered
     * and searched again with an empty query.
     */
    private fun onClearSearchClicked(view: View) {
        viewModel.searchActive = false
        binding.footer.searchInput.setText("")
        KeyboardHelper.hideKeyboard(requireActivity())
    }

    private fun initAppbar() {
        binding.toolbar.apply {
            iconBack.isVisible = true
            title.text = translate("dashboard_select_vehicle")
            iconBack.setOnClickListener {
                onBackClicked(it)
            }
        }
    }

    private fun initSearch() {
        binding.footer.searchInput.hint = translate("search")
        // The toolbar's content area acts as the search trigger and is made visible here.
        binding.toolbar.contentLayout.apply {
            // Bind search action.
            isVisible = true
            setOnClickListener {
                onSearchClicked(it as View)
            }
        }

        // Clear action.
        binding.footer.clearButton.setOnClickListener {
            onClearSearchClicked(it)
        }

        // Filter the list when the search field changes, debounced.
        binding.footer.searchInput.addTextChangedListener(object : TextWatcher {
            // Each watcher keeps one pending job. Every edit cancels it and starts a new 500 ms
            // wait, so typing "abc" quickly filters and searches only once, with "abc". The job
            // runs in the view lifecycle scope and stops when the view is destroyed.
            private var job: Job? = null

            override fun afterTextChanged(editable: Editable?) {
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    with(binding.recyclerView) {
                        if (adapter != null) {
                            (adapter as CarsAdapter).filter.filter(editable)
                        }
                    }
                    // The adapter filter and the ViewModel search both receive the same debounced
                    // text.
                    viewModel.search(editable.toString())
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    /**
     * Host activities implement this to take over leaving the screen; every exit path in this
     * fragment checks for it before finishing the activity.
     */
    interface BackNavigationHandler {
        fun handleBackNavigation()
    }

    companion object
}
