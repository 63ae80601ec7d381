/*
 * Shows project rows in a RecyclerView and filters them by name for the search box. items holds
 * the full list and filteredItems holds what is displayed. setDataWithListener must run before any
 * bind, because it sets the lateinit click listener. setItems and addItems point filteredItems
 * back at the full list, while the Filter swaps in a matching subset and stores the query so rows
 * can highlight it.
 */
package com.lanmenia.app.dashboard.ui.addproject

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TextFormatter
import app.databinding.ToolbarItemBinding
import app.project.ProjectItem
import com.lanmenia.app.app.App
import java.util.Locale

class AddProjectAdapter : RecyclerView.Adapter<AddProjectAdapter.ProjectViewHolder>(), Filterable {
    private lateinit var itemClickListener: ItemClickListener

    private var items = ArrayList<ProjectItem>()
    private var filteredItems = ArrayList<ProjectItem>()
    private var searchString = ""

    /**
     * Notifies only the inserted range: with 20 existing rows and 10 new ones, positions 20 to 29.
     * The displayed list becomes the full list again.
     */
    fun addItems(newItems: List<ProjectItem>) {
        val oldSize = items.size
        val newItemCount = newItems.size
        items.addAll(newItems)
        filteredItems = items
        notifyItemRangeInserted(oldSize, newItemCount)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread. An empty query keeps all items. Otherwise it
             * is a case-insensitive substring match, lowercased with the login manager's language:
             * query "ap" matches "Apple".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val text = charSequence.toString()
                val filtered = if (text.isEmpty()) {
                    items
                } else {
                    val filteredList = ArrayList<ProjectItem>()
                    for (row in items) {
                        if (row.name.lowercase(Locale(App.getInstance().loginManager.language))
                                .contains(text.lowercase(Locale(App.getInstance().loginManager.language)))
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            /**
             * Runs on the main thread. It stores the query for highlighting, replaces the
             * displayed list and rebinds every row.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                searchString = charSequence.toString()
                filteredItems = filterResults!!.values as ArrayList<ProjectItem>
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataWithListener(dataItems: List<ProjectItem>, l: ItemClickListener) {
        // A cast, not a copy, so the adapter shares the caller's list object.
        items = dataItems as ArrayList<ProjectItem>
        filteredItems = items
        itemClickListener = l
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(dataItems: List<ProjectItem>) {
        items = dataItems as ArrayList<ProjectItem>
        filteredItems = items
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        val item = filteredItems[position]
        holder.bind(item, itemClickListener, searchString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        // Inflates the row layout by its resource id and casts the generic binding to
        // ToolbarItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            2131558499,
            parent,
            false,
        ) as ToolbarItemBinding

        return ProjectViewHolder(binding)
    }

    class ProjectViewHolder(private val binding: ToolbarItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A non-empty query is passed to TextFormatter.highlightPhrase with the name. The click
         * listener is set on every bind, since holders are reused for different items.
         */
        fun bind(item: ProjectItem, clickListener: ItemClickListener, searchString: String) {
            if (searchString.isNotEmpty()) {
                binding.titleText.text = TextFormatter.highlightPhrase(item.name, searchString)
            } else {
                binding.titleText.text = item.name
            }
            binding.root.setOnClickListener {
                clickListener.onItemClicked(item)
            }
        }
    }
    /**
     * Implemented by AddProjectActivity to receive the tapped row.
     */
    interface ItemClickListener {
        fun onItemClicked(item: ProjectItem)
    }
}
