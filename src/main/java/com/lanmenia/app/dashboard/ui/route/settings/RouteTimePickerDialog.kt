/*
 * A full-screen dialog that edits either the start or the end time of one WorkPeriodItem.
 * configure supplies the item, the boundary and the listener, and onCreateView loads that time's
 * hour and minute into x. A click on y writes x's hour and minute back into the same TimeOfDay
 * held by the item, passes the item to the listener and dismisses. A click on w dismisses without
 * writing anything.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.lanmenia.app.R
import com.lanmenia.ui.Button
import app.databinding.TimePickerBindingBase
import api.model.TimeOfDay

class RouteTimePickerDialog : DialogFragment() {

    lateinit var timePickListener: TimePickListener
    enum class TimeBoundary {
        START,
        END
    }

    /**
     * Chooses which of the item's two times is shown on open and overwritten on confirm; it stays
     * START unless configure says otherwise.
     */
    private var type: TimeBoundary = TimeBoundary.START
    private var item: WorkPeriodItem? = null

    private lateinit var binding: TimePickerBindingBase

    //region METHODS
    fun configure(item: WorkPeriodItem, type: TimeBoundary, listener: TimePickListener) {
        // Call configure before the view is created: onCreateView reads item and its start or end
        // time with !!, and timePickListener is lateinit. A dialog rebuilt by the system without
        // it dismisses itself.
        this.timePickListener = listener
        this.type = type
        this.item = item
    }
    //endregion

    //region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null leaves the dialog without content, and dismissAllowingStateLoss avoids
        // the error a plain dismiss raises once the state has been saved.
        if (item == null) return null.also { dismissAllowingStateLoss() }
        binding = DataBindingUtil.inflate(inflater, R.layout.time_picker_bindingbase, container, false)

        binding.x.setIs24HourView(true)
        binding.y.setPrimaryStyle()
        binding.y.setOnClickListener(object: Button.OnClickListener {
            override fun onClick() {
                if (type == TimeBoundary.START) {
                    // This changes the item's own TimeOfDay object rather than a copy, and its
                    // second field is left as it was: confirming 9:30 over an end time of 17:00:45
                    // gives 9:30:45.
                    val time = item!!.startTime!!
                    time.hour = binding.x.hour
                    time.minute = binding.x.minute
                } else {
                    val time = item!!.endTime!!
                    time.hour = binding.x.hour
                    time.minute = binding.x.minute
                }

                // The listener gets the same item instance, already holding the new time.
                timePickListener.onTimePicked(item!!)
                dismiss()
            }
        })

        binding.w.setOnClickListener { onCancelClicked(it) }

        // For END this is endTime; it must be non-null, and so must its hour and minute.
        val time = if (type == TimeBoundary.START) item!!.startTime else item!!.endTime
        applyTimeToPicker(time!!)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and its window exist once the view has been created, which is why the
        // assertions hold here.
        val window = dialog!!.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    //endregion

    //region PRIVATE
    private fun applyTimeToPicker(time: TimeOfDay) {
        binding.x.hour = time.hour!!
        binding.x.minute = time.minute!!
    }

    //endregion

    //region LISTENERS
    private fun onCancelClicked(view: View) {
        // Dismissing here leaves the item untouched, because the item is only written in y's click
        // handler.
        dismiss()
    }
    //endregion

    interface TimePickListener {
        fun onTimePicked(item: WorkPeriodItem)
    }
}
