/*
 * Shows a time picker dialog configured from fragment arguments set by newInstance: the initial
 * time, the label text and whether to use a 24-hour view. onCreateView reads these arguments and
 * makes the title text the confirm control. That control hands the chosen hour and minute to the
 * listener set through setListener, then dismisses.
 */
package app.picker

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.TimePickerBinding
import com.lanmenia.app.R
import java.util.Calendar

class TimePickerFragment : DialogFragment() {
    interface OnTimePickedListener {
        fun onTimePicked(hour: Int, minute: Int)
    }

    private lateinit var binding: TimePickerBinding
    private var listener: OnTimePickedListener? = null

    companion object TimePickerFactory {
        /** The factory as its callers name it. */
        val FACTORY get() = this

        fun newInstance(
            millis: Long,
            ok: String,
            timeFormat24: Boolean = true
        ): TimePickerFragment {
            val fragment = TimePickerFragment()
            val args = Bundle()
            args.putLong("time_millis", millis)
            args.putString("ok_text", ok)
            args.putBoolean("time_format_24", timeFormat24)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onConfirmClicked(view: View) {
        // hour is on the 0 to 23 scale whatever the view mode, so 2 PM arrives as 14.
        listener?.onTimePicked(
            binding.timePicker.hour,
            binding.timePicker.minute
        )
        dismiss()
    }

    fun setOkText(text: String) {
        // The label sits on titleText, the same view that confirms. It needs binding, so it only
        // works after onCreateView.
        binding.titleText.text = text
    }

    fun setListener(listener: OnTimePickedListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.pickerDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_time_picker_big,
            container,
            false
        )

        val millis = arguments?.getLong("time_millis")
        val okText = arguments?.getString("ok_text", "")
        val is24HourFormat = arguments?.getBoolean("time_format_24")
        setOkText(okText!!)

        val time = Calendar.getInstance().apply {
            timeInMillis = millis!!
        }

        // Only the hour and minute of the given millis are used. For a time of 14:05 the picker
        // starts at 14 and 5, and the date part is ignored.
        binding.timePicker.hour = time.get(Calendar.HOUR_OF_DAY)
        binding.timePicker.minute = time.get(Calendar.MINUTE)
        // When false, the picker keeps its default mode instead of being forced to 12-hour. A
        // missing key reads as false, and the !! only throws when there are no arguments.
        if (is24HourFormat!!) {
            binding.timePicker.setIs24HourView(true)
        }

        binding.titleText.setOnClickListener { onConfirmClicked(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.dialogBackground,
                    null
                )
            )
        )
    }
}
