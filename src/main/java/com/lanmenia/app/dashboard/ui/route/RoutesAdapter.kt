/*
 * Shows a mixed list of Route items in a RecyclerView, picking a row kind from each item's type
 * and drawing sticky headers for date rows. Callers pass a list through setItems or
 * setItemsWithListener, which replaces the whole backing list and redraws every row.
 * getItemViewType maps the item type to a view type, onCreateViewHolder builds a holder for it,
 * and onBindViewHolder casts the holder back and fills it. The listener must be set through
 * setItemsWithListener before any distance or multi-select row is bound. Selection lives on the
 * Route objects themselves, toggled by multi-select rows and read back by getSelectedItems.
 */
package com.lanmenia.app.dashboard.ui.route

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DateUtils
import app.analytics.inflateBinding
import app.databinding.CardRowBinding2
import app.databinding.DetailCardBinding
import app.databinding.SummaryBaseBinding
import app.model.Route
import app.model.formatTimeSinceSeconds
import com.lanmenia.app.R

class RoutesAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderDecoration.StickyHeaderAdapter {

    /**
     * The view type values only need to differ from each other; TYPE_FALLBACK covers any other
     * Route type and gets a date holder.
     */
    private val TYPE_DATE = 1
    private val TYPE_ADDRESS = 2
    private val TYPE_DISTANCE = 3
    private val TYPE_FALLBACK = 4
    private val TYPE_MULTI_SELECT = 5
    /**
     * Only setItemsWithListener assigns this, so reading it after setItems alone throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    private var items = ArrayList<Route>()

    interface ItemClickListener {
        fun onItemClick(route: Route)
        fun onItemLongClick(route: Route)
        fun onSelectionChanged()
    }

    /** A long press checks the row, which enters change mode. */
    interface RoutesAdapterListener : ItemClickListener {
        fun onItemChecked(item: Route)
        override fun onItemLongClick(route: Route) = onItemChecked(route)
    }

    fun setItemsWithListener(list: List<Route>, listener: ItemClickListener) {
        // The cast needs an ArrayList at runtime, and any other List throws ClassCastException.
        // The adapter keeps the caller's list itself, so later edits by the caller appear only
        // after a notify call.
        items = list as ArrayList<Route>
        this.itemClickListener = listener
        notifyDataSetChanged()
    }

    /**
     * Builds a new list of the routes whose isSelected is set, in adapter order, and returns an
     * empty list when none are selected.
     */
    fun getSelectedItems(): List<Route> {
        val items = arrayListOf<Route>()
        for (route in this.items) {
            if (route.isSelected) items.add(route)
        }
        return items
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            Route.ItemType.DATE -> TYPE_DATE
            Route.ItemType.ADDRESS -> TYPE_ADDRESS
            Route.ItemType.DISTANCE -> TYPE_DISTANCE
            Route.ItemType.MULTI_SELECT -> TYPE_MULTI_SELECT
            else -> TYPE_FALLBACK
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the item, so each cast matches the holder that
        // onCreateViewHolder made for that type.
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_DATE -> (holder as DateViewHolder).bindDate(items[position])
            TYPE_ADDRESS -> (holder as AddressViewHolder).bindAddress(items[position])
            // The last flag is true only for the final position of the whole list, for example
            // position 5 of 6 items.
            TYPE_DISTANCE -> (holder as DistanceViewHolder).bindDistance(
                items[position], itemClickListener, (items.lastIndex == position)
            )
            TYPE_MULTI_SELECT -> (holder as MultiSelectViewHolder).bindMultiSelect(
                items[position], itemClickListener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call inflates all three layouts, then hands one to the holder for the view type;
        // distance and multi-select rows share the summary layout.
        val cardRowBinding = inflateBinding<CardRowBinding2>(R.layout.route_date_holder, parent)
        val detailCardBinding = inflateBinding<DetailCardBinding>(R.layout.detail_card, parent)
        val summaryBaseBinding = inflateBinding<SummaryBaseBinding>(R.layout.summary_base, parent)
        return when (viewType) {
            TYPE_DATE -> DateViewHolder(cardRowBinding)
            TYPE_ADDRESS -> AddressViewHolder(detailCardBinding)
            TYPE_DISTANCE -> DistanceViewHolder(summaryBaseBinding)
            TYPE_MULTI_SELECT -> MultiSelectViewHolder(summaryBaseBinding)
            else -> DateViewHolder(cardRowBinding)
        }
    }

    fun setItems(list: List<Route>) {
        items = list as ArrayList<Route>
        notifyDataSetChanged()
    }

    override fun isHeaderPosition(position: Int) = (items[position].type == Route.ItemType.DATE)

    override fun getHeaderLayoutId(position: Int): Int {
        return when (items[position].type) {
            Route.ItemType.DATE -> R.layout.card_header
            Route.ItemType.ADDRESS -> R.layout.detail_card
            Route.ItemType.DISTANCE -> R.layout.summary_base
            else -> R.layout.card_header
        }
    }

    override fun bindHeaderView(view: View, position: Int) {
        // The header layout has to contain a title_text view, or the second !! throws.
        val textView = view!!.findViewById<TextView>(R.id.title_text)
        textView!!.text = items[position].dateStr
    }

    // Walks back to the nearest header; falls back to the first position.
    override fun getHeaderPositionForItem(position: Int): Int {
        var pos = position
        // Example: for items DATE, DISTANCE, DISTANCE and position 2, pos goes 2, 1, 0 and stops
        // at the date row. Checking pos after the decrement keeps isHeaderPosition from being
        // called with -1.
        while (!isHeaderPosition(pos)) {
            pos--
            if (pos < 0) {
                pos = 0
                break
            }
        }
        return pos
    }

    class DateViewHolder constructor(private val binding: CardRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindDate(item: Route) {
            binding.titleText.text = item.dateStr
            // isFirst is nullable and !! throws if it is unset; the first date group shows no
            // divider above it.
            binding.divider.visibility = if (item.isFirst!!) View.GONE else View.VISIBLE
        }
    }

    class AddressViewHolder constructor(private val binding: DetailCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAddress(item: Route) {
            binding.valueText.text = item.stopIndex.toString()
            binding.titleText.text = item.address
            binding.footerText.text = item.timeStr
            // INVISIBLE keeps the divider's space, so rows stay aligned at the ends of a group.
            binding.footerDivider.visibility = if (item.isFirst!!) View.INVISIBLE else View.VISIBLE
            binding.divider.visibility = if (item.isLast!!) View.INVISIBLE else View.VISIBLE
        }
    }

    class DistanceViewHolder constructor(private val binding: SummaryBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindDistance(item: Route, clickListener: ItemClickListener, isLast: Boolean) {
            // Binding also changes the Route's detail object: only the final row is marked active,
            // and pointId is copied from startDate.
            item.routeDetailObj!!.isActive = isLast
            item.routeDetailObj!!.pointId = item.startDate!!.toLong()

            binding.handler = item.routeType
            binding.title.text = item.distanceValueStr
            binding.badge.visibility = if (item.noteAdded) View.VISIBLE else View.GONE
            // The final row shows the time elapsed since startDate, worked out at bind time; every
            // other row shows its stored timeStr.
            binding.badgeText.text = if (isLast) {
                DateUtils.formatTimeSinceSeconds(item.startDate!!)
            } else {
                item.timeStr
            }

            // A recycled holder gets new listeners on each bind, which replace the ones tied to
            // the item it showed before.
            binding.topRow.setOnClickListener {
                clickListener.onItemClick(item)
            }
            binding.topRow.setOnLongClickListener {
                clickListener.onItemLongClick(item)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }

    class MultiSelectViewHolder constructor(private val binding: SummaryBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindMultiSelect(item: Route, clickListener: ItemClickListener) {
            // Reuses the summary layout, hiding container and showing right, to give the
            // selectable look.
            binding.cardView.cardElevation = 10f
            binding.container.visibility = View.GONE
            binding.right.visibility = View.VISIBLE
            binding.title.text = item.distanceValueStr
            binding.badgeText.text = item.timeStr
            binding.badge.visibility = if (item.noteAdded) View.VISIBLE else View.GONE
            binding.icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            binding.topRow.setOnClickListener {
                // The tap flips the model flag and updates the icon directly without notifying the
                // adapter; onSelectionChanged lets the host read getSelectedItems again.
                item.isSelected = !item.isSelected
                binding.icon.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                clickListener.onSelectionChanged()
            }
        }
    }

}
