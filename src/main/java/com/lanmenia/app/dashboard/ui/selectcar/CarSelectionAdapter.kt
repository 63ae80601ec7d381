/*
 * Shows a list of cars in a RecyclerView and narrows it with an in-memory text filter. setItems
 * stores the full list, the shown list and the click listener, and it must run before any row
 * binds. The Filter matches against allItems. publishResults then swaps filteredItems and records
 * the search text, which bind uses to highlight matches. applyCarUpdates writes detail counts into
 * the cars held in allItems, and updateItems replaces the full list.
 */
package com.lanmenia.app.dashboard.ui.selectcar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TextFormatter
import com.lanmenia.app.R
import app.databinding.CardRowBinding
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection as Car
import java.util.Locale

class CarSelectionAdapter : RecyclerView.Adapter<CarSelectionAdapter.CarViewHolder>(), Filterable {
    interface OnItemClickListener {
        fun onItemClick(car: Car)
    }

    /**
     * bind resets every view on each call because holders are reused, so a row never keeps the
     * visibility, text or background of a car it showed before.
     */
    class CarViewHolder(private val binding: CardRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun handleItemClick(
            clickListener: OnItemClickListener,
            item: Car,
            view: View
        ) {
            clickListener.onItemClick(item)
        }

        fun bind(
            item: Car, clickListener: OnItemClickListener,
            searchString: String
        ) {

            // With a non-empty search, label and value go through TextFormatter.highlightPhrase
            // with the search text, and a null label or value becomes an empty string.
            if (searchString.isNotEmpty()) {
                binding.labelText.text = item.label?.let { TextFormatter.highlightPhrase(it, searchString) } ?: ""
                binding.valueText.text = item.value?.let { TextFormatter.highlightPhrase(it, searchString) } ?: ""
            } else {
                binding.labelText.text = item.label
                binding.valueText.text = item.value
            }

            binding.title = item.title
            binding.subtitle = item.subtitle
            binding.leftIcon.visibility = if (item.hasLeftIcon) View.VISIBLE else View.GONE
            binding.rightIcon.visibility = View.GONE
            // The listener is replaced on each bind, so a click reports the car bound to this
            // holder at that moment.
            binding.root.setOnClickListener { view -> handleItemClick(clickListener, item, view) }
            
            // detail is set or cleared by applyCarUpdates and shown as plain text, so a value of 3
            // displays "3" and null hides the view.
            if(item.detail == null) {
                binding.detailText.visibility = View.GONE
            } else {
                binding.detailText.visibility = View.VISIBLE
                binding.detailText.text = item.detail.toString()
            }
            // isHighlighted chooses between the selected and the plain dashed border.
            if (item.isHighlighted) {
                binding.card.setBackgroundResource(R.drawable.dashed_border_selected)
            } else {
                binding.card.setBackgroundResource(R.drawable.dashed_border)
            }
        }



    }

    /**
     * Set only by setItems, so binding a row before setItems throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener
    /**
     * The unfiltered list, which is the source for filtering and for applyCarUpdates.
     */
    private var allItems = ArrayList<Car>()
    /**
     * The rows on screen, so positions from onBindViewHolder index into this list and getItemCount
     * uses its size.
     */
    private var filteredItems: List<Car> = ArrayList()
    private var searchString: String = ""

    // get filtered items size
    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            // keeps items whose value or label contains the search text, ignoring case;
            // an empty search text shows all items
            override fun performFiltering(p0: CharSequence?): FilterResults {
                val searchText = p0.toString()
                // An empty search returns the allItems instance itself rather than a copy, so both
                // fields share one list until setItems or updateItems replaces them.
                val filtered = if (searchText.isEmpty()) {
                    allItems
                } else {
                    val renderList = ArrayList<Car>()
                    for (item: Car in allItems) {

                        // Both sides are lowercased with the default locale, so a search of "ab"
                        // matches a value of "CAB-12". A null value or label counts as no match.
                        val valueMatch =
                            item.value?.lowercase(Locale.getDefault())?.contains(searchText
                                .lowercase(Locale.getDefault())) == true
                        var labelMatch = false
                        item.label?.let {

                            labelMatch =
                                item.label?.lowercase(Locale.getDefault())?.contains(
                                    searchText.lowercase(
                                        Locale.getDefault()
                                    )
                                ) == true

                        }
                        if (labelMatch || valueMatch) {
                            renderList.add(item)
                        }
                    }
                    renderList

                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults

            }

            // observe filtering results
            override fun publishResults(
                charSequence: CharSequence?, results: FilterResults
            ) {
                // Replaces the shown list and redraws every row. The highlight uses the
                // searchString recorded here.
                searchString = charSequence.toString()
                // The cast holds because performFiltering stores either allItems or a new
                // ArrayList, and both are ArrayLists.
                filteredItems = results.values as ArrayList<Car>

                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the car by position in the filtered list and passes the current listener and last
     * published search text.
     */
    fun bindItem(holder: CarViewHolder, position: Int) {
        val car = filteredItems[position]
        holder.bind(car, itemClickListener, searchString)
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {

        bindItem(holder,position)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val binding = DataBindingUtil.inflate<CardRowBinding>(
            LayoutInflater.from(parent.context),
            R.layout.card_row,
            parent,
            false
        )

        return CarViewHolder(
            binding
        )
    }


    /**
     * Both lists are fresh copies, so later changes to the caller's list don't change the rows.
     * The shown list resets to all items while searchString keeps its last value.
     */
    fun setItems(
        items: List<Car>,

        itemClickListener: OnItemClickListener
    ) {
        allItems = ArrayList(items)
        filteredItems = ArrayList(items)
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    /**
     * Keys are car ids as Long, converted to Int to compare with id. For example, {7L: 2} sets
     * detail 2 on the car with id 7, and ids with no match are skipped. A null or empty map clears
     * every detail. The filtered list holds the same car objects, so the changes show there too.
     */
    fun applyCarUpdates(updates: Map<Long, Int>?) {
        if (!updates.isNullOrEmpty()) {

            for (update in updates) {
                val car = allItems.firstOrNull { it.id == update.key.toInt() }
                car?.detail = update.value
            }
        } else {
            for (car in allItems) {
                car.detail = null
            }
        }

        notifyDataSetChanged()
    }

    /**
     * filteredItems is replaced only when searchString is empty. Otherwise rows keep the previous
     * filtered list until the filter runs again.
     */
    fun updateItems(items: List<Car>, searchString: String) {
        allItems = ArrayList(items)
        if (searchString.isEmpty()) {
            filteredItems = ArrayList(items)
        }
        notifyDataSetChanged()

    }


}
