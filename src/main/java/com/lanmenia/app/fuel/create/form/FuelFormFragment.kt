/*
 * Shows the fuel-entry form as a RecyclerView list backed by the activity-scoped
 * FuelFormViewModel. When the view model's formItems emits a non-empty list, the fragment attaches
 * callbacks to each row by its type and key, then builds a new FuelItemAdapter over that same
 * list. A separate collector on scrollFlow, active while the view is STARTED, redraws single rows
 * by position once an adapter exists. Date and time rows open picker dialogs whose results are
 * written back into the DateRow at that position before the row is redrawn.
 */
package com.lanmenia.app.fuel.create.form

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NestedListBinding
import app.picker.DatePickerFragment
import app.picker.TimePickerFragment
import app.strings.translate
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event
import app.navigation.navigateFromFragment
import app.forms.images.ImageItem
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.app.fuel.create.FuelFormViewModel
import com.lanmenia.app.fuel.create.form.FormRow.ActionRow
import com.lanmenia.app.fuel.create.form.FormRow.DateRow
import com.lanmenia.app.fuel.create.form.FormRow.ImageRow
import com.lanmenia.app.fuel.create.form.FormRow.ImageRow.ImageInteractions
import com.lanmenia.app.fuel.create.form.FormRow.TextInputRow
import com.lanmenia.ui.RowFieldDateTime
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

class FuelFormFragment : BaseFragment<NestedListBinding>() {

    /**
     * Obtained through activityViewModels, so the instance belongs to the host activity and is
     * shared with its other fragments.
     */
    private val viewModel: FuelFormViewModel by activityViewModels()
    /**
     * Assigned only inside the formItems observer, which is why the scroll collector checks
     * isInitialized before using it.
     */
    private lateinit var adapter: FuelItemAdapter

    override fun getViewBinding(): NestedListBinding {
        return NestedListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(Event.FUEL_REFILL_FORM_OPEN_VIEW)

        // Each emission rewires callbacks on the row objects in place and replaces the adapter; a
        // null or empty list leaves the current adapter untouched.
        viewModel.formItems.observe(viewLifecycleOwner) { it ->
            if(!it.isNullOrEmpty()) {
                // index is the row's position in the list, captured by the image callbacks so they
                // address that exact row later.
                it.forEachIndexed { index, item ->
                    if(item is ImageRow){
                        item.uploadInteractions = object : ImageInteractions{
                            override fun onItemMove(position: Int) {
                                // Removes the image from the row's own list directly, without the
                                // view model, then redraws the whole row at index.
                                item.images.removeAt(position)
                                adapter.notifyItemChanged(index)
                            }

                            override fun onItemClick(imageModel: ImageItem) {
                                (requireActivity() as FuelCreateActivity).downloadFile(imageModel)
                            }

                            override fun onItemDelete(position: Int) {
                                // Hands the row index and image position to uploadAttachment;
                                // unlike onItemMove, nothing is changed locally here.
                                viewModel.uploadAttachment(index, position)
                            }

                            override fun onRetake() {
                                (requireActivity() as FuelCreateActivity).launchCameraCapture()
                            }

                            override fun onAddClick() {
                                (requireActivity() as FuelCreateActivity).launchGalleryPicker()
                            }

                        }
                    } else if (item is TextInputRow) {
                        // Keys are matched as plain strings; the total row navigates to the events
                        // list with its key as the argument.
                        if (item.key == "total") {
                            item.onAction = {
                                val action = FuelFormFragmentDirections.actionFuelFormFragmentToFuelEventsListFragment(item.key)
                                navigateFromFragment(action)
                            }
                        }

                        if (item.key == "amount") {
                            // Every change in the amount field is forwarded to updateTotal with
                            // false as the second argument.
                            item.onChange = {
                                viewModel.updateTotal(it, false)
                            }
                        }
                    } else if (item is ActionRow) {
                        // The fuel type row does nothing for charging entries
                        if (viewModel.formType == "charging" && item.key == "fuelType") {
                            // An empty lambda rather than null, so the row still has a handler but
                            // tapping it does nothing.
                            item.onClick = {}
                        } else {
                            item.onClick = {
                                val action = FuelFormFragmentDirections.actionFuelFormFragmentToFuelEventsListFragment(item.key)
                                navigateFromFragment(action)
                            }
                        }
                    } else if (item is DateRow) {
                        // The row supplies its picker type, its Calendar and its position, which
                        // openDialog uses to write the picked value back.
                        item.onClickListener = { type, calendar, position ->
                            openDialog(type, calendar, position)
                        }
                    }
                }
                // The adapter wraps the same list the callbacks were set on, so edits to those row
                // objects appear on the next rebind.
                adapter = FuelItemAdapter(it)

                binding.list.apply {
                    // With no item animator, the frequent notifyItemChanged calls redraw rows in
                    // place without a change animation.
                    itemAnimator = null
                    // Qualified with this@FuelFormFragment because inside apply the bare name
                    // adapter means the RecyclerView's own property.
                    adapter = this@FuelFormFragment.adapter
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return; it is
            // tied to the view lifecycle, so it ends with the view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scrollFlow.collectLatest {
                    // NO_POSITION (-1) is skipped, and emissions that arrive before the first
                    // adapter exists are ignored.
                    if((::adapter.isInitialized) && ( it != RecyclerView.NO_POSITION )) {
                        // Posting defers the notify to the list's message queue, so it runs
                        // outside any layout pass in progress.
                        binding.list.post {
                            adapter.notifyItemChanged(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * position is the index in formItems; the picked fields are set on the passed Calendar itself,
     * which is then read back as the new timestamp.
     */
    private fun openDialog(type: RowFieldDateTime.Type, calendar: Calendar, position: Int) {
        if (type == RowFieldDateTime.Type.Time) {
            TimePickerFragment.FACTORY.newInstance(calendar.timeInMillis, ok = translate("ok")).apply {
                show(this@FuelFormFragment.childFragmentManager, null)
                setListener(object : TimePickerFragment.OnTimePickedListener {
                    override fun onTimePicked(hourOfDay: Int, minute: Int) {
                        // Only hour and minute change: a calendar at 14:30 on 5 March, picked to
                        // 09:15, becomes 09:15 on 5 March with seconds kept.
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calendar.set(Calendar.MINUTE, minute)

                        (viewModel.formItems.value?.get(position) as? DateRow)?.timestamp = calendar.timeInMillis
                        (viewModel.formItems.value?.get(position) as? DateRow)?.isManuallyTouched = false
                        // The timestamp and isManuallyTouched writes above are skipped if the item
                        // at position is not a DateRow; markCarSelected and the redraw run either
                        // way.
                        viewModel.markCarSelected()
                        adapter.notifyItemChanged(position)
                    }
                })
            }
        } else {
            DatePickerFragment.FACTORY.newInstance(calendar.timeInMillis, ok = translate("ok"), false).apply {
                show(this@FuelFormFragment.childFragmentManager, null)
                setListener(object : DatePickerFragment.OnDatePickedListener {
                    override fun onDatePicked(dayOfMonth: Int, month: Int, year: Int) {
                        calendar.set(Calendar.YEAR, year)
                        // Calendar.MONTH is zero-based, so this relies on the picker passing month
                        // in that form.
                        calendar.set(Calendar.MONTH, month)
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                        (viewModel.formItems.value?.get(position) as? DateRow)?.timestamp = calendar.timeInMillis
                        (viewModel.formItems.value?.get(position) as? DateRow)?.isManuallyTouched = false
                        // Same write-back as the time branch; the time of day stays as it was.
                        viewModel.markCarSelected()
                        adapter.notifyItemChanged(position)
                    }
                })
            }
        }
    }

}
