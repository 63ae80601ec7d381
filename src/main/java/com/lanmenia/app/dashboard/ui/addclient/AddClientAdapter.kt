/*
 * Backs the client picker list and filters it by name. items holds every loaded client, and
 * filteredItems holds the rows shown. submitItems, setItems and addItems reset filteredItems to
 * the full list, and the Filter then narrows it. searchString is set when filter results are
 * published and is passed to each row so that matches are highlighted. submitItems must run before
 * any row is bound, because it sets the lateinit click listener.
 */
package com.lanmenia.app.dashboard.ui.addclient

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.Client
import com.lanmenia.app.app.App
import app.databinding.ToolbarItemBinding
import app.analytics.TextFormatter
import java.util.Locale

class AddClientAdapter : RecyclerView.Adapter<AddClientAdapter.ClientViewHolder>(), Filterable {

    private lateinit var itemClickListener: ItemClickListener
    private var items = ArrayList<Client>()
    private var filteredItems = ArrayList<Client>()
    private var searchString = ""
    
    fun submitItems(items: List<Client>, itemClickListener: ItemClickListener) {
        // The list is stored, not copied, so items, filteredItems and the caller's list are one
        // object. The cast throws if the caller passes something other than an ArrayList.
        this.items = items as ArrayList<Client>
        this.filteredItems = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun setItems(items: List<Client>) {
        this.items = items as ArrayList<Client>
        this.filteredItems = items
        notifyDataSetChanged()
    }

    /**
     * New rows are inserted after the current last position. For example, 20 loaded rows plus 10
     * new ones notifies positions 20 to 29.
     */
    fun addItems(items: List<Client>) {
        val curSize = this.items.size
       val changeSize = items.size
        this.items.addAll(items)
        this.filteredItems = this.items
        notifyItemRangeInserted(curSize, changeSize)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val str = constraint.toString()
                // An empty query returns the full list. Otherwise names are compared in lower case
                // using the login language's locale, so "ann" matches "Joanne". A client with a
                // null name throws here.
                val filtered = if (str.isEmpty()) {
                    items
                } else {
                    val filteredList = mutableListOf<Client>()
                    for (item in items) {
                        if (item.name!!
                                .lowercase(Locale(App.getInstance().loginManager.getLanguage()))
                                .contains(str.lowercase(Locale(App.getInstance().loginManager.getLanguage())))) {
                            filteredList.add(item)
                        }
                    }
                        filteredList as ArrayList<Client>
                }

                val filterResults = Filter.FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Runs on the main thread after performFiltering. Storing the query here makes every
             * row bound afterwards highlight it.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                searchString = constraint.toString()
                filteredItems = results!!.values as ArrayList<Client>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
         // 2131558499 is the layout of a single client row
         val binding = DataBindingUtil.inflate<ToolbarItemBinding>(
             LayoutInflater.from(parent.context),
             2131558499,
             parent,
             false
        )

        return ClientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.bind(item, itemClickListener, searchString)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    class ClientViewHolder(private val binding: ToolbarItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Client, clickListener: ItemClickListener, searchString: String) {
            // A non-empty search string shows the name with the matching phrase highlighted.
            // Otherwise the plain name is shown.
            if (searchString.isNotEmpty()) {
                binding.titleText.text = TextFormatter.highlightPhrase(item.name, searchString)
            } else {
                binding.titleText.text = item.name
            }

            binding.root.setOnClickListener {
                clickListener.onClientChosen(item)
            }
        }
    }

    interface ItemClickListener {
        fun onClientChosen(item: Client)
    }
}
