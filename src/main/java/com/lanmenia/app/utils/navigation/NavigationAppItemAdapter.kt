package com.lanmenia.app.utils.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleIconBinding
import app.navigation.NavigationApp
import com.lanmenia.app.R

/**
 * The navigation apps to choose from, the chosen one checked. A tap toggles that row's choice and
 * hands the row to the listener, which stores it and calls selectItem.
 */
class NavigationAppItemAdapter : RecyclerView.Adapter<NavigationAppItemAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(item: NavigationApp)
    }

    private var items: List<NavigationApp> = emptyList()
    private var listener: Listener? = null

    fun submit(items: List<NavigationApp>, listener: Listener) {
        this.items = items
        this.listener = listener
        notifyDataSetChanged()
    }

    /** Only the given app stays chosen. */
    fun selectItem(item: NavigationApp) {
        items.forEach { if (it !== item) it.selected = false }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.navigation_app_item, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setModel(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            item.selected = item.selected != true
            listener?.onItemClick(item)
        }
    }

    class ViewHolder(val binding: TitleIconBinding) : RecyclerView.ViewHolder(binding.root)
}
