package com.lanmenia.app.dashboard.ui.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.conversation.Conversation
import app.databinding.ConversationBaseBinding
import app.strings.translate
import app.viewmodel.ConversationEvent
import java.util.Collections

class ConversationAdapter : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(conversation: Conversation)
        fun onItemLongClick(conversation: Conversation)
    }

    private var items: ArrayList<Conversation> = ArrayList()

    private lateinit var itemClickListener: ItemClickListener

    fun addItem(item: Conversation) {
        // Items are unique by conversationId; an item whose id is already listed is ignored.
        if (items.filter { it.conversationId == item.conversationId }.isEmpty()) {
            items.add(item)
            notifyDataSetChanged()
        }
    }

    fun updateConversation(conversation: Conversation) {

        // End of the leading block of favorite conversations
        var lastFavoriteIndex = -1
        for (i in items.indices) {
            if (!items[i].isFavorite!!) {
                break
            }
            lastFavoriteIndex = i
        }

        var index = 0
        // If no id matches, index stays 0.
        for (i in items.indices) {
            if (conversation.conversationId == items[i].conversationId) {
                items[i].copyFrom(conversation)
                index = i
                break
            }
        }
        notifyItemChanged(index)
        // An item not at the top moves to the first slot after the favorites. With two favorites
        // and the item at 4, it goes to 2. With none, it goes to 0.
        if (index != 0) {
            if (lastFavoriteIndex == -1) {
                moveItem(index, 0)
            } else {
                moveItem(index, lastFavoriteIndex + 1)
            }
        }
    }

    fun applyEvent(item: ConversationEvent) {
        var index = 0
        for (i in items.indices) {
            if (items[i].conversationId == item.conversationId) {
                items[i].status = item.status
                index = i
                break
            }
        }
        notifyItemChanged(index)
    }

    fun moveItem(fromIndex: Int, targetIndex: Int) {

        // Exchanges the two entries; the items between them keep their places.
        Collections.swap(items, fromIndex, targetIndex)
        notifyItemMoved(fromIndex, targetIndex)
    }

    class ConversationViewHolder(private val binding: ConversationBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun handleClick(clickListener: ItemClickListener, item: Conversation, view: View) {
            clickListener.onItemClick(item)
        }

        private fun handleLongClick(
            clickListener: ItemClickListener,
            item: Conversation,
            view: View
        ): Boolean {
            clickListener.onItemLongClick(item)
            return true
        }

        fun bind(item: Conversation, clickListener: ItemClickListener) {
            binding.viewModel = item
            if (item.groupImageUrl.isNullOrEmpty()) {
                binding.messageCard.visibility = View.GONE
                binding.conversationIcon.root.visibility = View.VISIBLE
            } else {
                binding.messageCard.visibility = View.VISIBLE
                binding.conversationIcon.root.visibility = View.GONE
            }

            binding.titleText.text =
                if (item.isAdmin == true) translate("message_deleted") else item.lastMsgText

            // A null isMuted, isFavorite or isYouLastMessageUser throws in this block.
            binding.actionImage.visibility = if (item.isMuted!!) View.VISIBLE else View.GONE

            val unread = item.unreadTotal
            // The count is hidden when it is null or zero.
            binding.durationText.visibility = if (unread != null && unread != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.durationText.text = if (unread != null) {
                // Caps the label width. For example, 120 unread shows "99+", and 98 shows "98".
                if (unread >= 99) {
                    "99+"
                } else {
                    "$unread"
                }
            } else {
                ""
            }

            binding.avatarImage.visibility = if (item.isFavorite!!) View.VISIBLE else View.GONE

            binding.statusImage.visibility =
                if (item.isYouLastMessageUser!!) View.VISIBLE else View.GONE

            binding.footerLayout.setOnClickListener { handleClick(clickListener, item, it) }
            // Returning true consumes the long press.
            binding.root.setOnLongClickListener { handleLongClick(clickListener, item, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding: ConversationBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.conversation_base,
            parent,
            false
        )
        return ConversationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindItem(holder: ConversationViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, itemClickListener)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun setItems(list: List<Conversation>, itemClickListener: ItemClickListener) {
        // The list must be an ArrayList or the cast throws. It is held directly, not copied, so
        // edits made here also change the caller's list.
        items = list as ArrayList<Conversation>
        // Must be called before the first bind, since bindItem passes this listener to every
        // holder.
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }
}
