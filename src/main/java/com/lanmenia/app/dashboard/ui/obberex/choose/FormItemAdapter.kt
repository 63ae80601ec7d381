/*
 * Shows a searchable list of form items as label rows that report taps to a listener. Items go
 * into a full list through submitItems, setItems or addItems, and the filter builds the shown list
 * from it. A published result replaces the shown list and stores the query, so rows highlight it.
 * submitItems must run before any row is bound, because it supplies the click listener.
 */
package com.lanmenia.app.dashboard.ui.obberex.choose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.customform3.FormItem
import app.databinding.LabelBinding
import app.analytics.TextFormatter
import java.util.Locale

class FormItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface OnItemClickListener {
        fun onItemClick(item: FormItem)
    }

    private var allItems: ArrayList<FormItem> = arrayListOf()
    /**
     * With no filter in effect, this holds the very same list object as allItems, and addItems
     * tells the two states apart by that identity.
     */
    private var visibleItems: ArrayList<FormItem> = arrayListOf()
    private lateinit var itemClickListener: OnItemClickListener
    private var searchString: String = ""

    fun addItems(items: List<FormItem>) {
        val index = allItems.size
        val count = items.size
        // Example: with 3 items unfiltered and 2 added, the range from position 3 with count 2 is
        // inserted. After a filter the shown rows differ from allItems, so the whole list is
        // refreshed instead. Either way, any filter is dropped here.
        val wasFiltered = visibleItems !== allItems
        allItems.addAll(items)
        visibleItems = allItems
        if (wasFiltered) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(index, count)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val query = charSequence.toString()
                val result: ArrayList<FormItem>
                // An empty query yields allItems itself rather than a copy, so the shown list
                // counts as unfiltered again in the identity sense used by addItems.
                if (query.isEmpty()) {
                    result = allItems
                } else {
                    val filteredList: ArrayList<FormItem> = ArrayList<FormItem>()
                    for (item in allItems) {
                        // Matching is a case-insensitive substring test in the default locale, so
                        // query "van" matches "Caravan". Each name must be non-null here, or the
                        // filter throws.
                        if (item.name!!.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(item)
                        }
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                // The query is kept so that rows bound after this refresh highlight it, and an
                // empty query turns highlighting off.
                searchString = charSequence.toString()
                visibleItems = filterResults!!.values as ArrayList<FormItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = visibleItems.size

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val item: FormItem = visibleItems[position]
        holder.bind(item, itemClickListener, searchString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: LabelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.label, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem((holder as ItemViewHolder), position)
    }

    class ItemViewHolder(private val binding: LabelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FormItem, clickListener: OnItemClickListener, searchString: String) {
            if (searchString.isNotEmpty()) {
                binding.label.text =
                    TextFormatter.highlightPhrase(item.name!!, searchString)
            } else {
                binding.label.text = item.name
            }
            binding.root.setOnClickListener { view ->
                dispatchClick(clickListener, item, view)
            }
        }

        private fun dispatchClick(clickListener: OnItemClickListener, item: FormItem, v: View) {
            clickListener.onItemClick(item)
        }
    }

    fun submitItems(items: List<FormItem>, itemClickListener: OnItemClickListener) {
        // The cast needs an ArrayList at runtime. The caller's list is kept rather than copied, so
        // later addItems calls append to it.
        allItems = items as ArrayList<FormItem>
        visibleItems = allItems
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun setItems(items: List<FormItem>) {
        // Unlike submitItems, this leaves the click listener as it was.
        allItems = items as ArrayList<FormItem>
        visibleItems = allItems
        notifyDataSetChanged()
    }
}
