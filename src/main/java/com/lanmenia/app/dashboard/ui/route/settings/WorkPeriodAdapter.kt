/*
 * Shows one day's work periods as list rows and passes row taps back to a caller-supplied
 * ItemClickListener. setItems supplies both the list and the listener; items starts empty, so no
 * row is bound before that call sets the lateinit listener. The adapter stores the caller's list
 * object itself, so updateItem and setAllActive change the same WorkPeriodItem objects the caller
 * holds. Each bind colours the row's labels from the item's enabled flag and then attaches or
 * clears the click listeners.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.formatTimeOfDay
import app.databinding.DetailRowBinding2
import com.lanmenia.app.R
import widget.ext.setColorRes

class WorkPeriodAdapter : RecyclerView.Adapter<WorkPeriodAdapter.WorkPeriodViewHolder>() {

    /**
     * Callbacks for a row's remove icon and for its start or end time, with the boundary telling
     * the caller which time was tapped.
     */
    interface ItemClickListener {
        fun onRemoveClick(timePeriod: WorkPeriodItem)

        fun onTimeClick(timePeriod: WorkPeriodItem, timeType: RouteTimePickerDialog.TimeBoundary)
    }

    class WorkPeriodViewHolder(private val binding: DetailRowBinding2) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Needs non-null startTime, endTime and isEnabled, since each is read with !!; order 2 is
         * shown as "2.".
         */
        fun bind(timePeriod: WorkPeriodItem, itemClickListener: WorkPeriodAdapter.ItemClickListener) {
            binding.order.text = "${timePeriod.order}."
            binding.startTime.text = formatTimeOfDay(timePeriod.startTime!!)
            binding.endTime.text = formatTimeOfDay(timePeriod.endTime!!)
            val isEnabled = timePeriod.isEnabled!!
            // Each colour has one resource for enabled rows and one for disabled rows: order and
            // title share the first, the start and end labels the second, and the two time values
            // the third.
            val activeColor = if (isEnabled) 2132083444 else 2132083494
            val inactiveColor = if (isEnabled) 2132083442 else 2132083492
            val subActiveColor = if (isEnabled) 2132083491 else 2132083517
            binding.order.setColorRes(activeColor)
            binding.title.setColorRes(activeColor)
            binding.start.setColorRes(inactiveColor)
            binding.startTime.setColorRes(subActiveColor)
            binding.end.setColorRes(inactiveColor)
            binding.endTime.setColorRes(subActiveColor)
            // Disabled rows lose their click listeners.
            if (isEnabled) {
                // Each lambda captures the item from this bind, so a tap reports whichever item
                // the holder showed at that moment.
                binding.icon.setOnClickListener { handleRemoveClick(itemClickListener, timePeriod, it) }
                binding.startTime.setOnClickListener { handleStartClick(itemClickListener, timePeriod, it) }
                binding.endTime.setOnClickListener { handleEndClick(itemClickListener, timePeriod, it) }
            } else {
                // Holders are recycled, so a holder that last showed an enabled row would
                // otherwise keep listeners pointing at that earlier item.
                binding.icon.setOnClickListener(null)
                binding.startTime.setOnClickListener(null)
                binding.endTime.setOnClickListener(null)
            }
        }

        private fun handleRemoveClick(listener: ItemClickListener, timePeriod: WorkPeriodItem, view: View) {
            listener.onRemoveClick(timePeriod)
        }

        private fun handleStartClick(listener: ItemClickListener, timePeriod: WorkPeriodItem, view: View) {
            listener.onTimeClick(timePeriod, RouteTimePickerDialog.TimeBoundary.START)
        }

        private fun handleEndClick(listener: ItemClickListener, timePeriod: WorkPeriodItem, view: View) {
            listener.onTimeClick(timePeriod, RouteTimePickerDialog.TimeBoundary.END)
        }

    }

    private var items = ArrayList<WorkPeriodItem>()
    private lateinit var itemClickListener: ItemClickListener

    fun getItems(): List<WorkPeriodItem> {
        return items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<WorkPeriodItem>, clickListener: ItemClickListener) {
        // Keeps the passed list by reference, and it must be an ArrayList at runtime or the cast
        // throws ClassCastException.
        items = newItems as ArrayList<WorkPeriodItem>
        itemClickListener = clickListener
        notifyDataSetChanged()
    }

    /**
     * Matches by order, not by identity, so the argument can be a separate copy; only its start
     * and end times are copied onto the stored item, and isEnabled is left as it was.
     */
    fun updateItem(item: WorkPeriodItem) {
        var index = -1
        for (i in 0 until items.size) {
            if (items[i].order == item.order) {
                index = i
                items[i].startTime = item.startTime
                items[i].endTime = item.endTime
                break
            }
        }
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkPeriodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<DetailRowBinding2>(inflater, R.layout.detail_row2, parent, false)
        return WorkPeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkPeriodViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllActive(active: Boolean) {
        for (item in items) {
            item.isEnabled = active
        }
        notifyItemRangeChanged(0, items.size)
    }
}
