/*
 * Builds and submits one new worktime activity for the day given in the navigation arguments. The
 * view model is created from the selected calendar and holds the new activity and its start and
 * end calendars. The status list, the client and project screens and the time pickers each write
 * their choice into it and update the matching field. Save sends the new activity together with
 * the day's other activities. The view model's LiveData then drive the error messages and the
 * progress state; on success they post a shared message and leave the screen.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.analytics.calendarToDateTimeModel
import app.analytics.getNavResult
import app.calendar.withNextDayOfMonth
import app.calendar.withStartDayOfMonth
import app.databinding.ScheduleFormBase
import app.navigation.navigateFromFragment
import app.picker.TimePickerFragment
import app.strings.translate
import app.ui.snackbar.showSnackbar
import app.worktime.add.WorktimeAddFragmentArgs
import app.worktime.add.WorktimeAddViewModel
import app.worktime.add.WorktimeAddViewModelFactory
import app.worktime.sync.CounterViewModel
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.ui.Button
import com.lanmenia.ui.Spinner
import com.lanmenia.ui.datepicker.TimeItem
import java.util.Calendar

/**
 * Adds a worktime activity to the selected day: work status, client, project, from and to times
 * and notes. It is submitted together with the day's other activities.
 */
class WorktimeAddFragment : BaseFragment<ScheduleFormBase>(), TimeItem.TimeSelectListener {

    private lateinit var viewModel: WorktimeAddViewModel
    private val navArgs: WorktimeAddFragmentArgs by navArgs()
    private val sharedViewModel: CounterViewModel by activityViewModels()

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started. A result without data, or with a code other than the two in the
     * companion, changes nothing.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            when (result.resultCode) {
                CHOOSE_CLIENT_RESULT_CODE -> {
                    // A missing extra gives -1 as the id; a missing name stays null and is shown
                    // as empty text.
                    viewModel.newActivity.clientId = data.getIntExtra("chosen_client_id", -1)
                    viewModel.newActivity.clientName = data.getStringExtra("chosen_client_name")
                    binding.client.setSelectedText(viewModel.newActivity.clientName.orEmpty())
                }
                CHOOSE_PROJECT_RESULT_CODE -> {
                    viewModel.newActivity.projectId = data.getIntExtra("chosen_project_id", -1)
                    viewModel.newActivity.projectName = data.getStringExtra("chosen_project_name")
                    binding.project.setSelectedText(viewModel.newActivity.projectName.orEmpty())
                }
            }
        }

    override fun getViewBinding() = ScheduleFormBase.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, before setupViews, because setupViews reads the start and end calendars
        // and the click handlers write into newActivity.
        viewModel = ViewModelProvider(this, WorktimeAddViewModelFactory(navArgs.selectedCalendar))[WorktimeAddViewModel::class.java]
        setupViews()
        initObservables()
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_ADD_NEW_OPEN_VIEW)
    }

    private fun setupViews() {
        binding.titleText.visibility = View.GONE
        // Save stays off until a work status is chosen.
        binding.saveButton.binding.button.text = translate("save")
        binding.saveButton.binding.button.setDisabledStyle()
        binding.activityField.setHint(translate("work_status"), true)
        binding.activityField.setType(Spinner.SpinnerType.CLICKABLE)
        binding.activityField.hideDropDownIcon(true)
        binding.activityField.onSpinnerClick = Spinner.OnSpinnerClickListener {
            // The status list is opened with true; its pick comes back through getNavResult in
            // initObservables.
            navigateFromFragment(AddFragmentDirections.toStatusesList(true))
        }
        // Client and project get the same cleanable setup; only their hints differ.
        listOf(binding.client to "client_title", binding.project to "project_title").forEach { (spinner, hint) ->
            spinner.setType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
            spinner.setHintText(translate(hint))
            spinner.hideDropDownIcon(true)
        }
        binding.client.onSpinnerClick = Spinner.OnSpinnerClickListener {
            activityLauncher.launch(Intent(requireContext(), AddClientActivity::class.java))
        }
        binding.project.onSpinnerClick = Spinner.OnSpinnerClickListener {
            activityLauncher.launch(Intent(requireContext(), AddProjectActivity::class.java))
        }
        // Clearing resets the id to null but the name to an empty string, not null.
        binding.client.onSpinnerClean = Spinner.OnSpinnerCleanListener {
            viewModel.newActivity.clientId = null
            viewModel.newActivity.clientName = ""
        }
        binding.project.onSpinnerClean = Spinner.OnSpinnerCleanListener {
            viewModel.newActivity.projectId = null
            viewModel.newActivity.projectName = ""
        }
        binding.nameInput.setShowDefaultNumber(false)
        binding.nameInput.setRequiredHint(translate("notes"))
        // Each row gets this fragment as its listener and its own view id, which onTimeSelected
        // uses to tell the two rows apart.
        binding.timeFrom.setup(translate("from_time"), viewModel.startCalendar.timeInMillis, this, binding.timeFrom.id)
        binding.timeTo.setup(translate("to_time"), viewModel.endCalendar.timeInMillis, this, binding.timeTo.id)

        binding.saveButton.binding.button.setOnClickListener(object : Button.OnClickListener {
            override fun onClick() {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.WORKTIME_ADD_NEW_SAVE)
                // The day's other activities from the navigation arguments are sent along with the
                // new one. Times go as the calendars' GMT strings, and any problems come back
                // through the error, statusError and notesError observers.
                viewModel.submit(
                    viewModel.newActivity,
                    navArgs.activities.toList(),
                    viewModel.startCalendar.calendarToDateTimeModel().gmt,
                    viewModel.endCalendar.calendarToDateTimeModel().gmt,
                    binding.nameInput.getText()
                )
            }
        })
    }

    private fun initObservables() {
        // All observers follow the view's lifecycle. Null values are skipped, except for progress,
        // where null counts as not busy.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
        viewModel.statusError.observe(viewLifecycleOwner) {
            it?.let { showSnackbar(binding.root, it, true, false, translate("ok")) }
        }
        viewModel.notesError.observe(viewLifecycleOwner) {
            it?.let { binding.nameInput.setErrorText(it) }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.saveButton.binding.button.showProgress(it == true)
        }
        viewModel.submitResult.observe(viewLifecycleOwner) {
            it?.let {
                // The message is set and then cleared at once, so the shared value does not keep
                // it for observers that attach later.
                sharedViewModel.detailEvent.setValue(translate("worktime_submitted_for_approval"))
                sharedViewModel.detailEvent.setValue(null)
                (requireActivity() as WorktimeActivity).handleBackNavigation()
            }
        }
        // Runs each time the status list returns a pick. Choosing a status is what switches save
        // to its primary style.
        getNavResult()?.observe(viewLifecycleOwner) { result ->
            viewModel.newActivity.statusId = result.getInt("RESULT_StatusId")
            viewModel.newActivity.statusName = result.getString("RESULT_StatusName")
            binding.activityField.setSelectedText(viewModel.newActivity.statusName.orEmpty())
            binding.saveButton.binding.button.setPrimaryStyle()
        }
    }

    override fun onTimeSelected(id: Int, calendar: Calendar) {
        // Any id other than the start row's is treated as the end row.
        val row = if (id == binding.timeFrom.id) binding.timeFrom else binding.timeTo
        val picker = TimePickerFragment.newInstance(calendar.timeInMillis, translate("ok"))
        picker.show(childFragmentManager, null)
        picker.setListener(object : TimePickerFragment.OnTimePickedListener {
            override fun onTimePicked(hour: Int, minute: Int) {
                // Picking a start time moves only the start; an end that was already chosen keeps
                // its own date and time.
                val picked = if (row == binding.timeFrom) viewModel.startCalendar else viewModel.endCalendar
                picked.set(Calendar.HOUR_OF_DAY, hour)
                picked.set(Calendar.MINUTE, minute)
                // The end belongs to the start's day, or the next day when it is midnight.
                if (row == binding.timeTo) {
                    // Example: with a start of 22:00 on the 14th, picking 00:00 for the end puts
                    // it at 00:00 on the 15th, while 23:30 keeps it on the 14th.
                    if (hour == 0 && minute == 0) picked.withNextDayOfMonth(viewModel.startCalendar)
                    else picked.withStartDayOfMonth(viewModel.startCalendar)
                }
                // Only the row's shown time is refreshed here; save reads the calendars again when
                // it is pressed.
                row.setTime(picked.timeInMillis)
            }
        })
    }

    companion object {
        /**
         * Result codes matched against the results that come back from the client and project
         * screens.
         */
        private const val CHOOSE_CLIENT_RESULT_CODE = 885
        private const val CHOOSE_PROJECT_RESULT_CODE = 886
    }
}
