/*
 * Lists attachment items in a RecyclerView with a single row type. setItems replaces both the list
 * and the click listener and then refreshes every row. Each row binds its item and reports a tap
 * on the thumbnail as a delete request. Because the list starts empty, no row is bound before
 * setItems has supplied the listener.
 */
package com.lanmenia.app.chat.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import app.databinding.AttachmentItemBinding

class AttachmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 and onBindViewHolder never reads the lateinit listener
     * before setItems runs.
     */
    private var items: ArrayList<AttachmentItem> = ArrayList()
    private lateinit var itemClickListener: OnItemClickListener

    class AttachmentViewHolder(val binding: AttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AttachmentItem, clickListener: OnItemClickListener) {
            binding.attachmentItem = item
            // Only a tap on the thumbnail, not the whole row, triggers onDeleteClick.
            binding.thumbnailImage.setOnClickListener {
                clickListener.onDeleteClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onDeleteClick(attachment: AttachmentItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only ever creates AttachmentViewHolder.
        with(holder as AttachmentViewHolder) {
            bind(item, itemClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AttachmentViewHolder(getBinding(2131558498, parent))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getBinding(layoutId: Int, parent: ViewGroup): T {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        ) as T
    }

    fun setItems(list: List<AttachmentItem>, itemClickListener: OnItemClickListener) {
        // The caller's list object is kept rather than copied, so later changes to it appear after
        // the next notify.
        this.items = list as ArrayList<AttachmentItem>
        this.itemClickListener = itemClickListener
        // Redraws every row; no item-level change events are sent.
        notifyDataSetChanged()
    }

}
