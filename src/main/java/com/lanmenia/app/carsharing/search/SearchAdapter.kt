/*
 * Displays AddressItem rows in a RecyclerView and supports filtering them by a typed phrase.
 * setItems must be called first because it supplies the click listener that every bind needs.
 * addStops then swaps in new stop entries while keeping the home entries. The Filter collects home
 * items whose address contains the phrase and stores them in itemsFiltered. It also records the
 * phrase in searchString, which ViewHolder.bind uses to highlight home rows. Rows, counts, sorting
 * and selection updates all read the items list.
 */
package com.lanmenia.app.carsharing.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.TextFormatter
import app.databinding2.FuelItemAddressBinding

import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.carsharing.search.models.AddressItem

import java.util.ArrayList
import java.util.Locale

class SearchAdapter : RecyclerView.Adapter<SearchAdapter.ViewHolder>(), Filterable {
    /**
     * This is lateinit and assigned only in setItems, so binding a row before setItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    private var items = ArrayList<AddressItem>()
    private var itemsFiltered = ArrayList<AddressItem>()
    /**
     * Holds the last constraint published by the filter; bind highlights it inside home-item
     * titles.
     */
    private var searchString = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is read from items, the same list getItemCount sizes.
        val item = items[position]
        holder.bind(item, itemClickListener, searchString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FuelItemAddressBinding>(LayoutInflater.from(parent.context), R.layout.fuel_item_address, parent, false)
        return ViewHolder(binding)
    }

    // Replaces the list with the given stops, keeping the existing home items at the end
    fun addStops(items: List<AddressItem>) {
        // Locks on the adapter, the same monitor performFiltering takes while it copies home items
        // on the filter's worker thread.
        synchronized(this) {
            val homeItems = arrayListOf<AddressItem>().apply {
                this@SearchAdapter.items.forEach {
                    if (it.type == AddressItem.Companion.TYPE.HOME) {
                        add(it)
                    }
                }
            }
            // For example, with items [stop A, home H], addStops([stop B]) leaves [B, H], and the
            // home entries always end up last.
            this.items.clear()
            this.items.addAll(items)
            this.items.addAll(homeItems)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint.toString()
                // An empty phrase returns the items list object itself rather than a copy.
                val filtered = if (string.isEmpty()) {
                    this@SearchAdapter.items
                } else {
                    val filteredList = arrayListOf<AddressItem>()
                    // Only home items are searched
                    val homeItems = arrayListOf<AddressItem>().apply {
                        synchronized(this@SearchAdapter) {
                            this@SearchAdapter.items.forEach {
                                if (it.type == AddressItem.Companion.TYPE.HOME) {
                                    add(it)
                                }
                            }
                        }
                    }

                    homeItems.forEach { row ->
                        if (row.address!!.lowercase(Locale(App.instance.loginManager.getLanguage())).contains(string.lowercase(Locale(App.instance.loginManager.getLanguage())))) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // publishResults runs on the main thread, so the phrase and the result list change
                // there, and the redraw follows.
                searchString = constraint.toString()
                itemsFiltered = results!!.values as ArrayList<AddressItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<AddressItem>, itemClickListener: OnItemClickListener) {
        // items gets a fresh copy, so later sorts or addStops calls do not alter the caller's
        // list.
        this.items = ArrayList(items)
        // itemsFiltered, by contrast, keeps the caller's own list object through the cast.
        this@SearchAdapter.itemsFiltered = items as ArrayList<AddressItem>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: FuelItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddressItem, clickListener: OnItemClickListener, searchString: String) {
            // Home rows show the search icon, and every other type shows the map icon.
            binding.iconView.setImageResource(if (item.type == AddressItem.Companion.TYPE.HOME) R.drawable.ic_search else R.drawable.icon_address_map)
            binding.titleView.setLines(1)
            if (searchString.isNotEmpty() && item.type == AddressItem.Companion.TYPE.HOME) {
                binding.titleView.text = TextFormatter.highlightPhrase(item.address!!, searchString)
            } else {
                binding.titleView.text = item.address
            }
            // selected must be non-null here, or the !! throws.
            binding.selectedIcon.visibility = if (item.selected!!) View.VISIBLE else View.GONE

            if (item.country.isNullOrEmpty()) {
                binding.subtitleView.visibility = View.GONE
            } else {
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = item.country
            }

            binding.root.setOnClickListener {
                // The item is marked selected before the callback runs, so the listener already
                // sees selected = true.
                item.selected = true
                clickListener.onItemClick(item)
            }
        }
    }

    fun sort(ascending: Boolean = true) {
        if (ascending) {
            // Null addresses sort as empty strings, so they come first in ascending order and last
            // in descending order.
            items.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.address ?: "" })
        } else {
            items.sortWith(compareByDescending(String.CASE_INSENSITIVE_ORDER) { it.address ?: "" })
        }
        notifyDataSetChanged()
    }

    fun updateSelected(item: AddressItem? = null) {
        item ?: return
        // Matching is by address. Only the first match is updated and redrawn.
        val index = items.indexOfFirst { it.address == item.address }
        items.firstOrNull { it.address == item.address }?.apply {
            selected = item.selected
        }
        notifyItemChanged(index)
    }

    interface OnItemClickListener {
        fun onItemClick(item: AddressItem)
    }
}
