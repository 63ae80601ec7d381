/*
 * Shows CarItem entries in a RecyclerView as three kinds of rows: title text, message text and car
 * cards. getItemViewType maps each item's type to a private view-type code, onCreateViewHolder
 * builds the matching holder, and onBindViewHolder fills it. setItems must run before any car row
 * binds, because it also stores the click listener that car rows use. addItems appends further
 * pages to the end, and updateSelected moves the highlight to a single car.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ExtendedCardBinding
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import app.databinding.TextOnlyBinding
import app.databinding.TitleTextBinding
import app.analytics.IconResources
import app.analytics.inflateBinding

class VehicleSelectAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct from each other.
     */
    private val TITLE = 1
    private val CAR = 2
    private val MESSAGE = 3

    private var items: ArrayList<CarItem> = ArrayList()
    /**
     * Assigned only in setItems; binding a car row before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener

    class TitleViewHolder(val binding: TitleTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            // A null text leaves whatever text the recycled view showed last.
            text?.let {
                binding.titleView.text = text
            }
        }
    }

    class MessageViewHolder(val binding: TextOnlyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String?) {
            text?.let {
                binding.textView.text = text
            }
        }
    }

    class CarViewHolder(val binding: ExtendedCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CarItem, listener: OnItemClickListener) {

            binding.subtitleView.setText(item.fullTitle)

            // The background reflects the selection flag, so rebinding after updateSelected swaps
            // the card between the two drawables.
            if (item.selected!!) {
                binding.cardView.setBackgroundResource(R.drawable.selector_item_selected)
            } else {
                binding.cardView.setBackgroundResource(R.drawable.selector_item_unselected)
            }

            // A car with a thumbnail URL shows the detail card with the image loaded by Glide into
            // trailingIcon; otherwise that card is hidden and actionIcon shows a drawable looked
            // up from item.icon.
            if (item.thumbUrl != null) {
                binding.detailCard.visibility = View.VISIBLE
                binding.actionIcon.visibility = View.GONE

                Glide
                    .with(binding.root.context)
                    .load(item.thumbUrl)
                    .into(binding.trailingIcon)
            } else {
                binding.detailCard.visibility = View.GONE
                binding.actionIcon.visibility = View.VISIBLE

                binding.actionIcon.setImageResource(IconResources.resIdFor(item.icon))
            }

            binding.subtitleView.setText(item.carNumber)
            binding.titleView.setText(item.shortDescription)

            // A click passes the bound item to the listener that was given to setItems.
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }

        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Any type other than TITLE or MESSAGE falls back to a car card.
        return when (items[position].type) {
            CarItem.Companion.TYPE.TITLE -> {
                TITLE
            }
            CarItem.Companion.TYPE.MESSAGE -> {
                MESSAGE
            }
            else -> {
                CAR
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)

        // Title and message rows take their display text from carNumber.
        if (type == TITLE) {
            (holder as TitleViewHolder).bind(items[position].carNumber)
        } else if (type == CAR) {
            (holder as CarViewHolder).bind(items[position], itemClickListener)
        } else if (type == MESSAGE) {
            (holder as MessageViewHolder).bind(items[position].carNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val titleBinding = inflateBinding(R.layout.title_text, parent) as TitleTextBinding
        val carBinding = inflateBinding(R.layout.extended_card, parent) as ExtendedCardBinding
        val messageBinding = inflateBinding(R.layout.text_only, parent) as TextOnlyBinding

        // Unknown view types also get a car holder, matching the fallback in getItemViewType.
        return if (viewType == TITLE) {
            TitleViewHolder(titleBinding)
        } else if (viewType == MESSAGE) {
            MessageViewHolder(messageBinding)
        } else {
            CarViewHolder(carBinding)
        }
    }

    /**
     * Appends after the current end, so existing rows are not rebound; e.g. 10 rows plus 5 new
     * ones report an insert of 5 rows starting at position 10.
     */
    fun addItems(items: List<CarItem>) {
        val oldSize = this.items.size
        val newSize = items.size
        this.items.addAll(items)

        notifyItemRangeInserted(oldSize, newSize)
    }

    fun setItems(list: List<CarItem>, itemClickListener: OnItemClickListener) {
        // The list is kept by reference, not copied, so later addItems and updateSelected calls
        // change the caller's list as well.
        this.items = list as ArrayList<CarItem>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateSelected(item: CarItem) {
        // Every flag is cleared first, so only the matched car stays selected; the match is by
        // carNumber, so an equal number on a different instance is found.
        items.forEach {
            it.selected = false
        }

        items
            .indexOfFirst {
                it.carNumber == item.carNumber
            }
            .apply {
                items[this].selected = true
            }

        // Refreshes everything because the background of any row may have changed.
        notifyDataSetChanged()
    }

    /**
     * Implemented by whoever calls setItems.
     */
    interface OnItemClickListener {
        fun onItemClick(item: CarItem)
    }
}
