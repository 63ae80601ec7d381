/*
 * Shows autocomplete entries in a RecyclerView, narrows them by a typed query, highlights the
 * query in each shown row and reports taps to one listener. items holds every entry and
 * filteredItems holds the rows on screen. Both point to the same list until a non-empty query
 * builds a new one, and addItems detects that by reference. The filter computes matches off the
 * main thread, then publishResults swaps in filteredItems and the highlight text before a full
 * refresh. replaceItems must run before any row is bound, because binding reads the lateinit click
 * listener.
 */
package com.lanmenia.app.dashboard.ui.route.addfield

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import autocomplete.AutocompleteItem
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import app.databinding.ToolbarItemBinding
import app.analytics.TextFormatter
import java.util.ArrayList
import java.util.Locale

class AutocompleteAdapter : RecyclerView.Adapter<AutocompleteAdapter.ItemViewHolder>(), Filterable {

    private var items = arrayListOf<AutocompleteItem>()

    private var filteredItems = arrayListOf<AutocompleteItem>()
    private var searchText = ""
    private lateinit var itemClickListener: ItemClickListener

    fun setItems(list: List<AutocompleteItem>) {
        // The cast keeps the caller's list itself rather than a copy, so the list must be an
        // ArrayList, and later addItems calls append to that same list.
        items = list as ArrayList<AutocompleteItem>
        filteredItems = items
        notifyDataSetChanged()
    }

    fun addItems(items: List<AutocompleteItem>){
        val size = this.items.size
        val addedSize = items.size
        // This is true only while a non-empty query's result list is shown. Example: 5 items,
        // unfiltered, plus 3 added gives notifyItemRangeInserted(5, 3). Under a filter, the shown
        // rows jump from the matches to all 8 items, so only a full refresh fits.
        val wasFiltered = filteredItems !== this.items

        this.items.addAll(items)
        this.filteredItems = this.items
        if (wasFiltered) notifyDataSetChanged() else notifyItemRangeInserted(size, addedSize)
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            protected override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // An empty query restores the full list.
                val filtered = if (charSequence.toString().isEmpty()) {
                    items
                } else {

                    val filteredList = arrayListOf<AutocompleteItem>()
                    // Matching uses title, which must not be null, while rows display and
                    // highlight text. Title and query are both lowercased in the user's language,
                    // so a query "ber" matches the title "Berlin". A null query becomes "null"
                    // through Kotlin's nullable toString, so only an empty query skips this loop.
                    for (row in items) {

                        // case-insensitive match in the language of the logged-in user
                        val label = row.title!!.lowercase(Locale(App.getInstance().loginManager.language))
                        val searchField = charSequence.toString().lowercase(Locale(App.getInstance().loginManager.language))
                        if (label.contains(searchField)) {
                            filteredList.add(row)
                        }
                    }

                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            protected override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Kept so bound rows can highlight the match. An empty query turns highlighting
                // off. The results must be present and hold an ArrayList, which performFiltering
                // always returns.
                searchText = charSequence.toString()
                filteredItems = filterResults!!.values as ArrayList<AutocompleteItem>

                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteAdapter.ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ToolbarItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.toolbar_item, parent, false)
        return AutocompleteAdapter.ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AutocompleteAdapter.ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun replaceItems(list: List<AutocompleteItem>, itemClickListener: ItemClickListener){
        items = list as ArrayList<AutocompleteItem>
        filteredItems = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()


    }

    fun bindItem(holder: ItemViewHolder, position: Int){

        // position indexes filteredItems, the same list that getItemCount sizes, so the two stay
        // in step after each publish.
        val item = filteredItems.get(position)
        holder.bind(item, itemClickListener, searchText)

    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    class ItemViewHolder(private val binding: ToolbarItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on every bind, so a recycled holder's click handler is replaced with one for
         * its current item.
         */
        fun bind(item: AutocompleteItem, clickListener: ItemClickListener, searchText :String) {
            binding.titleText.text = if (searchText.length> 0) TextFormatter.highlightPhrase(item.text, searchText) else item.text
            binding.root.setOnClickListener { view ->
                dispatchClick(clickListener, item, view)
            }
        }

        private fun dispatchClick(clickListener: ItemClickListener, item: AutocompleteItem, view: View) {
            clickListener.onItemClick(item)
        }
    }


    interface ItemClickListener {
        fun onItemClick(item: AutocompleteItem)
    }

}
