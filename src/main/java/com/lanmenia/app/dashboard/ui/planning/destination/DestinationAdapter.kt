/*
 * Shows a mixed list of DestinationDataItem rows in a RecyclerView, using one of four row layouts
 * chosen by each item's type. setItems replaces the whole list and stores the click listener that
 * attachment and message rows share, then redraws every row. getItemViewType maps each item type
 * to a view type code, onCreateViewHolder builds the matching holder, and onBindViewHolder gives
 * it the title text, the whole item or the item's FileItem with the listener. Preview, open and
 * remove taps go back to the listener with the file id, status and uploader id.
 */
package com.lanmenia.app.dashboard.ui.planning.destination

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.analytics.TextFormatter
import app.analytics.inflateBinding
import app.databinding.IconTextBinding
import app.databinding.MessageBinding
import app.databinding.TextImageBinding
import app.databinding.TitleBinding
import app.destination.DestinationDataItem
import app.places.FileItem
import com.lanmenia.app.app.App
import com.lanmenia.app.database.message.Attachment

class DestinationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so each must stay distinct; any item type other than TITLE, TEXT or
     * ATTACHMENT_FILE maps to MESSAGE_VIEW_TYPE.
     */
    private val TITLE_VIEW_TYPE = 1
    private val TEXT_VIEW_TYPE = 2
    private val ATTACHMENT_VIEW_TYPE = 3
    private val MESSAGE_VIEW_TYPE = 4

    /**
     * Starts empty, so getItemCount is 0 and nothing binds before setItems is called.
     */
    private var items: ArrayList<DestinationDataItem> = ArrayList()

    /**
     * onMessageClick receives the Attachment built from the FileItem, the file id as messageLink,
     * the item status and the uploader's user id; onRemoveClick receives only the file id.
     */
    interface ItemClickListener {
        fun onMessageClick(data: Attachment, messageLink: Int, status: String, userId: Int)

        fun onRemoveClick(messageId: Int)
    }

    /**
     * Reading this before setItems throws, but with an empty list no attachment or message row
     * binds, so setItems always runs first.
     */
    private lateinit var itemClickListener: ItemClickListener

    fun setItems(
        newItems: List<DestinationDataItem>,
        itemClickListener: ItemClickListener
    ) {
        // The cast keeps the caller's list object itself, so changes the caller makes to it later
        // show only after another notify call.
        items = newItems as ArrayList<DestinationDataItem>
        this.itemClickListener = itemClickListener
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // For example, an ATTACHMENT_FILE item gives 3, which onCreateViewHolder turns into an
        // AttachmentViewHolder.
        return when (items[position].type) {
            DestinationDataItem.DestinationItemType.TITLE -> TITLE_VIEW_TYPE
            DestinationDataItem.DestinationItemType.TEXT -> TEXT_VIEW_TYPE
            DestinationDataItem.DestinationItemType.ATTACHMENT_FILE -> ATTACHMENT_VIEW_TYPE
            else -> MESSAGE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder using the same mapping; TITLE items need non-null
        // text and attachment or message items need a non-null fileItem, or the !! throws.
        when (getItemViewType(position)) {
            TITLE_VIEW_TYPE -> (holder as TitleViewHolder).bind(items[position].text!!)
            TEXT_VIEW_TYPE -> (holder as TextViewHolder).bind(items[position])
            ATTACHMENT_VIEW_TYPE -> (holder as AttachmentViewHolder).bind(
                items[position].fileItem!!,
                itemClickListener
            )
            MESSAGE_VIEW_TYPE -> (holder as MessageViewHolder).bind(
                items[position].fileItem!!,
                itemClickListener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call inflates all four layouts against parent; only the one matching viewType ends
        // up in the returned holder.
        val titleBinding =
            inflateBinding<TitleBinding>(R.layout.title, parent)

        val textBinding =
            inflateBinding<IconTextBinding>(R.layout.icon_text, parent)

        val attachmentBinding =
            inflateBinding<MessageBinding>(R.layout.message, parent)

        val messageBinding =
            inflateBinding<TextImageBinding>(R.layout.text_image, parent)

        // Unknown codes fall to MessageViewHolder, matching the else branch in getItemViewType.
        return when (viewType) {
            TITLE_VIEW_TYPE -> TitleViewHolder(
                titleBinding
            )
            TEXT_VIEW_TYPE -> TextViewHolder(
                textBinding
            )
            ATTACHMENT_VIEW_TYPE -> AttachmentViewHolder(
                attachmentBinding
            )
            else -> MessageViewHolder(
                messageBinding
            )
        }
    }

    /**
     * Row for ATTACHMENT_FILE items, drawn with the MessageBinding layout: shows the attachment
     * and its formatted size, with preview and remove buttons.
     */
    class AttachmentViewHolder(private val binding: MessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentItem: FileItem = FileItem()

        private fun onAttachmentClick(
            clickListener: ItemClickListener,
            data: Attachment,
            item: FileItem,
            view: View
        ) {
            // Needs the file to have a user with a non-null id when tapped; the !! throws
            // otherwise.
            clickListener.onMessageClick(
                data,
                item.file.id,
                item.status,
                item.file.user!!.id!!
            )
        }

        private fun onRemoveClick(
            clickListener: ItemClickListener,
            item: FileItem,
            view: View
        ) {
            clickListener.onRemoveClick(item.file.id)
        }

        fun bind(
            item: FileItem,
            clickListener: ItemClickListener
        ) {
            item.let {
                // Built once per bind and captured by the preview click, so the listener gets the
                // same Attachment the row shows.
                val messageItem = Attachment.fromFileItem(it)
                binding.message = messageItem
                // The attachment size must be non-null; its formatted text is stored in the
                // binding's time variable.
                binding.time = TextFormatter.formatFileSize(messageItem.size!!.toLong())
                // Listeners are set again on every bind, so a recycled holder reports the item now
                // bound, not an earlier one.
                binding.previewButton.setOnClickListener { view ->
                    onAttachmentClick(
                        clickListener,
                        messageItem,
                        it,
                        view
                    )
                }
                binding.removeButton.setOnClickListener { view ->
                    onRemoveClick(
                        clickListener,
                        it,
                        view
                    )
                }
            }
        }
    }

    /**
     * Row for every other item type, drawn with the TextImageBinding layout: shows the attachment
     * url as text, endIcon opens it and startIcon removes it.
     */
    class MessageViewHolder(private val binding: TextImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentItem: FileItem = FileItem()

        private fun onMessageClick(
            clickListener: ItemClickListener,
            data: Attachment,
            item: FileItem,
            view: View
        ) {
            clickListener.onMessageClick(
                data,
                item.file.id,
                item.status,
                item.file.user!!.id!!
            )
        }

        private fun onRemoveClick(
            clickListener: ItemClickListener,
            item: FileItem,
            view: View
        ) {
            clickListener.onRemoveClick(item.file.id)
        }

        fun bind(
            item: FileItem,
            clickListener: ItemClickListener
        ) {
            item.let {
                val messageItem = Attachment.fromFileItem(it)
                binding.text = messageItem.url

                binding.endIcon.setOnClickListener { view ->
                    onMessageClick(
                        clickListener,
                        messageItem,
                        it,
                        view
                    )
                }

                // Only the uploader may remove the file
                binding.startIcon.visibility = View.GONE
                // With no user the icon stays hidden; otherwise it shows only for the logged-in
                // user, e.g. user id 7 with login id 7 gives VISIBLE, id 8 gives GONE.
                item.file.user?.let {
                    binding.startIcon.visibility =
                        if (it.id == App.instance.loginManager.getUserId()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                // Set even when the icon is GONE; a GONE view is not laid out, so it cannot be
                // tapped.
                binding.startIcon.setOnClickListener { view ->
                    onRemoveClick(
                        clickListener,
                        it,
                        view
                    )
                }
            }
        }
    }

    class TitleViewHolder(
        private val binding: TitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.title.text = title
        }
    }

    class TextViewHolder(
        private val binding: IconTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DestinationDataItem) {
            // isTextDate must be non-null; true puts the text in secondText and hides firstText,
            // false does the reverse, so only one text view shows.
            if (item.isTextDate!!) {
                binding.secondText.text = item.text
                binding.secondText.visibility = View.VISIBLE
                binding.firstText.visibility = View.GONE
            } else {
                binding.firstText.text = item.text
                binding.firstText.visibility = View.VISIBLE
                binding.secondText.visibility = View.GONE
            }

            // Hidden first so a recycled holder does not keep an earlier row's icon; shown again
            // only when drawableId is present.
            binding.iconView.visibility = View.GONE
            item.drawableId?.let {
                when (it) {
                    // Location and directions icons keep their own colours; any other drawable is
                    // tinted grey_60 with SRC_IN, which paints the tint over the icon's shape.
                    R.drawable.ic_location -> binding.iconView.clearColorFilter()
                    R.drawable.ic_directions -> binding.iconView.clearColorFilter()
                    else -> {
                        val filter = PorterDuffColorFilter(
                            itemView.context.getColor(R.color.grey_60),
                            PorterDuff.Mode.SRC_IN
                        )
                        binding.iconView.colorFilter = filter
                    }
                }

                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        it
                    )
                )

                binding.iconView.visibility = View.VISIBLE
            }

            // When textColorId is null, setTextColor is not called, so firstText keeps its current
            // colour.
            item.textColorId?.let {
                binding.firstText.setTextColor(
                    App.instance.applicationContext.resources.getColor(
                        it,
                        null
                    )
                )
            }

            // Cleared first so a recycled holder shows no old label when additionalText is null.
            binding.labelView.text = null
            item.additionalText?.let {
                binding.labelView.text = it
            }
            item.additionalTextColorId?.let {
                binding.labelView.setTextColor(
                    App.instance.applicationContext.resources.getColor(
                        it,
                        null
                    )
                )
            }
        }
    }
}
