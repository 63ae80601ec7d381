/*
 * Shows workspaces in a RecyclerView, one settings_item row each, and passes a tapped row's
 * workspace to a listener. setItems stores the list and the listener and must run before any row
 * is bound, because binding reads the lateinit listener.
 */
package com.lanmenia.app.chat.create.workspace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding.SettingsItemBinding
import model.Workspace

class WorkspaceAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private var items: List<Workspace> = ArrayList()
    private lateinit var itemClickListener: WorkspaceClickListener

    interface WorkspaceClickListener {
        fun onWorkspaceSelected(workspace: Workspace)
    }

    /**
     * The position comes from RecyclerView and stays below the size reported by getItemCount, so
     * the lookup stays in range.
     */
    private fun bindItem(holder: WorkspaceAdapter.WorkspaceViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    class WorkspaceViewHolder(private val binding: SettingsItemBinding): RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(clickListener: WorkspaceClickListener, item: Workspace, view: View) {
            clickListener.onWorkspaceSelected(item)
        }
        fun bind(item: Workspace, clickListener: WorkspaceClickListener) {
            // Exactly one of the two views shows: the icon when the workspace has no image, the
            // card when it has one.
            binding.iconView.visibility = if(item.image == null) View.VISIBLE else View.GONE
            binding.card.visibility = if(item.image != null) View.VISIBLE else View.GONE
            item.image?.let {
                // Only workspaces with an image set the secondary text, and it is set to that
                // image's URL.
                binding.setSecondaryText(it.url)

            }


            binding.setPrimaryText(item.name)
            binding.actionLayout.setOnClickListener { view -> onItemClick(clickListener, item, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            = WorkspaceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.settings_item, parent, false))

    fun setItems(items: List<Workspace>, itemClickListener: WorkspaceClickListener) {
        this.items = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates WorkspaceViewHolder.
        bindItem(holder as WorkspaceViewHolder, position)

    }
}
