/*
 * Shows planned routes and title rows together in one RecyclerView list. submitItems swaps in a
 * new list and click listener and redraws everything. getItemViewType sorts each entry into a
 * title or a route row, and onCreateViewHolder and onBindViewHolder turn that type into the
 * matching holder. Route rows take a route's name, progress, duration, distance, planned date and
 * status and show them in a card. A tap on a card passes that route to the listener.
 */
package com.lanmenia.app.dashboard.ui.planning

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding.ItemCardBinding2
import app.databinding.TranslatableBinding
import widget.ext.setColorRes
import widget.ext.setColorRes as setTextColorRes
import app.routeplanning3.Route as Item
import app.analytics.DateUtils
import app.analytics.formatDurationSeconds
import app.analytics.formatMeters as formatMetersInt
import app.analytics.inflateBinding

class PlanningAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions from the RecyclerView index straight into this list, and submitItems replaces it
     * whole.
     */
    private var items = ArrayList<PlannedItem>()
    /**
     * Assigned only in submitItems, so a route row can't be bound before the first submit.
     */
    private lateinit var itemClickListener: ItemClickListener
    private val TYPE_TITLE = 1
    private val TYPE_ITEM = 2

    fun submitItems(list: List<PlannedItem>, itemClickListener: ItemClickListener) {
        // The caller's own list object is held, and the cast needs it to be an ArrayList at
        // runtime.
        this.items = list as ArrayList<PlannedItem>
        this.itemClickListener = itemClickListener
        // Every row is rebound because no diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Uses an identity check against TITLE, so any other type becomes a route row.
        return if (item.type === PlannedItem.PlannedItemFactory.Type2.TITLE) TYPE_TITLE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both bindings are inflated for every holder, but only the one matching viewType is used.
        val titleBinding: TranslatableBinding = inflateBinding(R.layout.layout_planned_title, parent)
        val cardBinding: ItemCardBinding2 = inflateBinding(R.layout.route_planning_item_list, parent)
        return if (viewType == TYPE_TITLE)
            TitleViewHolder(titleBinding)
        else
            RouteViewHolder(cardBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the position again, not from the holder's class, and this matches
        // the choice made in onCreateViewHolder.
        val viewType = getItemViewType(position)
        if (viewType == TYPE_TITLE) {
            val viewHolder = holder as TitleViewHolder
            // Title entries must carry a non-null title.
            viewHolder.bind(items[position].title!!)
        } else if (viewType == TYPE_ITEM) {
            val vh = holder as RouteViewHolder
            vh.bindRoute(items[position].item, itemClickListener)
        }
    }

    class TitleViewHolder(private val binding: TranslatableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.textView.text = title
        }
    }

    class RouteViewHolder(private val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindRoute(
            item: Item,
            clickListener: ItemClickListener
        ) {
            binding.distance.text = item.name
            // For example, 3 of 7 places done shows "3/7".
            binding.completed.text = item.placesCompleted.toString() + "/" + item.placesTotal.toString()
            // The duration is cut to whole seconds before it is formatted.
            binding.time.text = formatDurationSeconds(item.totalDuration.toInt())
            // The distance is cut to whole meters, so 1234.9 is formatted as 1234.
            binding.value.text = item.distance.toInt().formatMetersInt()
            val date = DateUtils.parseIsoDateTime(item.plannedAt)
            // plannedAt must parse as an ISO date-time, or the non-null assertion throws.
            binding.subtitle.text = DateUtils.formatDotDate(date!!)
            val statusColor: Int
            // Status 3 gets the requested background and shows the icon, and every other status
            // goes back to white with the icon hidden. Both branches set these because holders are
            // recycled.
            if (item.status != 3) {
                statusColor = R.color.white
                binding.rootL.setColorRes(statusColor)
                binding.icon.visibility = View.GONE
            } else {
                statusColor = R.color.activity_my_schedule_requested
                binding.rootL.setColorRes(statusColor)
                binding.icon.visibility = View.VISIBLE
            }
            val statusTextColor: Int
            // Only status 4 uses the item text colour for the completed count.
            if (item.status != 4) {
                statusTextColor = R.color.myschedule_list_subitem
                binding.completed.setTextColorRes(statusTextColor)
            } else {
                statusTextColor = R.color.myschedule_list_item
                binding.completed.setTextColorRes(statusTextColor)
            }
            // The listener is attached again on every bind, so a recycled card reports its current
            // route.
            binding.root.setOnClickListener { clickListener.onItemClick(item) }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: Item)
    }
}
