/*
 * Shows a searchable list of fuel-flow choices (cars, addresses, payment cards and plain titled
 * items) in a RecyclerView, each kind with its own row layout. The caller supplies the list and
 * click listener through setItemsWithListener, which must run before any row is bound because the
 * listener is lateinit. getFilter narrows items into filteredItems, the list actually displayed,
 * and stores the query in searchString so every holder can highlight matches. Tapping a row marks
 * its item selected and passes it to the listener.
 */
package com.lanmenia.app.fuel.create.itemlist

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj.Factory.ItemType
import app.analytics.IconResources
import app.analytics.TextFormatter
import app.analytics.inflateBinding
import app.databinding.ToolbarItemBinding
import app.databinding2.ExtendedCardBinding
import app.databinding2.FuelItemAddressBinding
import java.util.Locale

class FuelItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
  /**
   * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
   * onBindViewHolder; they only need to be distinct.
   */
  private val typeDefault = 1
  private val typeCar = 2
  private val typeAddress = 3
  private val typePaymentCard = 4

  /**
   * Only setItemsWithListener assigns this, so binding a row before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var itemClickListener: OnItemClickListener
  var items = arrayListOf<FuelItemObj>()
    private set
  /**
   * After setItems, or after an empty query, this is the same instance as items; a non-empty query
   * makes it a separate list, and addItems relies on that identity.
   */
  var filteredItems = arrayListOf<FuelItemObj>()
  /**
   * Last query published by the filter; holders highlight it whenever it is not empty.
   */
  private var searchString = ""

  fun setItems(items: List<FuelItemObj>) {
    // The cast keeps the caller's own list without copying, and throws ClassCastException for any
    // List that is not an ArrayList.
    this.items = items as ArrayList
    this.filteredItems = this.items
    notifyDataSetChanged()
  }

  fun addItems(items: List<FuelItemObj>) {
    val startIndex = this.items.size
    val itemCount = items.size
    // True when a search has narrowed the display. Appending shows the full list again, so
    // positions shift and a full refresh is needed. Example: 10 items with 3 shown, adding 5 shows
    // all 15; unfiltered, the same call inserts range (10, 5).
    val wasFiltered = filteredItems !== this.items

    this.items.addAll(items)
    this.filteredItems = this.items
    if (wasFiltered) notifyDataSetChanged() else notifyItemRangeInserted(startIndex, itemCount)
  }

  fun setItemsWithListener(items: List<FuelItemObj>, itemClickListener: OnItemClickListener) {
    this.items = items as ArrayList
    this.filteredItems = this.items
    this.itemClickListener = itemClickListener
    notifyDataSetChanged()
  }

  override fun getFilter(): Filter {
    return object : Filter() {
      /**
       * Adds the item at most once: the second field is checked only if the first did not add it.
       * Example: car "Golf" with number "GO-12" and query "go" is added by the name match alone.
       */
      private fun addIfAnyContains(
        query: String,
        first: String?,
        second: String?,
        result: MutableList<FuelItemObj>,
        item: FuelItemObj
      ) {
        addIfContains(query, first, result, item)
        if (result.lastOrNull() !== item) {
          addIfContains(query, second, result, item)
        }
      }

      // Case-insensitive substring match using the app's language locale
      private fun addIfContains(query: String, value: String?, result: MutableList<FuelItemObj>, item: FuelItemObj) {
        if (value != null) {
          val lowerValue = value.lowercase(Locale(App.instance.loginManager.language))
          val lowerQuery = query.lowercase(Locale(App.instance.loginManager.language))
          if (lowerValue.contains(lowerQuery)) {
            result.add(item)
          }
        }
      }

      override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint.toString()
        val filtered: ArrayList<FuelItemObj>

        // An empty query hands back the items instance itself, so filteredItems becomes identical
        // to items again and addItems treats the list as unfiltered.
        if (query.isEmpty()) {
          filtered = this@FuelItemAdapter.items
        } else {
          val items = arrayListOf<FuelItemObj>()
          for (item in this@FuelItemAdapter.items) {
            // Cars match on name or number, payment cards on title or card id, and every other
            // type on title only.
            when (item.type) {
              ItemType.Car -> addIfAnyContains(query, item.carName, item.carNumber, items, item)
              ItemType.PaymentCard -> addIfAnyContains(query, item.title, item.cardId, items, item)
              else -> addIfContains(query, item.title, items, item)
            }
          }
          filtered = items
        }

        val filterResults = FilterResults()
        filterResults.values = filtered
        return filterResults
      }

      /**
       * Android's Filter calls performFiltering off the main thread and this method on it, so
       * state changes only here. Null results leave the list and query untouched.
       */
      override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        results?.also {
          searchString = constraint.toString()
          filteredItems = it.values as ArrayList<FuelItemObj>
          notifyDataSetChanged()
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return filteredItems.size
  }

  /**
   * Address, Car and PaymentCard get their own layouts; any other type falls back to the default
   * row.
   */
  override fun getItemViewType(position: Int): Int {
    return when (filteredItems[position].type) {
      ItemType.Car -> typeCar
      ItemType.Address -> typeAddress
      ItemType.PaymentCard -> typePaymentCard
      else -> typeDefault
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The type is recomputed from the same position, so each cast matches the holder
    // onCreateViewHolder built for that type.
    val viewType = getItemViewType(position)
    if (viewType == typeDefault) {
      val viewHolder = holder as DefaultViewHolder
      val item = filteredItems[position]
      viewHolder.bind(item, itemClickListener, searchString)
    } else if (viewType == typeCar) {
      val viewHolder = holder as CarViewHolder
      val item = filteredItems[position]
      viewHolder.bind(item, itemClickListener, searchString)
    } else if (viewType == typeAddress) {
      val viewHolder = holder as ItemTypeSwitchMap
      val item = filteredItems[position]
      viewHolder.bind(item, itemClickListener, searchString)
    } else if (viewType == typePaymentCard) {
      val viewHolder = holder as PaymentCardViewHolder
      val item = filteredItems[position]
      viewHolder.bind(item, itemClickListener, searchString)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val viewHolder = inflateBinding<ToolbarItemBinding>(R.layout.toolbar_item, parent)
    val personHolder = inflateBinding<ExtendedCardBinding>(R.layout.extended_card, parent)
    val mAddressBinding = inflateBinding<FuelItemAddressBinding>(R.layout.fuel_item_address, parent)
    // Payment card rows reuse the address layout; their bind fills it differently.
    val paymentCardBinding = inflateBinding<FuelItemAddressBinding>(R.layout.fuel_item_address, parent)

    return when {
      viewType == typeCar -> CarViewHolder(personHolder)
      viewType == typeAddress -> {
        return ItemTypeSwitchMap(mAddressBinding)
      }

      viewType == typePaymentCard -> {
        return PaymentCardViewHolder(paymentCardBinding)
      }

      else -> DefaultViewHolder(viewHolder)
    }
  }

  /**
   * Row for Address items: fixed switch-map icon, title only, subtitle hidden.
   */
  class ItemTypeSwitchMap(private val binding: FuelItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun handleClick(item: FuelItemObj, clickListener: OnItemClickListener, v: View) {
      // The adapter never sets selected back to false; clearing an earlier selection and redrawing
      // are up to the listener.
      item.selected = true
      clickListener.onItemClicked(item)
    }

    fun bind(item: FuelItemObj, clickListener: OnItemClickListener, searchString: String) {
      binding.iconView.setImageResource(R.drawable.fuel_item_switch_map)

      if (searchString.isNotEmpty()) {
        binding.titleView.text = TextFormatter.highlightPhrase(item.title, searchString)
      } else {
        binding.titleView.text = item.title
      }

      binding.selectedIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
      binding.subtitleView.visibility = View.GONE
      // The click listener is set again on every bind so a recycled view always refers to its
      // current item.
      binding.root.setOnClickListener { v -> handleClick(item, clickListener, v) }
    }
  }

  class CarViewHolder(private val binding: ExtendedCardBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun handleClick(item: FuelItemObj, clickListener: OnItemClickListener, v: View) {
      item.selected = true
      clickListener.onItemClicked(item)
    }

    fun bind(item: FuelItemObj, clickListener: OnItemClickListener, searchString: String) {
      if (searchString.isNotEmpty()) {
        // When highlighting, a null car name or number becomes empty text.
        binding.subtitleView.text = item.carNumber?.let { TextFormatter.highlightPhrase(it, searchString) } ?: ""
        binding.titleView.text = item.carName?.let { TextFormatter.highlightPhrase(it, searchString) } ?: ""
      } else {
        binding.subtitleView.text = item.carNumber
        binding.titleView.text = item.carName
      }

      // Change card background, when the item is selected.
      if (item.selected) {
        binding.cardView.setBackgroundResource(R.drawable.list_item_active_box)
      } else {
        binding.cardView.setBackgroundResource(R.drawable.list_item_inactive_box)
      }

      // Show the car thumbnail when a URL is available, otherwise the type icon.
      if (item.thumbUrl != null) {
        binding.detailCard.visibility = View.VISIBLE
        binding.actionIcon.visibility = View.GONE

        // Glide loads the thumbnail into trailingIcon, which sits in the now-visible detailCard.
        Glide.with(binding.root.context)
          .load(item.thumbUrl)
          .into(binding.trailingIcon)
      } else {
        binding.detailCard.visibility = View.GONE
        binding.actionIcon.visibility = View.VISIBLE

        binding.actionIcon.setImageResource(IconResources.iconResource(item.icon))
      }

      binding.root.setOnClickListener { v -> handleClick(item, clickListener, v) }
    }
  }

  class DefaultViewHolder(private val binding: ToolbarItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun handleClick(item: FuelItemObj, clickListener: OnItemClickListener, v: View) {
      item.selected = true
      clickListener.onItemClicked(item)
    }

    fun bind(item: FuelItemObj, clickListener: OnItemClickListener, searchString: String) {
      if (searchString.isNotEmpty()) {
        binding.titleText.text = TextFormatter.highlightPhrase(item.title, searchString)
      } else {
        binding.titleText.text = item.title
      }

      // In default rows iconView serves only as the selection marker.
      binding.iconView.visibility = if (item.selected) View.VISIBLE else View.GONE
      binding.root.setOnClickListener { v -> handleClick(item, clickListener, v) }
    }
  }

  /**
   * Called after the tapped item has already been marked selected.
   */
  interface OnItemClickListener {
    fun onItemClicked(item: FuelItemObj)
  }

  class PaymentCardViewHolder(private val binding: FuelItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
    private fun handleClick(item: FuelItemObj, clickListener: OnItemClickListener, v: View) {
      item.selected = true
      clickListener.onItemClicked(item)
    }

    fun bind(item: FuelItemObj, clickListener: OnItemClickListener, searchString: String) {
      // Card rows show the card id as a single-line title and the item's title as the subtitle.
      binding.titleView.setLines(1)
      binding.iconView.setBackgroundResource(R.drawable.data_trip_card_selector)

      if (searchString.isNotEmpty()) {
        binding.titleView.text = TextFormatter.highlightPhrase(item.cardId, searchString)
        // While searching, a null or empty title gives empty text; without a search, a null or
        // blank title shows "-".
        binding.subtitleView.text = if (item.title.isNullOrEmpty()) "" else TextFormatter.highlightPhrase(item.title, searchString)
      } else {
        binding.titleView.text = item.cardId
        binding.subtitleView.text = if (item.title.isNullOrBlank()) "-" else item.title
      }

      binding.selectedIcon.visibility = if (item.selected) View.VISIBLE else View.GONE
      binding.root.setOnClickListener { v -> handleClick(item, clickListener, v) }
    }
  }
}
