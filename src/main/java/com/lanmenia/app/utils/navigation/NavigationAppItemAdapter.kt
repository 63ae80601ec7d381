package com.lanmenia.app.utils.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleIconBinding
import app.navigation.NavigationApp
import com.lanmenia.app.R

/**
 * The installed navigation apps, the selected one checked. A tap selects the app before the
 * listener hears of it, so the listener stores the tapped app as the default.
 */
class NavigationAppItemAdapter : RecyclerView.Adapter<NavigationAppItemAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClick(item: NavigationApp)
    }

    private var items = listOf<NavigationApp>()
    private var listener: Listener? = null

    fun submit(list: List<NavigationApp>, listener: Listener) {
        items = list
        this.listener = listener
        notifyDataSetChanged()
    }

    /** Leaves only [item] checked. */
    fun selectItem(item: NavigationApp) {
        items.forEach { it.selected = it === item }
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
            item.selected = true
            listener?.onItemClick(item)
        }
    }

    class ViewHolder(val binding: TitleIconBinding) : RecyclerView.ViewHolder(binding.root)
}
