/*
 * Shows the activities of one chosen day in a list, with a header that sums their time, and lets
 * the user move between days, pick a day from a calendar dialog, or open the add and edit screens.
 * WorkTimeViewModel holds the chosen day and its activities. The fragment observes its LiveData
 * and rebuilds the list whenever new data arrives. Sync, socket and counter events only ask the
 * view model to refresh. A child EndShiftFragment fills fragmentHost, and its status callback
 * comes back to onChangeStatus. The dialogOpen flag stops the calendar from opening twice until
 * closeDatePickerDialog clears it.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.ConnectivityMonitor
import app.analytics.DurationFormatter
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.databinding.DashboardBinding3 as DashboardBinding
import app.navigation.navigateFromFragment
import app.navigation.popBackStackForFragment
import app.shift.EndShiftFragment
import app.shift.WorktimeFragment as WorktimeCounterFragment
import app.strings.translate
import app.ui.snackbar.showSnackbar
import app.worktime.sync.CounterViewModel
import app.worktime.sync.*
import app.worktime.viewmodel.WorkTimeViewModel
import app.worktime.viewmodel.WorkTimeViewModelFactory
import calendar.CalendarDialogFragment
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.database.worktime.ActivityEntity
import java.util.Calendar

class ActivitiesListFragment : BaseFragment<DashboardBinding>(),
    ActivitiesAdapter.ItemClickListener, WorktimeCounterFragment.WorktimeStatusListener,
    CalendarDialogFragment.SelectionListener {

    private lateinit var viewModel: WorkTimeViewModel

    private lateinit var datePickerDialog: CalendarDialogFragment
    /**
     * Set to true before the dialog is shown and cleared only in closeDatePickerDialog. While it
     * is true, taps on the page indicator do nothing.
     */
    private var dialogOpen = false

    override fun getViewBinding() = DashboardBinding.inflate(layoutInflater)

    /**
     * A new instance is created on every call to showCounterFragment, so this field always holds
     * the fragment placed most recently.
     */
    private lateinit var worktimeCounterFragment: EndShiftFragment
    private val counterViewModel: CounterViewModel by activityViewModels()

    /**
     * Shown in the header when there are no activities, in place of a formatted sum.
     */
    private val defaultTime = "00:00:00"

    /**
     * commitNow applies the replace at once. runOnCommit defers init until the commit is done, so
     * the counter fragment gets this fragment as its WorktimeStatusListener only after it is
     * attached.
     */
    private fun showCounterFragment() {
        worktimeCounterFragment = EndShiftFragment()
        childFragmentManager.commitNow {
            replace(binding.fragmentHost.id, worktimeCounterFragment)
            runOnCommit {
                worktimeCounterFragment.init(this@ActivitiesListFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The owner is this fragment, so this view model lives with the fragment. counterViewModel
        // is shared with the activity.
        viewModel = ViewModelProvider(
            this,
            WorkTimeViewModelFactory()
        )[WorkTimeViewModel::class.java]

        binding.bottomNavigation.resetIndicator()
        binding.bottomNavigation.setPrevEnabled(true)
        // Next starts disabled. The isNotToday observer turns it on again for any day other than
        // today.
        binding.bottomNavigation.setNextEnabled(false)

        binding.bottomNavigation.binding.pagesNavigation.prev.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_PREVIOUS_DATE)
            viewModel.onPreviousDayClick()
        }
        binding.bottomNavigation.binding.pagesNavigation.next.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_NEXT_DATE)
            viewModel.onNextDayClick()
        }

        initObservables()
        binding.empty.applyLottieFontDelegate()

        binding.bottomNavigation.binding.pagesNavigation.pagesIndicator.setOnClickListener {
            AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_OPEN_CALENDAR)

            if (!dialogOpen) {
                dialogOpen = true
                // The same millisecond value is passed as both start and end, so the dialog opens
                // on the selected day alone.
                datePickerDialog = CalendarDialogFragment
                    .newInstance(
                        viewModel.selectedStartCalendar.time.time,
                        viewModel.selectedStartCalendar.time.time,
                        true,
                        true,
                    )
                datePickerDialog.setSelectionListener(this)
                if (!datePickerDialog.isAdded) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.addToBackStack(null)
                    datePickerDialog.show(transaction, datePickerDialog.tag)

                    // Run the transaction now so the dialog exists before the listener is set
                    childFragmentManager.executePendingTransactions()
                    // The dialog is dismissed when the user taps back or outside it. Routing that
                    // through closeDatePickerDialog clears dialogOpen, so the calendar can be
                    // opened again.
                    datePickerDialog.dialog!!.setOnDismissListener {
                        closeDatePickerDialog()
                    }
                }
            }
        }

        binding.addButton.setOnClickListener {

            // The online check runs first. If either check fails, a translated snackbar is shown
            // and navigation is skipped.
            if (!ConnectivityMonitor.isOnline(App.getInstance().applicationContext)) {
                binding.root.showSnackbar(translate("creation_available_in_online"), true)
                return@setOnClickListener
            }

            if (!App.getInstance().loginManager.isCreationAvailable()) {
                binding.root.showSnackbar(translate("creation_not_available_msg"), true)
                return@setOnClickListener
            }

            // A null list becomes an empty array, so the add screen always receives an array.
            val arr = (viewModel.activities.value ?: ArrayList()).toTypedArray()

            val start = viewModel.selectedStartCalendar

            navigateFromFragment(
                ActivitiesListFragmentDirections.actionToWorktimeAdd(arr, start)
            )
        }
    }

    private fun closeDatePickerDialog() {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_CLOSE_CALENDAR)
        datePickerDialog.dismiss()
        dialogOpen = false
    }


    /**
     * Only start is forwarded to the view model; end is not used.
     */
    override fun onApplyClicked(start: Calendar, end: Calendar?) {
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_CALENDAR_APPLY_DATE)
        closeDatePickerDialog()
        viewModel.onDatePickedFromCalendar(start)
    }

    override fun onClose() {
        closeDatePickerDialog()
    }

    private fun initObservables() {
        // A sync flash in the foreground reloads the current day after a delay.
        App.getInstance().worktimeManager.getSyncManager().flashEventFromForeground.observe(viewLifecycleOwner) {
            viewModel.refreshAfterDelay()
        }

        viewModel.activities.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                // Only items whose getUserAdded() is exactly true are summed, and == true also
                // skips null. For example, user-added items of 3600 s and 1800 s plus a non-user
                // item of 600 s give 5400 s.
                binding.worktimeInclude.titleView.text =
                    DurationFormatter.formatDuration(items.filter { it.getUserAdded() == true }
                        .sumOf { it.getTotalSeconds() })
                // A new layout manager and adapter are built on every emission, so the list always
                // reflects the latest items.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(App.getInstance().applicationContext)
                val adapter = ActivitiesAdapter()
                adapter.setItems(items, this)
                binding.recyclerView.adapter = adapter

                binding.empty.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
            }
            else {
                binding.worktimeInclude.titleView.text = defaultTime
                binding.empty.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
            }
        }

        // The counter fragment is replaced on every emission, true or false. Visibility changes
        // only when the value is true.
        viewModel.empty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                binding.worktimeInclude.titleView.text = defaultTime
                // Inside this branch isEmpty is true, so these resolve to VISIBLE and GONE.
                binding.empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding.footerLayout.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            }
            showCounterFragment()
        }

        viewModel.dateText.observe(viewLifecycleOwner) { date ->
            binding.bottomNavigation.setTitle(date)
        }

        viewModel.isNotToday.observe(viewLifecycleOwner) { isNotToday ->
            binding.fragmentHost.visibility = if (isNotToday) View.GONE else View.VISIBLE
            binding.worktimeInclude.root.visibility = if (isNotToday) View.VISIBLE else View.GONE
            binding.bottomNavigation.setNextEnabled(isNotToday)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                binding.root.showSnackbar(error, true)
                // Resetting to null stops the message from showing again on the next observation,
                // and the null emission skips the branch.
                viewModel.error.value = null
            }
        }

        viewModel.editItem.observe(viewLifecycleOwner) { activity ->
            if (activity != null) {
                // Non-null assertion: this expects activities to be loaded before an item can be
                // chosen for editing.
                val actions = viewModel.activities.value!!

                navigateFromFragment(
                    ActivitiesListFragmentDirections.actionToWorktimeEdit(
                        activity,
                        actions.toTypedArray(),
                        viewModel.selectedStartCalendar
                    )
                )
            }
        }

        viewModel.progress.observe(viewLifecycleOwner) { isProgress ->
            binding.progressBar.visibility = if (isProgress) View.VISIBLE else View.GONE
        }

        // Live activity changes from the socket are passed to the view model; null values are
        // ignored.
        App.getInstance().socketManager.worktime().activityUpdates().observe(viewLifecycleOwner) { car ->
            car?.let {
                viewModel.onActivityChanged(car)
            }
        }

        counterViewModel.flashEvent.observe(viewLifecycleOwner) {it->
            if (it) {
                viewModel.refreshAfterDelay()
            }
        }
    }

    override fun onResume() {
        // Before the refresh, the footer is hidden and progress is shown; the observers restore
        // them when data arrives.
        binding.footerLayout.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        super.onResume()
        binding.empty.apply {
            applyLottieTextDelegate("No data", translate("no_data"))
        }
        viewModel.refreshAfterDelay()
    }

    override fun onItemClick(item: ActivityEntity) {
        // Navigation does not happen here. It follows from the editItem observer once the view
        // model sets the item.
        viewModel.editActivity(item)
    }

    override fun onChangeStatus() {
        // When vehicle selection is on and the selected id is -1, the vehicle screen opens first.
        // Otherwise the back stack is popped to worktimeFragment.
        if (App.getInstance().loginManager.isVehicleSelectionEnabled()) {
            if (App.getInstance().loginManager.getSelectedVehicleId() == -1) {
                navigateFromFragment(ActivitiesListFragmentDirections.actionToVehicleSelect(false))
                return
            }
        }
        popBackStackForFragment(R.id.worktimeFragment)
    }
}
