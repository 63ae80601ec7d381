/*
 * Shows car types as selectable cards with a title, an icon chosen by key and a border that
 * reflects the selected flag. setItems must run first, because it supplies both the list copy and
 * the listener that binding uses. A tap flips the item's flag and passes the item to the listener.
 * updateSelected then copies that flag into the list, clears one other selected entry and redraws
 * only the rows that changed.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.additional_information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.newbooking.models.CarType
import app.databinding2.CardImageBinding

class CarTypeAdapter : RecyclerView.Adapter<CarTypeAdapter.ViewHolder>(){
    /**
     * Lateinit, so reading it before setItems throws. No row binds before then, because the list
     * starts empty.
     */
    private lateinit var itemClickListener: OnItemClickListener
    private var items = arrayListOf<CarType>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<CardImageBinding>(
                LayoutInflater.from(parent.context),
                R.layout.card_image,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<CarType>, itemClickListener: OnItemClickListener) {
        // Copied so that later changes to the caller's list do not alter the adapter's rows.
        this.items = ArrayList(items)
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateSelected(item: CarType){
        val selectedValue = item.selected
        // Example: A is selected and B is tapped, so B arrives with selected true. B's row is set
        // to true here, then A is found below and set to false.
        val firstItemIndex = items.indexOfFirst { item.key == it.key }
        items[firstItemIndex].selected = selectedValue
        notifyItemChanged(firstItemIndex)

        // Deselect another previously selected item, so only one stays selected
        val secondItemIndex = items.indexOfFirst { it.key != item.key && it.selected == true }
        if (secondItemIndex != -1){
            items[secondItemIndex].selected = false
            notifyItemChanged(secondItemIndex)
        }
    }

    class ViewHolder(val binding: CardImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CarType, clickListener: OnItemClickListener) {
            binding.apply {
                titleText.text = item.title

                // selected must be non-null whenever a row binds.
                if (item.selected!!){
                    card.setBackgroundResource(R.drawable.border_rectangle_filled)
                } else {
                    card.setBackgroundResource(R.drawable.border_rectangle)
                }

                // Any key not listed here falls back to the default icon.
                val drawableId = when (item.key) {
                    "mini" -> R.drawable.car_type_value_7
                    "bus" -> R.drawable.car_type_value_8
                    "awd" -> R.drawable.car_type_icon_40
                    "luxury" -> R.drawable.car_type_icon_14
                    else -> R.drawable.car_type_value_4
                }

                iconImage.setImageResource(drawableId)
                listOf(root).forEach { view ->
                    view.setOnClickListener {
                        // Toggles the flag: true becomes false, false becomes true, and null
                        // becomes false, since null == false is false.
                        item.selected = item.selected == false
                        clickListener.onItemClick(item)
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: CarType)
    }
}
