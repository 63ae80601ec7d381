/*
 * Adapter for a list of image attachments that sits under a single title row. The title row is
 * added with the first image and removed with the last. Title and image rows share one items list
 * and are told apart by their TYPE. getItemViewType maps them to two private view type ids, which
 * pick the holder class. setItems must run before any image row is bound, because the lateinit
 * click listener is read during binding. Each bound holder is also recorded in holderHashMap,
 * keyed by its adapter position.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextImageBinding
import app.databinding.TranslatableTextBinding2
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment.Companion.TYPE
import app.analytics.inflateBinding

class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<ImageAttachment>()

    private lateinit var itemClickListener: OnItemClickListener

    private val TYPE_IMAGE = 1
    private val TYPE_ATTACHMENTS_TITLE = 2

    var holderHashMap = hashMapOf<Int, RecyclerView.ViewHolder>()

    fun setItems(list: List<ImageAttachment>, itemClickListener: OnItemClickListener) {
        // The cast keeps the caller's own list object rather than a copy, and a list that is not
        // an ArrayList makes it throw ClassCastException.
        this.items = list as ArrayList<ImageAttachment>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    private fun generateAttachmentsTitle() = ImageAttachment(TYPE.ATTACHMENTS_TITLE)
    /**
     * Only IMAGE items count here, so a list holding just a title row reports false.
     */
    private fun isAttachmentsAdded() = items.filter { it.type == TYPE.IMAGE }.count() > 0
    /**
     * Example: for an empty list, adding an image gives [title, image] and notifies an insert of 2
     * rows at 0. For [title, image], adding one more gives [title, image, image] and notifies an
     * insert of 1 row at 2.
     */
    fun addNewAttachment(item: ImageAttachment) {
        val sizeBefore = items.size
        if (isAttachmentsAdded()) {
            items.add(item)
            notifyItemRangeInserted(sizeBefore, 1)
        } else {
            // The first image also brings the title row
            items.add(generateAttachmentsTitle())
            items.add(item)
            notifyItemRangeInserted(sizeBefore, 2)
        }
    }

    fun deleteAttachment(item: ImageAttachment) {
        // indexOf matches by equals; an item not in the list gives -1 and removeAt throws.
        val index = items.indexOf(item)
        items.removeAt(index)
        notifyItemChanged(index)

        // Example: [title, image] minus the image leaves [title], which has no image, so the title
        // is dropped too and the list becomes empty.
        if (!isAttachmentsAdded()) items.removeAt(items.indexOfFirst { it.type == TYPE.ATTACHMENTS_TITLE })

        notifyDataSetChanged()
    }

    /**
     * Holders are matched by equality, which for these holders is reference identity. When several
     * keys point to the same holder, only the last one found is removed.
     */
    fun deleteHashedHolder(holder: ImageViewHolder?) {
        var key = -1
        holderHashMap.forEach { if (it.value == holder) key = it.key }
        if (key != -1) holderHashMap.remove(key)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any type other than IMAGE is shown as a title row.
        return if (items[position].type == TYPE.IMAGE) TYPE_IMAGE else TYPE_ATTACHMENTS_TITLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if (type == TYPE_IMAGE) {
            val imageHolder = holder as ImageViewHolder
            val item = items[position]
            imageHolder.setData(item, itemClickListener)
            // The holder is kept out of RecyclerView's reuse pool, so it stays bound to this item.
            holder.setIsRecyclable(false)
            // A later bind at the same position overwrites the entry for that key.
            holderHashMap[imageHolder.adapterPosition] = holder
        } else if (type == TYPE_ATTACHMENTS_TITLE) {
            val titleHolder = (holder as AttachmentsTitleHolder)
            titleHolder.bind("attachment")
            holderHashMap[titleHolder.adapterPosition] = holder
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val linkBinding = inflateBinding(2131558621, parent) as TextImageBinding
        val attachmentsTitleBinding = inflateBinding(2131558615, parent) as TranslatableTextBinding2
        // Any viewType other than TYPE_IMAGE produces a title holder.
        return if (viewType == TYPE_IMAGE) ImageViewHolder(linkBinding) else AttachmentsTitleHolder(
            attachmentsTitleBinding
        )
    }

    class ImageViewHolder(val binding: TextImageBinding) : RecyclerView.ViewHolder(binding.root) {
        private var item = ImageAttachment()
        private var thisHolder: ImageViewHolder? = null

        /**
         * Requires item.file to be non-null; otherwise the !! throws. The delete icon is shown and
         * wired only when canBeDeleted is set. If bind runs before setData, the delete callback
         * receives a null holder.
         */
        fun bind(item: ImageAttachment, clickListener: OnItemClickListener) {
            binding.text = item.file!!.url
            binding.endIcon.setOnClickListener { clickListener.onAttachmentClick(item) }
            if (item.canBeDeleted) {
                binding.startIcon.visibility = View.VISIBLE
                binding.startIcon.setOnClickListener {  clickListener.onAttachmentDelete(item,thisHolder) }
            } else binding.startIcon.visibility = View.GONE
        }

        fun setData(item: ImageAttachment, clickListener: OnItemClickListener) {
            this.item = item
            // Stores a self reference, so the delete click can pass this holder back to the
            // listener.
            thisHolder = this
            bind(item, clickListener)
        }
    }

    class AttachmentsTitleHolder(val binding: TranslatableTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.text.setText(title)
        }
    }

    /**
     * Callbacks from image rows: opening an attachment, and deleting one along with the holder
     * that showed it.
     */
    interface OnItemClickListener {
        fun onAttachmentClick(item: ImageAttachment)
        fun onAttachmentDelete(item: ImageAttachment,holder: ImageViewHolder?)
    }
}
