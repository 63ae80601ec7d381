/*
 * A RecyclerView adapter that shows one row per CategoryFilter, with the weekday name and either a
 * translated private label or that day's formatted time ranges. setItems replaces both the list
 * and the click listener and then redraws every row. Until it is called the count is zero, so no
 * row is bound while the lateinit listener is still unset. A tap on a row hands that row's
 * CategoryFilter to the listener.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding.CardItemBaseBinding
import app.analytics.formatTimeRanges
import app.analytics.getWeekdayName
import app.strings.translate
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter

class WorkPeriodAdapter2 : RecyclerView.Adapter<WorkPeriodAdapter2.WorkPeriodViewHolder>() {

    //region FIELDS
    private lateinit var itemClickListener: ItemClickListener
    private var items: ArrayList<CategoryFilter> = ArrayList()
    //endregion

    //region LISTENERS
    interface ItemClickListener {
        fun onItemSelected(item: CategoryFilter)
    }
    //endregion

    //region ADAPTER OVERRIDE METHODS
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkPeriodViewHolder {
        val binding: CardItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.card_item_base, parent, false
        )
        return WorkPeriodViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkPeriodViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    //endregion

    //region METHODS
    fun setItems(list: List<CategoryFilter>, itemClickListener: ItemClickListener) {
        // The list is kept as the same object, not copied, and it must really be an ArrayList or
        // the cast throws ClassCastException.
        this.items = list as ArrayList<CategoryFilter>
        this.itemClickListener = itemClickListener
        // Every row is rebound, because no finer change information is available.
        notifyDataSetChanged()
    }
    //endregion

    class WorkPeriodViewHolder(private val binding: CardItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CategoryFilter, clickListener: ItemClickListener) {
            // weekday must be non-null on every item.
            binding.w.text = getWeekdayName(item.weekday!!)
            // isPrivate must be non-null. When it is true, workPeriods is never read and may be
            // null; when it is false, workPeriods must be present.
            binding.x.text = if (item.isPrivate!!) translate("private_routes") else item.workPeriods!!.formatTimeRanges()

            // The listener is set again on each bind, so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onItemClick(clickListener, item, it)
            }
        }

        private fun onItemClick(clickListener: ItemClickListener, item: CategoryFilter, view: View) {
            clickListener.onItemSelected(item)
        }
    }
}
