/*
 * Shows a date picker dialog whose initial date, limit direction and confirm text travel in the
 * fragment arguments set by newInstance. onCreateView reads those arguments, bounds the picker at
 * the current moment and wires the confirm button. That button reports the chosen day, month and
 * year to the listener, then dismisses. The listener is a plain field, so it must be set through
 * setListener and is not kept in the arguments.
 */
package app.picker

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.LayoutBindingBase
import com.lanmenia.app.R
import java.util.Calendar

class DatePickerFragment : DialogFragment() {
    interface OnDatePickedListener {
        fun onDatePicked(dayOfMonth: Int, month: Int, year: Int)
    }

    private lateinit var binding: LayoutBindingBase
    private var listener: OnDatePickedListener? = null

    companion object DatePickerFactory {
        /** The factory as its callers name it. */
        val FACTORY get() = this

        fun newInstance(
            millis: Long,
            ok: String,
            isStart: Boolean = true
        ): DatePickerFragment {
            val fragment = DatePickerFragment()
            val args = Bundle()
            args.putLong("date_millis", millis)
            args.putBoolean("is_start_date", isStart)
            args.putString("ok_text", ok)
            fragment.arguments = args
            return fragment
        }
    }

    private fun onConfirmClicked(view: View) {
        // The month comes straight from the picker and is zero-based, so March is passed as 2.
        // With no listener set, the click only dismisses.
        listener?.onDatePicked(
            binding.datePicker.dayOfMonth,
            binding.datePicker.month,
            binding.datePicker.year
        )
        dismiss()
    }

    /**
     * Needs binding, so calling it before onCreateView throws because the lateinit property is
     * still unset.
     */
    fun setOkText(text: String) {
        binding.okButton.text = text
    }

    fun setListener(listener: OnDatePickedListener) {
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
            R.layout.dialog_date_picker_big,
            container,
            false
        )

        val millis = arguments?.getLong("date_millis")
        val isStart = arguments?.getBoolean("is_start_date", true) ?: true
        val okText = arguments?.getString("ok_text", "")
        // getString falls back to an empty string, so this !! and the one on millis only throw
        // when the fragment has no arguments at all.
        setOkText(okText!!)

        val date = Calendar.getInstance().apply {
            timeInMillis = millis!!
        }
        // A start date cannot be earlier than now, and any other date cannot be later than now.
        // The limit is taken from the clock each time the view is created.
        if (isStart) {
            val minDate = Calendar.getInstance()
            binding.datePicker.setMinDate(minDate.timeInMillis)
        } else {
            val maxDate = Calendar.getInstance()
            binding.datePicker.setMaxDate(maxDate.timeInMillis)
        }

        binding.datePicker.updateDate(
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH),
        )

        binding.okButton.setOnClickListener { onConfirmClicked(it) }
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
