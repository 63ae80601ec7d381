/*
 * Shows a trip's route as a list of rows: a start row, numbered stop rows, an add-stop row and a
 * finish row, each picked by the item's type. All rows come from one mutable list. addStop,
 * updateItem and removeItem edit it in place, tell the RecyclerView which positions moved, then
 * hand the whole list to the optional data listener. setItems must run before any row is bound,
 * because binding reads the click listener it sets. updateItem keeps a finish row that mirrors the
 * start location and flips the add row's divider flag to match.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.destinationtime

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConstraintRowBinding2
import app.databinding2.DetailRowBaseBinding
import app.databinding2.RowFieldBaseBinding
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import stops.DestinationStopType
import app.strings.translate
import app.analytics.inflateBinding
import widget.ext.setColorRes

class StopsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: START and STOP both map to TYPE_STOP and share one holder, FINISH gets its
     * own, and every other type, DEFAULT included, becomes TYPE_ADD.
     */
    private val TYPE_STOP = 1
    private val TYPE_ADD = 2
    private val TYPE_FINISH = 3

    /**
     * After setItems this is the caller's own list object, not a copy, so every insert and removal
     * here also changes the caller's list.
     */
    private var items = ArrayList<DestinationStopItem>()

    /**
     * Read by onBindViewHolder for stop and add rows, so binding before setItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    private var dataChangesListener: OnDataChangedListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
                return when (items[position].type) {
            DestinationStopType.STOP -> {
                TYPE_STOP
            }
            DestinationStopType.START -> {
                TYPE_STOP
            }
            DestinationStopType.FINISH -> {
                TYPE_FINISH
            }
            else -> {
                TYPE_ADD
            }
        }
    }

    /**
     * START shares the stop layout but is not counted; only STOP items are.
     */
    fun getStopsCount(): Int {
        val count = items.filter { it.type ==  DestinationStopType.STOP}.size
        return  count
    }

    /**
     * Set items to adapter
     */
    fun setItems(
        list: List<DestinationStopItem>,
        itemClickListener: OnItemClickListener,
        dataChangedListener: OnDataChangedListener? = null
    ) {
        // A cast, not a copy: a List that is not an ArrayList throws ClassCastException here.
        this.items = list as ArrayList<DestinationStopItem>
        this.itemClickListener = itemClickListener
        this.dataChangesListener = dataChangedListener
        notifyDataSetChanged()
    }

    /**
     * add one new stop item and notify insertion
     */
    fun addStop() {

        val containsStops = items.any { it.type ==  DestinationStopType.STOP }

        val item:DestinationStopItem?

        val position: Int

        if (containsStops) {
            // Takes the stopIndex of the last STOP in list order, not the largest value, and
            // throws if that stopIndex is null.
            val maxStopIndex = items.lastOrNull{ it.type ==  DestinationStopType.STOP }?.stopIndex!!
            item = DestinationStopItem.newStop(maxStopIndex  + 1)
            // Example: [START, STOP(1), STOP(2), DEFAULT] gives a new stop with index 3 at
            // position 3, pushing DEFAULT to 4.
            position = items.indexOf(items.lastOrNull{ it.type ==  DestinationStopType.STOP }) + 1
        }
        else {
           item = DestinationStopItem.newStop(1)
           // With no STOP, the new stop goes right after START, e.g. [START, DEFAULT] puts stop 1
           // at position 1; with no START, indexOf returns -1 and the stop goes to position 0.
           position = (items.indexOf(items.lastOrNull { it.type == DestinationStopType.START }) + 1)
       }

        if (position != -1 && item != null) {
            items.add(position, item)
            notifyItemInserted(position)
            // The row before the insertion point may have been bound as the last stop, so it is
            // rebound to recompute its top divider through isLastStop.
            notifyItemChanged(position - 1) /* update position for item which was last and now is not */
        }

        // The listener gets the adapter's live list, not a snapshot.
        dataChangesListener?.onDataChanged(items)
    }

    /**
     * Any view type other than stop or finish falls back to the add-stop holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val addStopRowBinding = inflateBinding<ConstraintRowBinding2>(R.layout.constraint_row, parent)
        val stopRowItemBinding = inflateBinding<RowFieldBaseBinding>(R.layout.row_field_base, parent)
        val finishItemBinding = inflateBinding<DetailRowBaseBinding>(R.layout.detail_row_base, parent)

        return if (viewType == TYPE_STOP) {
            StopViewHolder(stopRowItemBinding)
        }
        else if (viewType == TYPE_FINISH) {
            FinishViewHolder(finishItemBinding);
        }

        else {
            AddViewHolder(addStopRowBinding)
        }
    }

    /**
     * The type is worked out again from the position, so the cast below matches the holder made in
     * onCreateViewHolder; finish rows get no listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_STOP) {
            (holder as StopViewHolder).bind(
                item = items[position],
                listener = itemClickListener,
                isLastStop = isLastStop(position)
            )
        } else if (itemViewType == TYPE_ADD) {
            (holder as AddViewHolder).bind(items[position],itemClickListener)
        } else if (itemViewType == TYPE_FINISH) {
            (holder as FinishViewHolder).bind(items[position])
        }
    }

    class StopViewHolder(val binding: RowFieldBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun init(
            placeholderText: String,
            type: DestinationStopType,
            number: String? = null,
            isLastStop: Boolean,
            depotDisabled: Boolean
        ) {

            binding.fieldView.setPlaceholder(placeholderText)

            when(type) {
                DestinationStopType.START -> {
                    binding.labelView.visibility = View.GONE
                    binding.iconView.visibility = View.VISIBLE
                    binding.iconView.setColorRes(R.color.icon_recycler_background)
                    binding.bottomDivider.visibility = View.INVISIBLE
                    // A start row shows its placeholder only when its depot is disabled and always
                    // hides its content.
                    if (depotDisabled) binding.fieldView.showPlaceholder()
                    binding.fieldView.hideContent()
                }
                DestinationStopType.STOP -> {
                    binding.labelView.visibility = View.VISIBLE
                    binding.iconView.visibility = View.GONE
                    binding.bottomDivider.visibility = View.VISIBLE
                    binding.labelView.text = number
                    binding.fieldView.showContent()
                }
                else -> {}
            }


            // Both branches set the divider, so a recycled view never keeps the previous row's
            // state.
            if (isLastStop) {
                binding.topDivider.visibility = View.INVISIBLE
            }
            else {
                binding.topDivider.visibility = View.VISIBLE
            }
        }

        fun bind(
            item: DestinationStopItem,
            listener: OnItemClickListener,
            isLastStop: Boolean
        ) {

            // The !! calls throw if placeholderText, type or depotDisabled is null, so every START
            // and STOP item must carry all three.
            init(
                placeholderText = item.placeholderText!!,
                type = item.type!!,
                number = item.stopIndex.toString(),
                depotDisabled = item.depotDisabled!!,
                isLastStop = isLastStop
            )

            binding.fieldView.setValue(item.item?.address, item.depotDisabled)

            if (item.type != DestinationStopType.FINISH) {
                // When the depot is disabled the click listener is cleared, so a recycled view
                // cannot fire a handler left by an earlier item.
                if (!item.depotDisabled!!) binding.root.setOnClickListener {
                    listener.onItemClick(item)
                } else binding.root.setOnClickListener(null)

                // The icon inside the field view serves as the remove control and reports the
                // bound item.
                binding.fieldView.binding.iconView.setOnClickListener {
                    listener.onRemove(item)
                }
            }
        }

    }

    /**
     * updateItem builds the finish item from the start point's location, so this row shows the
     * same address as the start.
     */
    class FinishViewHolder(val binding: DetailRowBaseBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(item: DestinationStopItem) {

            binding.valueView.text = item.item?.address
            binding.titleView.setText(translate("vehicle_must_be_returned"))
            binding.iconView.setColorRes(R.color.icon_recycler_destination)
        }

    }

    class AddViewHolder(val binding: ConstraintRowBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DestinationStopItem, listener: OnItemClickListener) {
            binding.labelText.text = translate("add_stop")

            // The divider shows only when startDepotSelected is true; updateItem sets it when a
            // finish row exists, and it throws if the flag is null.
            binding.divider.visibility = if (item.startDepotSelected!!) View.VISIBLE else View.INVISIBLE

            binding.root.setOnClickListener {
                listener.onAddClick()
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: DestinationStopItem)
        fun onAddClick()

        fun onRemove(item: DestinationStopItem)
    }

    interface OnDataChangedListener {
        fun onDataChanged(items: List<DestinationStopItem>)
    }

    /**
     * Update some item values
     */
    fun updateItem(item: DestinationStopItem) {

        // update selected item
        val pos = items.indexOfFirst { it.id == item.id }
        // An id with no match gives -1, and the assignment then throws IndexOutOfBoundsException.
        items[pos] = item
        notifyItemChanged(pos)

        /***
         * Handle adding FINISH item.
         */
        val startItem = items.firstOrNull { it.type == DestinationStopType.START }
        val arrivalPoint = startItem?.item

        // With a start location set, any existing finish is removed here and the block below
        // appends a fresh one. The finish therefore always ends up last and reflects the current
        // start.
        if (arrivalPoint != null) {

            /* check if finish exists, if yes, delete it */
            if (items.any { it.type == DestinationStopType.FINISH }) {

                // remove finish
                val finishIndex = items.indexOfFirst { it.type == DestinationStopType.FINISH }
                items.removeAt(finishIndex)
                notifyItemRemoved(finishIndex)

                // change start platform
                val defaultIndex = items.indexOfFirst { it.type == DestinationStopType.DEFAULT }

                // Needs a DEFAULT row; without one the index is -1 and this throws.
                items[defaultIndex].startDepotSelected = false
                notifyItemChanged(defaultIndex)
            }
        }

        // if start point is set and there is no finish, add it
        if (items.firstOrNull { it.type == DestinationStopType.START }?.item != null) {
            if (!items.any { it.type == DestinationStopType.FINISH }) {

                // The size before adding is the new finish row's index.
                val finishPosition = items.size
                val item = items.firstOrNull { it.type == DestinationStopType.START }?.item!!

                items.add(DestinationStopItem.newFinish(item))
                notifyItemInserted(finishPosition)
                // Example: [START, STOP, DEFAULT] puts the finish at 3 and rebinds index 1, the
                // last stop.
                notifyItemChanged(finishPosition - 2) /* change last item for show/hide decoration divider */

                // change start platform
                val defaultIndex = items.indexOfFirst { it.type == DestinationStopType.DEFAULT }
                // The add row's divider flag follows whether a finish row is present.
                items[defaultIndex].startDepotSelected = true

                notifyItemChanged(defaultIndex)
            }
        }

        dataChangesListener?.onDataChanged(items)
    }

    /**
     * Delete stop and, if no default item is left, add one after the last stop
     */
    fun removeItem(item: DestinationStopItem) {
        // The position is found by id, while the removal below goes by equality.
        val pos = items.indexOfFirst { it.id == item.id }

        items.remove(item)
        notifyItemRemoved(pos)
        // Row 0, normally START, is rebound as well.
        notifyItemChanged(0)

        recalculateStopNumbers()

        // add new default if there is none
        if (items.firstOrNull{ it.type == DestinationStopType.DEFAULT } == null) {

            // With no stops left this is -1, so the new add row goes to position 0.
            val lastStopPosition = items.indexOfLast{ it.type == DestinationStopType.STOP }
            val addPosition = lastStopPosition + 1

            items.add(
                addPosition,
                DestinationStopItem(
                    type = DestinationStopType.DEFAULT,
                    startDepotSelected = items.any { it.type == DestinationStopType.FINISH}
                )
            )
            notifyItemInserted(addPosition)
        }

        dataChangesListener?.onDataChanged(items)
    }

    private fun recalculateStopNumbers() {

        val stops = items.filter { it.type ==  DestinationStopType.STOP }
        if (stops.isNotEmpty()) {

            val recalculatedPositions = ArrayList<Int>()

            items.forEachIndexed { index, item ->
                if (item.type ==  DestinationStopType.STOP) {
                    // The stop number becomes the list index, so [START, STOP, STOP] numbers the
                    // stops 1 and 2 only because START sits at 0.
                    item.stopIndex = index
                    recalculatedPositions.add(index)
                }
            }

            // The range runs from the first stop and spans as many rows as there are stops, so it
            // covers every stop only if the stops are contiguous.
            notifyItemRangeChanged(recalculatedPositions.first(), recalculatedPositions.size)
        }
    }

    private fun isLastStop(position: Int): Boolean {
        // Example: [START, STOP, STOP, DEFAULT] has lastIndex 3, so only position 2 counts; when
        // FINISH is the last item, no row counts.
        return (position == (items.lastIndex - 1) && items.last().type != DestinationStopType.FINISH) // Last stop sits right before the last item, unless that item is the finish
    }
}
