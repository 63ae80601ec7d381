/*
 * Shows a daily shift report form whose values live in a DraftViewModel scoped to the activity. On
 * creation the fields are filled from the draft's current value, and edits to them are pushed back
 * into the view model. Observers on the view model restyle the submit button, lock or unlock
 * inputs while loading, and react to one-off events: a snackbar for an error message, highlighted
 * rows for failed fields, or a full rebind when a draft has been loaded. Changing the vehicle
 * opens the choose-car screen, and asks for confirmation first once an odometer value exists; that
 * confirmation comes back through ConfirmDialogFragment's shared result LiveData.
 */
package com.lanmenia.app.dailyshiftreport

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import app.analytics.WindowInsetsHelper
import app.analytics.formatTwoDecimals
import app.analytics.showConfirmDialog
import app.analytics.toCalendar
import app.databinding.FormScrollBinding
import app.mivevel.DraftViewModel
import app.navigation.NavBackUtils
import app.picker.TimePickerFragment
import app.strings.translate
import app.ui.snackbar.showSnackbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.ui.Button
import com.lanmenia.ui.ConfirmDialogFragment
import com.lanmenia.ui.EditTextGeneric
import com.lanmenia.ui.RowFieldDateTime
import com.lanmenia.ui.Spinner
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Implements RowFieldDateTime.OnDateTimeClickListener so that the four date and time rows, all
 * configured with this fragment as their click listener, report taps to onDateTimeClick.
 */
class DailyShiftFormFragment : BaseFragment<FormScrollBinding>(),
    RowFieldDateTime.OnDateTimeClickListener {

    /**
     * activityViewModels() returns the instance owned by the hosting activity, so the draft
     * outlives this fragment's view while the choose-car screen is open and is the same one found
     * on return.
     */
    private val viewModel: DraftViewModel by activityViewModels()
    /**
     * Stays 0 until the one-shot layout listener in onViewCreated measures bottomView; the insets
     * listener is only attached after that measurement.
     */
    override var bottomViewHeight: Int = 0

    override fun attachKeyboardListener(view: View) {
        // The insets are returned after applying padding, so views further down the hierarchy
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            WindowInsetsHelper.applyInsetsPadding(
                insets,
                true,
                view,
                bottomViewHeight
            )
            insets
        }
    }

    override fun getViewBinding(): FormScrollBinding {
        return FormScrollBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bottomView's height is only known after the first layout pass, so it is read from a
        // global layout callback rather than directly in onViewCreated.
        binding.bottomView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener before anything else makes it run once; otherwise every
                // later layout pass would attach a new insets listener again.
                binding.bottomView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                bottomViewHeight = binding.bottomView.height
                attachKeyboardListener(view)
            }
        })
        // setupViews reads viewModel.draft.value once, so it shows whatever draft exists at this
        // moment; a draft that arrives later is applied by bindFormValues on DraftLoadedEvent.
        initAppbar()
        setupViews()
        observeViewModel()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so it also runs when returning from the
        // choose-car screen opened from the vehicle row.
        viewModel.loadCarDetails()
    }

    // region SETUP
    // --------------------------------------------------------------------------------------------
    private fun initAppbar() {
        binding.appBar.setTitle("daily_shift_report")
        binding.appBar.backButton.visibility = View.VISIBLE
        binding.appBar.backButton.setOnClickListener(::onBackClicked)
    }

    private fun setupViews() {
        setupDriverField()
        setupVehicleSpinner()
        setupFuelField()

        setupDateField(binding.startDate)
        setupTimeField(binding.startTime)
        setupOdometerField(binding.startOdometer)

        setupDateField(binding.endDate)
        setupTimeField(binding.endTime)
        setupOdometerField(binding.endOdometer)

        setupCommentField()


        // Saving a draft and submitting are separate paths: this button calls saveDraft, the other
        // calls createShift.
        binding.bottomView.binding.saveButton.setText(translate("save_as_draft"))
        binding.bottomView.binding.saveButton.show()
        binding.bottomView.binding.saveButton.setVisibility(View.VISIBLE)
        binding.bottomView.binding.saveButton.setOutlineStyle()
        binding.bottomView.binding.saveButton.setOnClickListener(object :
            Button.OnClickListener {
            override fun onClick() {
                viewModel.saveDraft()
            }
        })
        // The look of this submit button is switched between primary and disabled by the draft
        // observer in observeViewModel.
        binding.bottomView.binding.button.setText(translate("submit"))
        binding.bottomView.binding.button.setOnClickListener(object :
            Button.OnClickListener {
            override fun onClick() {
                viewModel.createShift()
            }
        })
    }


    // --------------------------------------------------------------------------------------------
    // endregion


    // region VEHICLE
    // --------------------------------------------------------------------------------------------
    private fun setupVehicleSpinner() {
        binding.vehicle.setHint(translate("vehicle"), true)
        binding.vehicle.setSpinnerType(Spinner.SpinnerType.CLICKABLE)
        binding.vehicle.hideDropDownIcon(true)
        binding.vehicle.setOnSpinnerClick { onVehicleSpinnerClick() }
        // keepError is true when "carId" is among the view model's error keys, so calling this
        // again when loading ends does not drop an error already shown on the row.
        binding.vehicle.setSelectedText(
            newText = viewModel.draft.value?.carNumber ?: "",
            keepError = viewModel.errorMessages.contains("carId")
        )
    }

    // Changing the vehicle after odometer values were entered needs a confirmation first
    private fun onVehicleSpinnerClick() {
        // Either odometer being non-empty routes through the dialog; for example, odometerStart
        // "120" with odometerEnd "" shows it, while a null draft or both empty navigates at once.
        if (viewModel.draft.value?.odometerStart?.isNotEmpty() == true ||
            viewModel.draft.value?.odometerEnd?.isNotEmpty() == true
        ) {
            showVehicleChangeDialog()
        } else {
            // -1 is passed as the car id when the draft is null or has no carId.
            NavBackUtils.navigateFromFragment(
                this,
                DailyShiftReportFragmentDirections.actionToChooseCar(
                    viewModel.draft.value?.carId ?: -1
                )
            )
        }
    }

    /**
     * The decline request code 143 is the value matched by the ConfirmDialogFragment result
     * observer in observeViewModel, which is where navigation to the choose-car screen happens
     * after this dialog.
     */
    private fun showVehicleChangeDialog() {
        showConfirmDialog(
            dialogMessage = translate("change_vehicle_report_msg"),
            confirmMsg = translate("change_vehicle_title"),
            declineMsg = translate("cancel"),
            declineRequestCode = 143,
            isConfirmOnEnd = true
        )
    }


    // --------------------------------------------------------------------------------------------
    // endregion


    // region FUEL
    // --------------------------------------------------------------------------------------------
    private fun setupFuelField() {
        binding.fuel.setHint(translate("fuel_amount"))
    }

    // --------------------------------------------------------------------------------------------
    // endregion


    // region ODOMETER
    // --------------------------------------------------------------------------------------------
    private fun setupOdometerField(odometerRoot : EditTextGeneric) {
        // Both odometer rows share this method; the row is compared with binding.startOdometer to
        // pick odometerStart, and any other row gets odometerEnd.
        odometerRoot.setText(
            when (odometerRoot) {
                binding.startOdometer -> viewModel.draft.value?.odometerStart ?: ""
                else -> viewModel.draft.value?.odometerEnd ?: ""
            }, true
        )

        odometerRoot.setHint(translate("odometer"), true)
        odometerRoot.setTrailingText(translate("km"))
        // Limits the reading to 6 characters, so the largest value that can be typed is 999999.
        odometerRoot.setMaxChars(6)
        odometerRoot.setOnTextChanged { onOdometerChanged(odometerRoot, it) }
    }

    private fun onOdometerChanged(odometerRoot: EditTextGeneric, text: String?) {
        when (odometerRoot) {
            binding.startOdometer -> viewModel.setDriverName(text ?: "")
            binding.endOdometer -> viewModel.setDriverCode(text ?: "")
        }
    }
    // --------------------------------------------------------------------------------------------
    // endregion


    // region DRIVER
    // --------------------------------------------------------------------------------------------
    private fun setupDriverField() {
        binding.driver.setHint(translate("driver"))
        // The driver is the logged-in user's name from the login manager, and the row is made
        // read-only right after.
        binding.driver.setText(App.instance.loginManager.getUserName())
        binding.driver.disableInput()
    }

    // --------------------------------------------------------------------------------------------
    // endregion


    // region COMMENT
    // --------------------------------------------------------------------------------------------
    private fun setupCommentField() {
        binding.comment.setHint(translate("comment"))
        // Starts from the draft's notes, or empty when the draft or its notes are null.
        binding.comment.setText(viewModel.draft.value?.notes ?: "", true)
        binding.comment.setOnTextChanged { onCommentChanged(it) }
        binding.comment.enableInput()
        binding.comment.setMultiline()
    }

    private fun onCommentChanged(text: String?) {
        viewModel.setNotes(text ?: "")
    }

    // --------------------------------------------------------------------------------------------
    // endregion

    // region DATE TIME
    // --------------------------------------------------------------------------------------------
    private fun setupDateField(dateRoot: RowFieldDateTime) {
        dateRoot.configure(
            label = translate("date"),
            fieldType = RowFieldDateTime.FieldType.Date,
            clickListener = this,
            timeZone = TimeZone.getDefault(),
            locale = Locale.getDefault(),
            id = dateRoot.id,
            isHidden = false
        )
        // Start and end rows differ only in which draft field they read; when the draft or that
        // field is null, the current time is used instead.
        if (dateRoot == binding.startDate)
            dateRoot.setMillis(
                viewModel.draft.value?.gmtFrom?.toCalendar()?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis, false
            )
        else
            dateRoot.setMillis(
                viewModel.draft.value?.gmtTo?.toCalendar()?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis, false
            )

        // The date rows are made non-editable after setup; only the time picker path below updates
        // times in the view model.
        dateRoot.disableInput()
    }

    private fun setupTimeField(timeRoot: RowFieldDateTime) {
        timeRoot.configure(
            label = translate("time"),
            fieldType = RowFieldDateTime.FieldType.Time,
            clickListener = this,
            timeZone = TimeZone.getDefault(),
            locale = Locale.getDefault(),
            id = timeRoot.id,
            isHidden = true
        )
        // Same source choice as the date rows: gmtFrom for the start row, gmtTo otherwise, with
        // the current time as fallback.
        if (timeRoot == binding.startTime)
            timeRoot.setMillis(
                viewModel.draft.value?.gmtFrom?.toCalendar()?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis
            )
        else
            timeRoot.setMillis(
                viewModel.draft.value?.gmtTo?.toCalendar()?.timeInMillis
                    ?: Calendar.getInstance().timeInMillis
            )
    }

    /**
     * Whatever the row type, a time picker is opened, seeded with the tapped row's calendar; the
     * listener gets that same calendar plus the row id, to pick start or end when a time is
     * chosen.
     */
    override fun onDateTimeClick(
        type: RowFieldDateTime.FieldType,
        id: Int,
        calendar: Calendar
    ) {
        val timePickerFragment = TimePickerFragment.newInstance(
            calendar.timeInMillis,
            translate("ok")
        )
        timePickerFragment.show(childFragmentManager, null)
        timePickerFragment.setListener(TimePickedListener(calendar, id, this))
    }

    /**
     * A nested private class, not inner, so it reaches the fragment's binding and viewModel
     * through the fragment reference it is given.
     */
    private class TimePickedListener(
        private val calendar: Calendar,
        private val id: Int,
        private val fragment: DailyShiftFormFragment
    ) : TimePickerFragment.OnTimePickedListener {
        /**
         * Mutates the calendar it was given in place; picking 8 and 30 sets HOUR_OF_DAY 8 and
         * MINUTE 30 and leaves the date part untouched.
         */
        override fun onTimePicked(hour: Int, minute: Int) {
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            // Only startTime's id selects the start branch; any other id, including a date row's,
            // updates the end time.
            if (id == fragment.binding.startTime.id) {
                fragment.viewModel.setStartDate(calendar)
                fragment.binding.startTime.setMillis(calendar.timeInMillis)
            } else {
                fragment.viewModel.setEndDate(calendar)
                fragment.binding.endTime.setMillis(calendar.timeInMillis)
            }
        }
    }
    // --------------------------------------------------------------------------------------------
    // endregion


    // region LIVE DATA
    // --------------------------------------------------------------------------------------------
    private fun observeViewModel() {
        // Runs on each change of the draft LiveData and restyles the submit button based on
        // isValid.
        viewModel.draft.observe(viewLifecycleOwner) {
            if (it!!.isValid()) binding.bottomView.binding.button.setPrimaryStyle()
            else binding.bottomView.binding.button.setDisabledStyle()
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.run {
                binding.fuel.setTrailingText(labelShort)
                binding.fuel.setText(formatTwoDecimals(it) ?: "0.00", true)
                binding.fuel.visibility = View.VISIBLE
                binding.fuel.disableInput()
            } ?: run {
                binding.fuel.visibility = View.GONE
            }
        }

        // While loading, the vehicle, time, odometer and comment inputs are locked; when loading
        // ends, setupVehicleSpinner restores the clickable vehicle row with its text and error
        // state.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.bottomView.binding.button.setLoading(true)
                binding.vehicle.setType(Spinner.SpinnerType.IMMUTABLE, false)
                binding.startTime.disableInput(false)
                binding.endTime.disableInput(false)
                binding.startOdometer.disableInput()
                binding.endOdometer.disableInput()
                binding.comment.disableInput()
            } else {
                binding.bottomView.binding.button.setLoading(false)
                setupVehicleSpinner()
                binding.startTime.enableInput(false)
                binding.endTime.enableInput(false)
                binding.startOdometer.enableInput()
                binding.endOdometer.enableInput()
                binding.comment.enableInput()
                // setMultiline is reapplied after enableInput, in the same order as in
                // setupCommentField.
                binding.comment.setMultiline()
            }
        }

        // repeatOnLifecycle(STARTED) collects events only while the view is at least started,
        // cancels the collection when it stops, and restarts it on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is DraftViewModel.DraftEvent.ErrorMessageEvent -> {
                            showSnackbar(
                                binding.root, event.errorMsg, true
                            )
                        }
                        DraftViewModel.DraftEvent.NotifyErrorFieldsEvent -> {
                            // errorMessages holds field keys; each known key marks its row, and
                            // unknown keys are skipped.
                            for (error in viewModel.errorMessages) {
                                when (error) {
                                    "carId" -> {
                                        binding.vehicle.showError(true)
                                    }
                                    "gmtFrom" -> {
                                        binding.startTime.showError()
                                    }
                                    "gmtTo" -> {
                                        binding.endTime.showError()
                                    }
                                    "odometerStart" -> {
                                        binding.startOdometer.clearErrorText()
                                    }
                                    "odometerEnd" -> {
                                        binding.endOdometer.clearErrorText()
                                    }
                                }
                            }
                        }
                        DraftViewModel.DraftEvent.DraftLoadedEvent -> {
                            // A draft loaded after setup would otherwise not appear, because
                            // setupViews only read the draft value present at creation.
                            bindFormValues()
                        }
                        else -> {}
                    }
                }
            }
        }
        // The result LiveData is shared by ConfirmDialogFragment; only code 143, the vehicle
        // change dialog's code, triggers navigation here, and any other code is ignored.
        ConfirmDialogFragment.getResultLiveData()
            .observe(viewLifecycleOwner) { resultCode: Int? ->
                if (resultCode == 143) {
                    NavBackUtils.navigateFromFragment(
                        this,
                        DailyShiftReportFragmentDirections.actionToChooseCar(
                            viewModel.draft.value?.carId ?: -1
                        )
                    )
                }
            }
    }

    /**
     * Applies the draft to the same rows and with the same null fallbacks as setup, but leaves the
     * driver and fuel rows and all listeners as they are.
     */
    private fun bindFormValues() {
        binding.vehicle.setSelectedText(
            newText = viewModel.draft.value?.carNumber ?: "",
            keepError = viewModel.errorMessages.contains("carId")
        )
        binding.startDate.setMillis(
            viewModel.draft.value?.gmtFrom?.toCalendar()?.timeInMillis
                ?: Calendar.getInstance().timeInMillis,
            false
        )
        binding.startDate.disableInput()

        binding.startTime.setMillis(
            viewModel.draft.value?.gmtFrom?.toCalendar()?.timeInMillis
                ?: Calendar.getInstance().timeInMillis
        )

        binding.endDate.setMillis(
            viewModel.draft.value?.gmtTo?.toCalendar()?.timeInMillis
                ?: Calendar.getInstance().timeInMillis,
            false
        )

        binding.endDate.disableInput()

        binding.endTime.setMillis(
            viewModel.draft.value?.gmtTo?.toCalendar()?.timeInMillis
                ?: Calendar.getInstance().timeInMillis
        )

        binding.startOdometer.setText(viewModel.draft.value?.odometerStart ?: "", true)
        binding.endOdometer.setText(viewModel.draft.value?.odometerEnd ?: "", true)
        binding.comment.setText(viewModel.draft.value?.notes ?: "", true)

        binding.comment.setMultiline()
    }


    // --------------------------------------------------------------------------------------------
    // endregion

    private fun onBackClicked(view: View) {
        (requireActivity() as DailyShiftReportActivity).handleBackNavigation()
    }
}
