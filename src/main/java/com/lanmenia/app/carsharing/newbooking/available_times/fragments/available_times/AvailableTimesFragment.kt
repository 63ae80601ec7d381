/*
 * Shows the time slots a car can be booked for and lets the user page backward and forward or jump
 * to a date picked in a calendar dialog. The fragment observes AvailableTimesVM's state, title and
 * next/previous flags, then renders a slot list, a loading state or an error, and mirrors loading
 * into the shared NewBookingVM progress flag. Tapping a slot stores it in the activity-scoped
 * ATUserSelectsVM, rebuilds the booking payload in NewBookingVM and pops back to ListCarsFragment.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PagesBinding
import app.navigation.NavBackUtils
import app.ui.snackbar.showSnackbar
import calendar.CalendarDialogFragment
import calendar.CalendarDialogFragment.SelectionListener
import carsharing3.AvailabilitySlot
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.NewBookingVM
import com.lanmenia.app.carsharing.newbooking.available_times.ATUserSelectsVM
import java.util.Calendar

class AvailableTimesFragment : Fragment(), SelectionListener {

    private var _binding: PagesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only used while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var datePickerDialog: CalendarDialogFragment? = null

    /**
     * Stops repeated taps from opening a second dialog; only closeDatePickerDialog sets it back to
     * false.
     */
    private var datePickerDialogShown = false
    private val userSelectsViewModel: ATUserSelectsVM by activityViewModels()
    private val newBookingVm: NewBookingVM by activityViewModels()
    /**
     * Lazily created on first access in onViewCreated; the factory reads selectedCar from the
     * activity-scoped view model, so a car must already be selected by then.
     */
    private val viewModel by viewModels<AvailableTimesVM> {
        AvailableTimesVMFactory(carId = userSelectsViewModel.selectedCar.carId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        datePickerDialog?.let {
            // Registers this fragment again as the listener whenever a dialog is flagged open, so
            // apply and close callbacks keep reaching this instance after it resumes.
            if (datePickerDialogShown) {
                it.setSelectionListener(this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including after returning to this fragment, so the
        // slots are fetched again.
        viewModel.getAvailableTimes()

        binding.run {
            bottomNavigation.apply {
                resetIndicator()

                this.binding.pagesNavigation.prev.setOnClickListener {
                    viewModel.onPreviousDayClick()
                }

                this.binding.pagesNavigation.next.setOnClickListener {
                    viewModel.onNextDayClick()
                }

                this.binding.pagesNavigation.submitBtn.setOnClickListener {
                    if (!datePickerDialogShown) {
                        datePickerDialogShown = true
                        // Both bounds are set to the currently selected start because
                        // singleSelection is true; showPast hides dates before today.
                        datePickerDialog = CalendarDialogFragment.create(
                            initialFromTime = viewModel.selectedStartCalendar.time.time,
                            initialToTime = viewModel.selectedStartCalendar.time.time,
                            singleSelection = true,
                            showPast = false,
                        )
                        datePickerDialog?.setSelectionListener(this@AvailableTimesFragment)
                        datePickerDialog?.let {
                            if (!it.isAdded) {
                                val fragmentTransaction = childFragmentManager.beginTransaction()
                                fragmentTransaction.addToBackStack(null)
                                it.show(fragmentTransaction, it.tag)
                                // Runs the show transaction immediately so it.dialog exists when
                                // the dismiss listener is attached; otherwise dialog would still
                                // be null and the listener would be skipped.
                                childFragmentManager.executePendingTransactions()
                                // Resets the shown flag when the dialog is dismissed any other
                                // way, such as by tapping outside it.
                                it.dialog?.setOnDismissListener {
                                    closeDatePickerDialog()
                                }
                            }
                        }
                    }
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is AvailableTimesVM.State.Success -> {
                    renderSuccessState(it.availableTimes)
                }

                AvailableTimesVM.State.Loading -> {
                    renderLoadingState()
                }

                is AvailableTimesVM.State.Error -> {
                    renderErrorState(it.message)
                }
            }
        }

        viewModel.calendarStr.observe(viewLifecycleOwner) {
            binding.bottomNavigation.apply {
                setTitle(it)
            }
        }

        viewModel.nextButtonVisible.observe(viewLifecycleOwner) {
            binding.bottomNavigation.apply {
                setNextEnabled(it)
            }
        }

        viewModel.prevButtonVisible.observe(viewLifecycleOwner) {
            binding.bottomNavigation.apply {
                setPrevEnabled(it)
            }
        }
    }

    private fun renderSuccessState(availableTimes: List<AvailabilitySlot>) {
        // Clears the shared progress flag that renderLoadingState sets.
        newBookingVm.progress.value = false

        binding.errorGroup.visibility = View.GONE
        binding.title.visibility = View.VISIBLE

        // A new adapter is created for every Success emission; its click callback receives the
        // chosen slot.
        binding.rvAvailableTimes.adapter = AvailableTimesAdapter(list = availableTimes) {

            userSelectsViewModel.addTime(it)
            newBookingVm.populateObjectToSend(
                userSelectsViewModel.stops,
                userSelectsViewModel.calendarFrom,
                userSelectsViewModel.calendarTo,
            )
            // Returns to ListCarsFragment once the booking payload is updated.
            NavBackUtils.popBackStackForFragment(this, R.id.ListCarsFragment)
        }

        binding.rvAvailableTimes.visibility = View.VISIBLE
    }

    private fun renderLoadingState() {
        binding.errorGroup.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.rvAvailableTimes.visibility = View.GONE

        newBookingVm.progress.value = true
    }

    private fun renderErrorState(message: String) {
        binding.title.visibility = View.GONE
        binding.rvAvailableTimes.visibility = View.GONE

        newBookingVm.progress.value = false
        binding.errorGroup.visibility = View.VISIBLE
        // A snackbar is shown for every Error emission, including repeats after the view is
        // recreated.
        showSnackbar(binding.root, message, error = true)
    }

    /**
     * The end date is ignored because the picker is opened in single-selection mode; only the
     * start moves the shown day.
     */
    override fun onApplyClicked(start: Calendar, end: Calendar?) {
        closeDatePickerDialog()
        viewModel.onDatePickedFromCalendar(start)
    }

    override fun onClose() {
        closeDatePickerDialog()
    }

    private fun closeDatePickerDialog() {
        datePickerDialog?.dismiss()
        // Allows the next submit tap to open a new dialog.
        datePickerDialogShown = false
    }
}
