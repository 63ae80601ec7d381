/*
 * Shows a list of DalsaNexItem rows in a RecyclerView and filters it by search text. setItems must
 * run first, because it stores the listener that both binding and filtering use. The adapter keeps
 * the full list in allItems and shows filteredItems. getFilter narrows allItems on the filtering
 * thread, and publishResults swaps in the result, remembers the search text for highlighting,
 * redraws the list and tells the listener whether nothing matched.
 */
package com.lanmenia.app.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.dalsanex.model.DalsaNexItem
import com.lanmenia.app.R
import app.databinding.CardRowBinding
import java.util.Locale
import app.analytics.TextFormatter

class CarListAdapter : RecyclerView.Adapter<CarListAdapter.CarViewHolder>(), Filterable {
    /**
     * Only setItems assigns this. If onBindViewHolder or publishResults runs before setItems,
     * reading it throws.
     */
    private lateinit var eventListener: CarItemListener
    private var allItems: List<DalsaNexItem> = mutableListOf()
    /**
     * Both lists are replaced by new copies and never edited in place. Positions passed to
     * onBindViewHolder index filteredItems.
     */
    private var filteredItems: List<DalsaNexItem> = mutableListOf()
    /**
     * Holds the text the filter last published. bind receives it so that matching parts of the
     * number and label are highlighted.
     */
    private var searchString: String = ""

    interface CarItemListener {
        fun onItemClicked(item: DalsaNexItem)
        fun onEmptyStateChanged(isEmpty: Boolean)
    }

    class CarViewHolder(private val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DalsaNexItem, clickListener: CarItemListener, searchString: String) {

            // With no search text the fields are set plainly. Otherwise number and label are
            // force-unwrapped, so both must be non-null.
            if (searchString.isNotEmpty()) {
                binding.labelText.text = TextFormatter.highlightPhrase(item.number!!, searchString)
                binding.valueText.text = TextFormatter.highlightPhrase(item.label!!, searchString)
            } else {
                binding.labelText.text = item.number
                binding.valueText.text = item.label
            }

            binding.setTitle(item.icon)
            binding.setSubtitle(item.state)
            binding.leftIcon.visibility = View.GONE
            binding.root.setOnClickListener { clickListener.onItemClicked(item) }
        }
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.bind(item, eventListener, searchString)
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val binding = DataBindingUtil.inflate<CardRowBinding>(
            LayoutInflater.from(parent.context), R.layout.card_row, parent, false
        )
        return CarViewHolder(binding)
    }

    fun setItems(items: List<DalsaNexItem>, itemClickListener: CarItemListener) {
        allItems = items.toMutableList()
        // Shows every item and drops any earlier filter result, but searchString keeps its last
        // value.
        filteredItems = allItems.toMutableList()
        eventListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateItems(items: List<DalsaNexItem>, searchString: String) {
        allItems = items.toMutableList()
        // With a non-empty search the visible list is left unchanged and only allItems is
        // replaced. The new items appear once the filter runs again.
        if (searchString.isEmpty()) {
            filteredItems = allItems.toMutableList()
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(sequence: CharSequence?): FilterResults {
                val searchString = sequence.toString()
                // Both sides are lowercased with the default locale. For example, the search "ru"
                // keeps an item labelled "Truck", and also any item whose number contains "ru" in
                // any case.
                val filtered = if (searchString.isEmpty()) {
                    allItems
                } else {
                    allItems.filter {
                        it.label!!.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault())) ||
                                it.number!!.lowercase(Locale.getDefault()).contains(searchString.lowercase(Locale.getDefault()))
                    }
                }
                val result = FilterResults()
                result.values = filtered
                return result
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(sequence: CharSequence?, result: FilterResults) {
                // Runs on the main thread after performFiltering. The listener hears about an
                // empty result only after the redraw.
                searchString = sequence.toString()
                filteredItems = result.values as ArrayList<DalsaNexItem>
                notifyDataSetChanged()
                eventListener.onEmptyStateChanged(filteredItems.isEmpty())
            }
        }
    }
}
