/*
 * Edits one worktime activity. onViewCreated takes the entity and the day's activity list from
 * navigation arguments, fills the status, client, project, notes and from/to rows, and then waits
 * for edits. Client and project come back from launched activities, status comes back as a
 * navigation result, and times come from a time picker dialog. Every edit changes activityObj in
 * place and restyles the save button, and saving passes the entity, the list and the chosen times
 * to WorktimeEditViewModel. The activity-scoped CounterViewModel holds picked from/to dates and a
 * saved flag that triggers deletion. Its observed edited event posts a message and navigates back.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.edit

import app.worktime.edit.WorktimeEditFragmentArgs
import app.worktime.edit.WorktimeEditViewModelFactory
import app.databinding.ScheduleFormBase
import app.strings.translate
import app.calendar.toDateModel as calendarToDateModel
import app.calendar.withNextDayOfMonth
import app.calendar.withStartDayOfMonth
import app.worktime.sync.CounterViewModel
import app.worktime.sync.*
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.dashboard.ui.addclient.AddClientActivity
import com.lanmenia.app.dashboard.ui.addproject.AddProjectActivity
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity
import com.lanmenia.app.database.worktime.ActivityEntity
import com.lanmenia.ui.Button
import com.lanmenia.ui.Spinner
import com.lanmenia.ui.datepicker.TimeItem
import com.lanmenia.ui.datepicker.calendar
import app.analytics.AnalyticsTracker as Analytics
import app.analytics.DateUtils as DateTimeUtils
import app.analytics.WindowInsetsHelper as InsetsUtils
import app.analytics.calendarToDateTimeModel
import app.analytics.getNavResult
import app.navigation.navigateFromFragment
import app.picker.TimePickerFragment
import app.ui.snackbar.showSnackbar
import java.util.Calendar

/**
 * Implements TimeItem.OnTimeSelectedListener, so the two time rows call back onTimeSelected with
 * the view id they were set up with.
 */
class WorktimeEditFragment : BaseFragment<ScheduleFormBase>(), TimeItem.OnTimeSelectedListener {
    private lateinit var viewModel: WorktimeEditViewModel
    /**
     * The entry being edited; result callbacks change it in place, and the same object is passed
     * to saveActivity and deleteActivity.
     */
    private lateinit var activityObj: ActivityEntity
    /**
     * A mutable copy of the navigation list, sent with the entity on save and on delete.
     */
    private var activities: MutableList<ActivityEntity> = mutableListOf()
    /**
     * Set to the save button's measured height after its first layout; used as extra bottom
     * padding when insets are applied.
     */
    override var bottomViewHeight = 0

    private val navArgs: WorktimeEditFragmentArgs by navArgs()
    private val sharedViewModel: CounterViewModel by activityViewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. Results are matched on the custom codes 885 and 886, not RESULT_OK;
     * any other code is ignored.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                CHOOSE_CLIENT_RESULT_CODE -> {
                    val clientName = result.data?.getStringExtra("chosen_client_name")
                    // clientId becomes null when no data came back, and -1 when the extra is
                    // absent.
                    val clientId = result.data?.getIntExtra("chosen_client_id", -1)
                    // The entity is updated first; setClient then clears id and name again if the
                    // returned name is null or empty.
                    activityObj.clientId = clientId
                    activityObj.clientName = clientName
                    setClient(clientName)
                    resetSaveButton()
                }
                CHOOSE_PROJECT_RESULT_CODE -> {
                    val projectName = result.data?.getStringExtra("chosen_project_name")
                    // Same null and -1 handling as the client branch.
                    val projectId = result.data?.getIntExtra("chosen_project_id", -1)
                    activityObj.projectId = projectId
                    activityObj.projectName = projectName
                    setProject(projectName)
                    resetSaveButton()
                }
            }
        }


    /**
     * Compares the logged-in user's zone id with the device zone. With identical ids the banner is
     * hidden; otherwise it shows both zones' offsets in the translated message.
     */
    private fun updateTimeZoneWarning() {
        val userZone = App.getInstance().loginManager.timeZoneId
        val deviceZone = Calendar.getInstance().timeZone.id
        binding.titleText.visibility = if (userZone == deviceZone) {
            View.GONE
        } else {
            binding.titleText.text = String.format(
                translate("worktime_time_zones_msg"),
                DateTimeUtils.getZoneOffset(userZone),
                DateTimeUtils.getZoneOffset(deviceZone)
            )
            View.VISIBLE
        }
    }

    /**
     * setupViews starts the button in disabled style; every edit path calls this to switch it to
     * primary style.
     */
    private fun resetSaveButton() {
        binding.saveButton.binding.button.setPrimaryStyle()
    }

    private fun applyInsets(v: View, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        InsetsUtils.applyInsetsPadding(insets, true, v, bottomViewHeight)
        return insets
    }

    /**
     * Called with no argument it clears the client, because the default "" is empty. A null name
     * leaves the spinner text as it is but still clears id and name.
     */
    private fun setClient(value: String? = "") {
        value?.let {
            binding.client.setSelectedText(it)
        }
        if (value.isNullOrEmpty()) {
            activityObj.clientId = null
            activityObj.clientName = ""
        }
    }

    /**
     * Same contract as setClient, for project id and name.
     */
    private fun setProject(value: String? = "") {
        value?.let {
            binding.project.setSelectedText(it)
        }
        if (value.isNullOrEmpty()) {
            activityObj.projectId = null
            activityObj.projectName = ""
        }
    }

    private fun setupViews() {
        updateTimeZoneWarning()
        binding.saveButton.binding.button.setDisabledStyle()
        binding.activityField.let {
            it.setHint(translate("work_status"))
            it.setSpinnerType(Spinner.SpinnerType.CLICKABLE)
            it.hideDropDownIcon(true)
        }
        binding.client.let {
            it.setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
            it.setHintText(translate("client_title"))
            it.hideDropDownIcon(true)
        }
        binding.project.let {
            it.setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
            it.setHintText(translate("project_title"))
            it.hideDropDownIcon(true)
        }
        binding.nameInput.showDefaultNumber = false
        binding.nameInput.let {
            it.setRequiredHint(translate("notes"))
            // The entity's notes are used only on first setup, while the view model has no message
            // and ready is false; after that the view model's text wins, so typed notes survive
            // view recreation. notes!! throws if the entity has none.
            val message = if (viewModel.message.isNullOrEmpty() && !viewModel.ready) {
                activityObj.notes!!
            } else {
                viewModel.message
            }
            if (message != null) {
                it.setTextSilently(message)
            }
            // Stores the typed text, with empty becoming null, and sets ready so entity notes are
            // not reloaded. The save button is restyled only for non-empty text.
            it.onTextChanged = {
                viewModel.message = binding.nameInput.text.ifEmpty { null }
                viewModel.ready = true
                if (binding.nameInput.text.isNotEmpty()) {
                    resetSaveButton()
                }
            }
        }

        binding.saveButton.binding.button.text = translate("save")

        binding.activityField.onSpinnerClick = {
            navigateFromFragment(
                EditFragmentDirections.actionWorktimeTypeFragment(true)
            )
        }


        binding.client.onSpinnerClick = {
            activityLauncher.launch(Intent(requireContext(), AddClientActivity::class.java))
        }

        binding.project.onSpinnerClick = {
            activityLauncher.launch(Intent(requireContext(), AddProjectActivity::class.java))
        }

        binding.project.onSpinnerClean = {
            setProject()
            resetSaveButton()
        }

        binding.client.onSpinnerClean = {
            setClient()
            resetSaveButton()
        }

        binding.saveButton.binding.button.setOnClickListener(object : Button.ClickListener {
            override fun onClick() {
                // An open entry is saved with a null end time; only closed entries send the to-row
                // time.
                val startTime = binding.timeFrom.calendar.calendarToDateTimeModel().gmt
                val open = activityObj.isOpen!!
                viewModel.saveActivity(
                    activityObj,
                    activities,
                    startTime,
                    if (!open) binding.timeTo.calendar.calendarToDateTimeModel().gmt else null,
                    binding.nameInput.text
                )
                Analytics().logEvent(Analytics.Events.Event.WORKTIME_EDIT_SAVE)
            }
        })

        // Dates already picked and kept in the activity-scoped model take precedence over the
        // entity's server time. parseServerTime!! throws if it returns null.
        binding.timeFrom.setup(
            translate("from_time"),
            sharedViewModel.fromDate?.timeInMillis
                ?: DateTimeUtils.parseServerTime(activityObj.startTime)!!,
            this,
            binding.timeFrom.id
        )

        binding.timeTo.setup(
            translate("to_time"),
            sharedViewModel.toDate?.timeInMillis ?: if (activityObj.endTime == null) {
                0L
            } else {
                DateTimeUtils.parseServerTime(activityObj.endTime)!!
            },
            this,
            binding.timeTo.id
        )

        // Offline entries lose client and project and have notes, client, project and both times
        // locked.
        if (activityObj.status == ActivityEntity.ActivityStatus.OFFLINE.value) {
            //OFFLINE
            binding.activityField.setSelectedText(translate("offline_time"))
            setClient()
            setProject()
            binding.nameInput.disableInput()
            binding.client.setSpinnerType(Spinner.SpinnerType.IMMUTABLE)
            binding.project.setSpinnerType(Spinner.SpinnerType.IMMUTABLE)
            binding.timeFrom.deactivate()
            binding.timeTo.deactivate()
        } else {
            // Status names containing "offline_time" are treated as translation keys; any other
            // name is shown as stored. statusName!! throws when null.
            val status = if (activityObj.statusName!!.isNotEmpty() && activityObj.statusName!!.contains("offline_time")) {
                translate(activityObj.statusName!!)
            } else {
                activityObj.statusName
            }
            if (status != null) {
                binding.activityField.setSelectedText(status)
            }
            setClient(activityObj.clientName)
            setProject(activityObj.projectName)
        }
        // Open entries keep both time rows locked whatever their status.
        if (activityObj.isOpen!!) {
            binding.timeFrom.deactivate()
            binding.timeTo.deactivate()
        }

        Analytics().logEvent(Analytics.Events.Event.WORKTIME_EDIT_OPEN_VIEW)
    }

    /**
     * The picked hour and minute are written into the given calendar object itself, which is then
     * stored in the shared model. The from or to row is identified by comparing it with the
     * binding's rows.
     */
    private fun showTimePicker(rowFieldDateTime: TimeItem, calendar: Calendar) {
        val dialogFragment =
            TimePickerFragment.FACTORY.newInstance(calendar.timeInMillis, translate("ok"))
        dialogFragment.show(childFragmentManager, null)
        dialogFragment.setListener(object : TimePickerFragment.OnTimePickedListener {
            override fun onTimePicked(hour: Int, minute: Int) {
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                rowFieldDateTime.setTime(calendar.timeInMillis)
                if (rowFieldDateTime == binding.timeFrom) {
                    sharedViewModel.fromDate = calendar
                } else if (rowFieldDateTime == binding.timeTo) {
                    // Only an exact 00:00 end takes the next-day helper; for example 00:01 or
                    // 23:30 take the start-day helper. Both are applied relative to the from row's
                    // calendar before the value is stored as toDate.
                    if (hour == 0 && minute == 0) {
                        calendar.withNextDayOfMonth(binding.timeFrom.calendar)
                    } else {
                        calendar.withStartDayOfMonth(binding.timeFrom.calendar)
                    }
                    sharedViewModel.toDate = calendar
                }
                resetSaveButton()
            }
        })
    }

    override fun attachKeyboardListener(view: View) {
        // Insets padding is applied to the fragment root with bottomViewHeight included, so this
        // is attached only after the button has been measured.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyInsets(view, v, insets)
        }
    }

    /**
     * Must run after viewModel and activityObj are assigned, because the callbacks read both.
     */
    fun initObservables() {
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }
        viewModel.statusError.observe(viewLifecycleOwner) {
            it?.let {
                showSnackbar(binding.root, it, true, false, translate("ok"))
            }
        }
        viewModel.detailsError.observe(viewLifecycleOwner) {
            it?.let {
                // Maps the view model's field codes to time-row restyling; any other string is
                // ignored.
                when (it) {
                    "fromTo" -> {
                        binding.timeFrom.resetStyle()
                        binding.timeTo.resetStyle()
                    }
                    "to" -> {
                        binding.timeTo.resetStyle()
                    }
                    "from" -> {
                        binding.timeFrom.resetStyle()
                    }
                }
            }
        }

        viewModel.edited.observe(viewLifecycleOwner) {
            it?.let {
                // The message is set and then reset to null, so observers active right now receive
                // it but later observers do not see it again. After that the activity handles back
                // navigation.
                sharedViewModel.detailEvent.setValue(
                    when (it) {
                        WorktimeEditViewModel.Action.EDIT -> translate("worktime_saved_msg")
                        WorktimeEditViewModel.Action.SUBMIT -> translate("worktime_submitted_for_approval")
                        WorktimeEditViewModel.Action.DELETE -> translate("worktime_deleted_msg")
                    }
                )
                sharedViewModel.detailEvent.setValue(null)
                (requireActivity() as WorktimeActivity).handleBackNavigation()
            }
        }

        sharedViewModel.savedEvent.observe(viewLifecycleOwner) {
            // it!! throws on a null value; true deletes the entry using a fresh copy of the list.
            if (it!!) {
                viewModel.deleteActivity(activityObj, activities.toMutableList())
            }
        }

        // Applies the status chosen on the type screen. Bundle.getInt returns 0 when the key is
        // missing, and a null name leaves the spinner text unchanged. The entry is marked not open
        // either way.
        getNavResult()?.observe(viewLifecycleOwner) { result ->
            result.getInt("RESULT_StatusId").let { id ->
                activityObj.statusId = id
            }
            result.getString("RESULT_StatusName").let { value ->
                activityObj.statusName = value
                activityObj.isOpen = false
                value?.let {
                    binding.activityField.setSelectedText(it)
                }
                resetSaveButton()

                // isOpen was set to false just above, so in this branch the time rows are always
                // reactivated together with notes, client and project.
                if (activityObj.status == ActivityEntity.ActivityStatus.OFFLINE.value) {
                    binding.nameInput.enableInput()
                    binding.client.setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
                    binding.client.setHintText(translate("client_title"))
                    binding.client.hideDropDownIcon(true)
                    binding.project.setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
                    binding.project.setHintText(translate("project_title"))
                    binding.project.hideDropDownIcon(true)
                    if (!activityObj.isOpen!!) {
                        binding.timeFrom.activate()
                        binding.timeTo.activate()
                    }
                }
            }
        }
    }

    override fun getViewBinding() = ScheduleFormBase.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener removes itself on its first call, so the height is read once, after the
        // button has a real size.
        binding.saveButton.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.saveButton.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The view has been laid out, and you can now get the height
                bottomViewHeight = binding.saveButton.height
                attachKeyboardListener(view)
            }
        })

        // Order matters: viewModel, activityObj and activities must be set before setupViews and
        // initObservables read them.
        viewModel = ViewModelProvider(this, WorktimeEditViewModelFactory()).get(WorktimeEditViewModel::class.java)
        activityObj = navArgs.activityEntity
        activities = navArgs.activities.toMutableList()
        // Only the first activity with isOpen == true has its draftFlag cleared; the others are
        // passed on unchanged.
        activities.firstOrNull { it.isOpen == true }?.let {
            it.draftFlag = null
        }
        viewModel.date = navArgs.selectedCalendar.calendarToDateModel()
        setupViews()
        initObservables()
    }

    /**
     * Dispatches by the id given to each row in setup; other ids are ignored.
     */
    override fun onTimeSelected(id: Int, calendar: Calendar) {
        when (id) {
            binding.timeFrom.id -> {
                showTimePicker(binding.timeFrom, calendar)
            }

            binding.timeTo.id -> {
                showTimePicker(binding.timeTo, calendar)
            }
        }
    }

    companion object {
        /**
         * Compared with the resultCode returned by AddClientActivity and AddProjectActivity
         * launches.
         */
        private const val CHOOSE_CLIENT_RESULT_CODE = 885
        private const val CHOOSE_PROJECT_RESULT_CODE = 886
    }
}
