/*
 * Shows a list of ListItem rows, each with a title, an item count and a start button, and passes a
 * row's item to a caller-supplied listener when its button is tapped. setItems swaps in a copy of
 * the data, stores the listener and redraws every row, so the listener always arrives together
 * with the data it serves.
 */
package com.lanmenia.app.dashboard.ui.inspections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallButtonRowBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.ui.ButtonSmall
import inspection.ListItem

class InspectionListAdapter() : RecyclerView.Adapter<InspectionListAdapter.ViewHolder>() {

    private var items: List<ListItem> = mutableListOf()
    /**
     * Set only by setItems; no row can be bound before then, because items starts empty and
     * getItemCount is zero until the first call.
     */
    private lateinit var itemClickListener: OnItemClickListener

    class ViewHolder(val binding: SmallButtonRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListItem, clickListener: OnItemClickListener) {
            binding.subtitleText.text = item.title
            // The count goes in the title view and the name in the subtitle, e.g. itemCount 3
            // shows "3 " followed by the translated word.
            binding.titleText.text = "${item.itemCount} " + translate("items")
            binding.button.setPrimaryStyle()
            binding.button.text = translate("start")
            binding.button.setOnClickListener(object : ButtonSmall.OnClickListener {
                override fun onClick() {
                    // The listener captured at bind time gets the whole ListItem, not its
                    // position.
                    clickListener.onItemClick(item)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SmallButtonRowBinding>(inflater, R.layout.small_button_row, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<ListItem>, itemClickListener: OnItemClickListener) {
        // Copied so later changes to the caller's list don't alter the rows shown until setItems
        // runs again.
        this.items = ArrayList(items)
        this.itemClickListener = itemClickListener
        // Redraws every row at once, with no per-item change animations.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItem)
    }
}
