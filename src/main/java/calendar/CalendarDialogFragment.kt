/*
 * Shows a date picker dialog that lets the user pick either one day or a range, and passes the
 * chosen dates to a SelectionListener. newInstance stores the initial start and end millis and the
 * mode flags as arguments. onCreate reads them back, and onCreateView sets up the picker, its
 * allowed span and its callbacks before seeding the selection. The picker callbacks overwrite
 * startSelectedDate and endSelectedDate, and the confirm button hands these to the listener. Until
 * setSelectionListener replaces the default listener, both apply and close just dismiss the
 * dialog.
 */
package calendar

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.CalendarBinding as CalendarDialogBindingBase
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.calendar.CalendarPicker
import com.lanmenia.ui.Button
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CalendarDialogFragment : DialogFragment() {
    private lateinit var binding: CalendarDialogBindingBase
    private var singleSelection: Boolean = false
    /**
     * The default listener only dismisses. A listener passed to setSelectionListener replaces it
     * entirely, so it must dismiss the dialog itself if the dialog should close.
     */
    private var listener: SelectionListener = object : SelectionListener{
        override fun onApplyClicked(
            start: Calendar,
            end: Calendar?
        ) {
            dismiss()
        }

        override fun onClose() {
            dismiss()
        }
    }

    private var startSelectedDate: Calendar = Calendar.getInstance(TimeZone.getDefault(), Locale(App.instance.loginManager.language))
    /**
     * Null means only a start day is chosen. The start-selected callback sets it to null, and the
     * range callback creates it again.
     */
    private var endSelectedDate: Calendar? = Calendar.getInstance(TimeZone.getDefault(), Locale(App.instance.loginManager.language))

    /**
     * -1 marks a time as unset. setInitialSelection compares endTime with -1 to choose between a
     * single-day selection and a range.
     */
    private var startTime: Long = -1
    private var endTime: Long = -1
    private var showPast = true

    override fun getTheme(): Int = R.style.NoBackgroundDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "fullScreen" key reads as true, and newInstance never writes it, so the
        // full-screen style is then applied.
        var fullScreen = true

        arguments?.let {
            startTime = it.getLong("start_time")
            endTime = it.getLong("end_time")
            singleSelection = it.getBoolean("single_selection", false)
            showPast = it.getBoolean("show_past", true)
            fullScreen = it.getBoolean("fullScreen", true)
        }

        if(fullScreen) setStyle(STYLE_NORMAL, R.style.AppFullScreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.calendar_dialog, container, false)

        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.closeButton.setOnClickListener( ::onCloseClicked )

        binding.confirmButton.apply {
            setText(translate("apply"))
            setPrimaryStyle()
            setOnClickListener(object : Button.OnClickListener{
                override fun onClick() {
                    listener.onApplyClicked(startSelectedDate, endSelectedDate)
                }
            })
        }

        if (singleSelection) {
            binding.calendarPicker.setMode(CalendarPicker.Mode.SINGLE)
        }

        binding.calendarPicker.setShowPast(showPast)

        val monthCalendar: Calendar = Calendar
            .getInstance(
                TimeZone.getDefault(),
                Locale(App.instance.loginManager.language)
            )

        val nowCalendar: Calendar = Calendar
            .getInstance(TimeZone.getDefault(),
            Locale(App.instance.loginManager.language))

        // With showPast, the span runs from the first of the month ten years back up to now. For
        // example, when the dialog opens mid-March, the span starts on the 1st of March ten years
        // earlier and ends today. Without showPast, it runs from now to one year ahead.
        if (showPast) {
            monthCalendar.add(Calendar.YEAR, -10)
            monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        } else nowCalendar.add(Calendar.YEAR, 1)

        // If an earlier single-day pick cleared endSelectedDate, a fresh Calendar is created
        // first, so the end date always has an instance to write into.
        binding.calendarPicker.setOnRangeSelectedListener { startDate, endDate, _, _ ->
            startSelectedDate.time = startDate
            if(endSelectedDate == null) endSelectedDate = Calendar.getInstance(
                    TimeZone.getDefault(),
                    Locale(App.instance.loginManager.language))
            endSelectedDate?.time = endDate
        }

        // Picking only a start day clears the end, so apply then reports a null end.
        binding.calendarPicker.setOnStartSelectedListener { startDate, _ ->
            startSelectedDate.time = startDate
            endSelectedDate = null
        }

        // This runs on the picker's max-range callback. It only shows a toast and leaves the
        // stored dates as they are.
        binding.calendarPicker.setOnMaxRangeSelectedListener {
            Toast.makeText(
                App.instance.applicationContext,
                translate("date_range_one_month"),
                Toast.LENGTH_SHORT
            ).show()
        }

        // The allowed span is set before setInitialSelection seeds the selection and scrolls the
        // picker.
        binding.calendarPicker.setRange(monthCalendar.time, nowCalendar.time)

        setInitialSelection()

        // On API 35 and above, the root view gets padding equal to the system bar insets.
        if (Build.VERSION.SDK_INT >= 35) ViewCompat.setOnApplyWindowInsetsListener(binding.root) {
                v, insets ->
            onApplyWindowInsets(v, insets)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.FadeDialog
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    private fun onCloseClicked(view: View) {
        listener.onClose()
    }

    /**
     * Pads the view by the system bar insets on all four sides and returns the insets it was
     * given.
     */
    private fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        val statusBarsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        v.setPadding(
            statusBarsInset.left,
            statusBarsInset.top,
            statusBarsInset.right,
            statusBarsInset.bottom
        )

        return insets
    }

    /**
     * An endTime of -1 selects the start day as both ends and scrolls to the start's month. Any
     * other value selects start through end and scrolls to the end's month.
     */
    private fun setInitialSelection() {
        val startDate = Date()
        startDate.time = startTime

        val endDate = Date()
        endDate.time = endTime

        val calendar = binding.calendarPicker

        if (endDate.time != -1L) {
            calendar.setSelectedRange(startDate, endDate)
            scrollToMonth(endTime)
        } else {
            calendar.setSelectedRange(startDate, startDate)
            scrollToMonth(startTime)
        }
    }

    /**
     * Moves to the last day of the month that contains millis, then scrolls the picker to that
     * date.
     */
    private fun scrollToMonth(millis: Long) {
        val calendar = Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.instance.loginManager.language))
        calendar.timeInMillis = millis
        // getActualMaximum gives the real length of that month, for example 30 for April and 29
        // for February in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay = calendar.time
        binding.calendarPicker.scrollToDate(lastDay)
    }

    fun setSelectionListener(listener: SelectionListener) {
        this.listener = listener
    }

    /**
     * onApplyClicked receives a null end when only a start day is selected.
     */
    interface SelectionListener{
        fun onApplyClicked(start: Calendar, end: Calendar?)
        fun onClose()
    }

    companion object{
        /**
         * These argument keys must match the ones onCreate reads.
         */
        fun newInstance(
            startTime: Long,
            endTime: Long,
            singleSelection: Boolean,
            showPast: Boolean
        ): CalendarDialogFragment{
            val args = Bundle().apply {
                putLong("start_time", startTime)
                putLong("end_time", endTime)
                putBoolean("single_selection", singleSelection)
                putBoolean("show_past", showPast)
            }

            return CalendarDialogFragment().apply { arguments = args }
        }

        /**
         * Behaves exactly like newInstance, with differently named parameters.
         */
        fun create(initialFromTime: Long, initialToTime: Long, singleSelection: Boolean, showPast: Boolean) =
            newInstance(initialFromTime, initialToTime, singleSelection, showPast)
    }

}
