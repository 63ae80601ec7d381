/*
 * Backs the language list: each row shows the entry's native name and emoji, plus a check icon
 * when its selected flag is true. setItems must run before any row is bound, because it supplies
 * the listener each ViewHolder forwards taps to. markSelected rewrites the flags so that only the
 * first entry with the tapped code is selected.
 */
package com.lanmenia.app.dashboard.ui.menu.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding.ImageTitleBinding
import app.language.LanguageEntity

class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    private var items = ArrayList<LanguageEntity>()
    /**
     * Binding a row before setItems throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    fun setItems(items: List<LanguageEntity>, itemClickListener: ItemClickListener) {
        // The cast needs an ArrayList, and any other List implementation throws
        // ClassCastException. The list is kept by reference, so markSelected changes the caller's
        // entities.
        this.items = items as ArrayList<LanguageEntity>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val listItem: ImageTitleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.image_title,
            parent,
            false
        )
        return LanguageViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every flag is cleared first. With duplicate codes only the first match is set, and if no
     * code matches, the !! throws NullPointerException.
     */
    fun markSelected(item: LanguageEntity) {
        items.forEach {
            it.selected = false
        }
        items.firstOrNull {
            it.code == item.code
        }!!.selected = true
    }

    private fun bindItem(holder: LanguageViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        bindItem(holder, position)
    }

    interface ItemClickListener {
        fun onItemClicked(item: LanguageEntity)
    }

    class LanguageViewHolder(private val binding: ImageTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageEntity, itemClickListener: ItemClickListener) {
            binding.subtitleView.text = item.nameNative
            // The selected flag is nullable, so a null value throws here. Each entity needs a flag
            // set before its row is bound.
            binding.iconView.visibility = if (item.selected!!) View.VISIBLE else View.GONE
            binding.titleView.text = item.iconEmoji
            // The listener captures this item, and rebinding a recycled holder replaces it.
            binding.root.setOnClickListener { v: View? ->
                itemClickListener.onItemClicked(item)
            }
        }
    }
}
