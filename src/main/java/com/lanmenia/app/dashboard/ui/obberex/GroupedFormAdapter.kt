/*
 * Shows a RecyclerView list that mixes date header rows and filled-form rows, and filters it by
 * form name. The adapter keeps two lists: allItems holds everything set or appended, and
 * visibleItems is what the RecyclerView shows. They are the same object unless a non-empty filter
 * has produced a separate list. getFilter builds the filtered list, and publishResults swaps it in
 * together with searchQuery, which onBindViewHolder passes on so matches are highlighted.
 * setItemsWithListener must run before any form row is bound, because it is the only method that
 * assigns the click listener.
 */
package com.lanmenia.app.dashboard.ui.obberex

import app.analytics.DateUtils
import app.analytics.TextFormatter
import app.analytics.inflateBinding
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import app.forms.model.GroupedFormItem
import app.customform2.FilledFormItem
import app.databinding.BaseLabelBinding
import app.databinding.ItemDetailBinding
import java.util.Locale
import widget.ext.setColorRes

class GroupedFormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; every item type other than DATE maps to 2.
     */
    private val VIEW_TYPE_DATE = 1
    private val VIEW_TYPE_ITEM = 2

    private lateinit var itemClickListener: ItemClickListener
    /**
     * Holds the very list passed to setItems or setItemsWithListener, not a copy, so addItems also
     * grows the caller's list.
     */
    private var allItems = ArrayList<GroupedFormItem>()
    /**
     * Either the same object as allItems or a filtered ArrayList from getFilter; addItems relies
     * on this identity to tell whether a filter is active.
     */
    private var visibleItems = ArrayList<GroupedFormItem>()
    private var searchQuery = ""

    private class DateViewHolder(private val binding: BaseLabelBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(date: String) {
            binding.text = date
        }
    }

    private class ItemViewHolder(private val binding: ItemDetailBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: FilledFormItem, clickListener: ItemClickListener, searchString: String) {
            // searchQuery is set in publishResults, so the highlighted phrase always matches the
            // current filter. An empty query shows the plain name.
            if (searchString.length > 0) {
                binding.detail.text = TextFormatter.highlightPhrase(item.formName!!, searchString)
            } else {
                binding.detail.text = item.formName!!
            }

            // The title is hidden or shown on every bind because holders are recycled and would
            // otherwise keep the previous item's visibility and text.
            if (item.locationAddress?.text == null || item.locationAddress?.text.isNullOrEmpty()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.text = item.locationAddress?.text
                binding.title.visibility = View.VISIBLE
            }

            binding.item = item
            // createdAt must parse as an ISO date-time; a null parse result throws on this
            // assertion.
            binding.subtitle.text = DateUtils.formatDotDateTime(DateUtils.parseIsoDateTime(item.createdAt)!!)

            // Statuses 1 and 2 get the base lens; any other status, for example 3, gets the small
            // grey lens.
            val iconResId = when (item.statusId) {
                1 -> R.drawable.ic_lens_base_24dp
                2 -> R.drawable.ic_lens_base_24dp
                else -> R.drawable.ic_lens_grey_12dp
            }

            binding.icon.setImageResource(iconResId)

            // The tint is cleared for statuses 1 and 2 so that a recycled view that earlier showed
            // a tinted icon does not keep that colour.
            if (item.statusId != 1 && item.statusId != 2) {
                binding.icon.setColorRes(R.color.icon_equal)
            } else {
                binding.icon.imageTintList = null
            }

            // Reassigned on each bind so the click reports the item bound now, not one from an
            // earlier use of this holder.
            binding.root.setOnClickListener {
                clickListener.onItemClick(item)
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: FilledFormItem)
    }

    fun setItems(list: List<GroupedFormItem>) {
        // The argument must be an ArrayList at runtime or this cast throws; replacing both lists
        // also discards any active filter.
        allItems = list as ArrayList<GroupedFormItem>
        visibleItems = allItems
        notifyDataSetChanged()
    }

    fun addItems(items: List<GroupedFormItem>) {
        val start = allItems.size
        val count = items.size
        // This is a reference comparison, true only while publishResults has installed a list
        // built for a non-empty query.
        val wasFiltered = visibleItems !== allItems

        allItems.addAll(items)
        visibleItems = allItems
        // With a filter active, the appended rows do not form a simple range of the visible list,
        // so the filter is dropped and the whole list redrawn. Without a filter, 10 existing rows
        // plus 5 new ones give notifyItemRangeInserted(10, 5).
        if (wasFiltered) {
            searchQuery = ""
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(start, count)
        }
    }

    fun setItemsWithListener(
        list: MutableList<GroupedFormItem>,
        itemClickListener: ItemClickListener,
    ) {
        allItems = list as ArrayList<GroupedFormItem>
        visibleItems = allItems
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val item = visibleItems[position]
        return when (item.type) {
            GroupedFormItem.FormItemType.DATE -> VIEW_TYPE_DATE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dateBinding = inflateBinding<BaseLabelBinding>(R.layout.base_label, parent)
        val itemBinding = inflateBinding<ItemDetailBinding>(R.layout.item_detail, parent)

        return when (viewType) {
            VIEW_TYPE_DATE -> DateViewHolder(dateBinding)
            else -> ItemViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // DATE rows must carry a non-null date and all other rows a non-null item, or these
            // assertions throw.
            VIEW_TYPE_DATE -> (holder as DateViewHolder).bind(visibleItems[position].date!!)
            VIEW_TYPE_ITEM -> (holder as ItemViewHolder).bindItem(
                visibleItems[position].item!!,
                itemClickListener,
                searchQuery
            )
        }
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // An empty query returns allItems itself, which keeps visibleItems identical to
                // allItems for addItems.
                val filtered = if (constraint.toString().isEmpty()) {
                    allItems
                } else {
                    // Every DATE header is dropped, and an ITEM row is kept when its name contains
                    // the query, both lowercased with the login country's locale; for example
                    // "Insp" matches "Site inspection".
                    allItems.filterTo(ArrayList()) { item ->
                        item.type == GroupedFormItem.FormItemType.ITEM &&
                                item.item!!.formName!!.lowercase(
                                    Locale(App.getInstance().loginManager.country)
                                ).contains(
                                    constraint.toString().lowercase(
                                        Locale(
                                            App.getInstance().loginManager.country
                                        )
                                    )
                                )
                    }
                }

                val results = FilterResults()
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                searchQuery = constraint.toString()
                // Android runs this on the main thread after performFiltering, so visibleItems and
                // searchQuery change together before the redraw.
                visibleItems = results!!.values as ArrayList<GroupedFormItem>
                notifyDataSetChanged()
            }
        }
    }
}
