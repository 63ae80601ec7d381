/*
 * Shows a list of users in a RecyclerView and narrows it by a case-insensitive substring match on
 * each user's title. setDrivers must run before any row is bound, because it supplies the click
 * listener that the lateinit field holds; updateDrivers replaces the data but keeps that listener.
 * The filter runs performFiltering over allDrivers, then publishResults stores the query and the
 * matching list, which getItemCount and bindItem read so each row can highlight the query.
 * Replacing the data shows every user again, while the stored query is left as it was.
 */
package com.lanmenia.app.dashboard.ui.selectdriver

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardRowBinding
import com.lanmenia.app.R
import api.model.User
import app.analytics.TextFormatter
import java.util.Locale

class DriversAdapter : RecyclerView.Adapter<DriversAdapter.DriverViewHolder>(), Filterable {
    /**
     * allDrivers is the full source list that filtering always starts from; filteredDrivers is the
     * list the rows actually show.
     */
    private var allDrivers: List<User> = mutableListOf()
    private var filteredDrivers: List<User> = mutableListOf()
    private lateinit var itemClickListener: ItemClickListener
    /**
     * Last published query, handed to every bound row; an empty value means titles are shown
     * without highlighting.
     */
    private var searchString = ""

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            val filtered: List<User>
            if (query.isEmpty()) {
                filtered = allDrivers
            } else {
                val filteredList = mutableListOf<User>()
                for (driver in allDrivers) {
                    // Both sides are lowercased with the default locale, so the query "ann"
                    // matches a title "Joanna".
                    if (driver.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(driver)
                    }
                }
                filtered = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        // The Filter framework calls this on the main thread after performFiltering, so the shown
        // list is swapped there before the full refresh.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            searchString = constraint.toString()
            filteredDrivers = try {
                results!!.values as List<User>
            } catch (e: Exception) {
                results!!.values as MutableList<User>
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filteredDrivers.size
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * position indexes filteredDrivers, so it has to stay below getItemCount.
     */
    fun bindItem(holder: DriverViewHolder, position: Int) {
        val driver = filteredDrivers[position]
        holder.bind(driver, itemClickListener, searchString)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val binding: CardRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.card_row, parent, false
        )
        return DriverViewHolder(binding)
    }

    interface ItemClickListener {
        fun onDriverClick(user: User)
    }

    /**
     * The listener is kept in a lateinit field read by bindItem, so this must be called before the
     * first bind.
     */
    fun setDrivers(items: List<User>, itemClickListener: ItemClickListener) {
        this.allDrivers = items
        filteredDrivers = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateDrivers(items: List<User>) {
        this.allDrivers = items
        filteredDrivers = items
        notifyDataSetChanged()
    }

    class DriverViewHolder(private val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: User, clickListener: ItemClickListener, searchString: String) {
            // With a query, the title and query go to TextFormatter.highlightPhrase; otherwise the
            // plain title is set.
            if (searchString.isNotEmpty()) {
                binding.labelText.text = TextFormatter.highlightPhrase(item.title, searchString)
            } else binding.labelText.text = item.title
            // Each row shows only the name, so the value text and right icon are hidden.
            binding.valueText.visibility = View.GONE
            binding.title = "person"
            binding.rightIcon.visibility = View.GONE
            binding.root.setOnClickListener { v: View? -> clickListener.onDriverClick(item) }
        }
    }
}
