/*
 * Shows a list of status entities as single-text rows and passes a tapped row's entity to a
 * listener. The caller supplies both the list and the listener through setItems, which replaces
 * the data and redraws every row. Each row's click handler reads the adapter-wide click flag at
 * tap time, so changing that flag also affects rows already on screen.
 */
package com.lanmenia.app.dashboard.ui.worktime.fragments.statuses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding3
import app.status.StatusEntity
import com.lanmenia.app.R

class StatusesAdapter : RecyclerView.Adapter<StatusesAdapter.ViewHolder>() {

    /**
     * Holds a new list copied in setItems, so later changes to the caller's list do not show up
     * here until setItems is called again.
     */
    private var items: List<StatusEntity> = listOf()
    /**
     * Assigned only in setItems; the list starts empty, so no row can be bound before this is set.
     */
    private lateinit var itemClickListener: ItemClickListener
    /**
     * Read inside the click handler when a tap happens, not when a row is bound, so toggling it
     * needs no rebinding.
     */
    private var clickEnabled = true

    private fun bindItem(holder: ViewHolder, position: Int) {
        holder.bind(items[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: TextOnlyBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.worktime_status_item,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    fun isClickEnabled(): Boolean {
        return clickEnabled
    }

    fun setItems(items: List<StatusEntity>, itemClickListener: ItemClickListener) {
        this.items = items.toMutableList()
        this.itemClickListener = itemClickListener

        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: TextOnlyBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StatusEntity, clickListener: ItemClickListener) {
            binding.textView.text = item.name

            binding.root.setOnClickListener {
                if (isClickEnabled()) {
                    clickListener.onItemClick(item)
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: StatusEntity)
    }
}
