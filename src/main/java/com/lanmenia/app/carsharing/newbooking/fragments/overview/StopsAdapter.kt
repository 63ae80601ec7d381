/*
 * Lists destination stops as rows. setItems swaps the whole list and redraws every row. Each
 * holder writes the stop's address into its row and styles the row by stop type.
 */
package com.lanmenia.app.carsharing.newbooking.fragments.overview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.analytics.inflateBinding
import app.databinding2.ListItemBaseBinding
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import stops.DestinationStopType
import widget.ext.setColorRes

class StopsAdapter : RecyclerView.Adapter<StopsAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: ArrayList<DestinationStopItem> = arrayListOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(inflateBinding(R.layout.list_item_base, parent))
    }

    override fun getItemCount() = items.size

    fun setItems(list: List<DestinationStopItem>) {
        // The given list must be an ArrayList at runtime, or the cast throws ClassCastException.
        // The adapter keeps that same list object rather than copying it.
        this.items = list as ArrayList<DestinationStopItem>
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DestinationStopItem) {
            // Every item must have a type, or the !! throws before the address is written.
            this.init(item.type!!)
            binding.labelView.text = item.item?.address
        }

        /**
         * START hides the right divider and FINISH hides the left, while STOP shows both, so the
         * connecting line stops at the route's ends. Any other type changes nothing, so a recycled
         * row keeps the tint and dividers it had before.
         */
        private fun init(type: DestinationStopType) {
            when (type) {
                DestinationStopType.START -> {
                    binding.icon.setColorRes(2132083156)
                    binding.rightDivider.visibility = View.INVISIBLE
                    binding.leftDivider.visibility = View.VISIBLE
                }
                DestinationStopType.STOP -> {
                    binding.icon.setColorRes(2132083157)
                    binding.rightDivider.visibility = View.VISIBLE
                    binding.leftDivider.visibility = View.VISIBLE
                }
                DestinationStopType.FINISH -> {
                    binding.icon.setColorRes(2132083154)
                    binding.rightDivider.visibility = View.VISIBLE
                    binding.leftDivider.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }
    }
}
