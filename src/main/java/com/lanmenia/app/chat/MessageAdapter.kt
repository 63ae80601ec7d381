/*
 * Displays a chat timeline of day headers and messages in a RecyclerView, splitting each message
 * kind into an "own" or "other" layout by comparing its sender with the logged-in user.
 * getItemViewType turns a row's type and ownership into one of eleven int view types, and
 * onCreateViewHolder and onBindViewHolder map each type to a matching holder class. Each holder
 * copies fields of its TimelineItem into a data binding and routes taps to ItemClickListener.
 * setData must run first, because it sets both lateinit listeners and the list. After that,
 * addItems appends, prependItems inserts at the top, and markDeleted and updateItem change rows in
 * place, all on the same list object the caller handed in.
 */
package com.lanmenia.app.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DateUtils
import app.analytics.TextFormatter
import app.analytics.inflateBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.database.message.Attachment
import com.lanmenia.app.database.message.Gps
import com.lanmenia.app.database.message.Sender
import app.databinding.BaseMessageBinding
import app.databinding.DetailsBinding
import app.databinding.LabelBaseBinding
import app.databinding.ListItemAbstractBinding
import app.databinding.MessageDetailBinding
import app.databinding.MessageHeaderBinding
import app.databinding.MessageItemBinding2
import app.databinding.MessageItemBinding3
import app.databinding.MessageSummaryBaseBinding
import app.databinding.MessageSummaryBinding
import app.databinding.TitledItemBinding
import app.timeline.TimelineItem
import java.util.Calendar

class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed only to OtherTextViewHolder as its flag; own rows and other row kinds ignore it.
     */
    private var showSender = false
    /**
     * Both listeners are lateinit, so binding a row or calling prependItems before setData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener
    private lateinit var dataChangedListener: DataChangedListener

    /**
     * View type ids. They must stay distinct, and onCreateViewHolder and onBindViewHolder must map
     * them to the same holder classes, or the casts in onBindViewHolder throw ClassCastException.
     */
    private val ownTextType = 1
    private val otherTextType = 2
    private val dateType = 3
    private val ownImageType = 4
    private val otherImageType = 5
    private val ownLocationType = 6
    private val otherLocationType = 7
    private val ownDocumentType = 8
    private val otherDocumentType = 9
    private val ownDeletedType = 10
    private val otherDeletedType = 11
    /**
     * Rows in display order; an index here is the adapter position.
     */
    private var items: ArrayList<TimelineItem> = arrayListOf()

    /**
     * A senderId equal to Sender.unset counts as absent; a present id decides ownership alone,
     * otherwise carAccountUserId is compared. For example, sender 7 with current user 7 is own
     * whatever carAccountUserId holds, and sender Sender.unset with carAccountUserId 7 is own too.
     */
    private fun isOwnMessage(senderId: Int?, carAccountUserId: Int?): Boolean {
        val senderUserId = senderId?.takeIf { it != Sender.unset }
        val currentUserId = App.instance.loginManager.currentUserId()
        return senderUserId?.let { it == currentUserId } ?: (carAccountUserId == currentUserId)
    }

    /**
     * Drops incoming rows that already exist: date rows by equal groupDate, other rows by equality
     * of their item. The incoming list is filtered in place, so the caller's list changes and must
     * really be an ArrayList or the cast throws.
     */
    fun addItems(list: List<TimelineItem>) {
        val toRemove = arrayListOf<TimelineItem>()
        for (t in list) {
            // zisti, ci sa nema pridat datum, ktory uz existuje
            val exist: Boolean = if (t.type == TimelineItem.RowType.DATE) {
                items.any { i -> i.type == t.type && i.groupDate == t.groupDate }
            } else {
                items.any { i -> i.item == t.item }
            }
            if (exist)
                toRemove.add(t)
        }
        (list as ArrayList<TimelineItem>).removeAll(toRemove)

        // vymaz posledny prvok zoznamu
        if (items.size > 0)
            items.removeAt(items.size - 1)
        items.addAll(list)
        // A full refresh, since both a removal and an append happened.
        notifyDataSetChanged()
    }

    /**
     * Date rows are discarded, and messages whose clientId is already shown are skipped; the rest
     * go to index 0 in their given order. For example, items [X(c1), Y(c2)] and list [date, P(c0),
     * X(c1)] give [P, X, Y] with a range insert of (0, 1).
     */
    fun prependItems(list: List<TimelineItem>) {
        // filtruj si iba messages, pretoze ostatne ignoruj
        val messages = list.filter { it.type != TimelineItem.RowType.DATE }.toMutableList()

        // vyhod messages, ktore uz existuju
        val toRemove = arrayListOf<TimelineItem>()
        for (t in messages) {
            val exist = items.any{ it.item.clientId == t.item.clientId}
            if (exist)
                toRemove.add(t)
        }
        messages.removeAll(toRemove)
        // Nothing is notified and the listener is not called when every incoming message was a
        // duplicate or a date.
        if (messages.isNotEmpty()) {
            items.addAll(0, messages)
            notifyItemRangeInserted(0, messages.size)
            dataChangedListener.onDataChanged()
        }
    }

    /**
     * Rows whose messageId is -1 are left out; if none remain, minOf throws
     * NoSuchElementException.
     */
    val minMessageId: Int get() {
        return items.filter { it.item.messageId != -1 }.minOf { it.item.messageId!! }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Thanks to the short-circuit &&, date rows never reach the sender!! lookups; every non-date
     * row needs a non-null sender. Any row type not listed falls to the text types, so an IMAGE
     * row from the current user gives 4 and an unknown type from someone else gives 2.
     */
    override fun getItemViewType(position: Int): Int {
        val own = (items[position].type != TimelineItem.RowType.DATE) && isOwnMessage(
            items[position].item.sender!!.userId,
            items[position].item.sender!!.carAccountUserId
        )
        return when (items[position].type) {
            TimelineItem.RowType.DATE -> dateType
            TimelineItem.RowType.IMAGE -> if (own) ownImageType else otherImageType
            TimelineItem.RowType.LOCATION -> if (own) ownLocationType else otherLocationType
            TimelineItem.RowType.DOCUMENT -> if (own) ownDocumentType else otherDocumentType
            TimelineItem.RowType.DELETED -> if (own) ownDeletedType else otherDeletedType
            else -> if (own) ownTextType else otherTextType
        }
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes made through this
     * adapter also show up in the caller's list. A list that is not an ArrayList makes the cast
     * throw.
     */
    fun setData(
        list: List<TimelineItem>,
        itemClickListener: ItemClickListener,
        showSender: Boolean,
        dataChangedLickListener: DataChangedListener
    ) {
        this.items = list as ArrayList<TimelineItem>
        this.itemClickListener = itemClickListener
        this.showSender = showSender
        this.dataChangedListener = dataChangedLickListener
        notifyDataSetChanged()
    }

    /**
     * Only the first row with the matching messageId becomes DELETED, so the next bind picks a
     * deleted view type and a deleted holder. If no row matches, pos stays 0 and position 0 is
     * notified.
     */
    fun markDeleted(messageId: Int) {
        var pos = 0
        for (i in 0 until items.size) {
            if (items[i].item.messageId == messageId) {
                items[i].type = TimelineItem.RowType.DELETED
                pos = i
                break
            }
        }
        notifyItemChanged(pos)
    }

    /**
     * Only the first non-date entry of the list is used; it is matched by item id, and only its
     * time is copied over. An empty match leaves pos at 0, as in markDeleted.
     */
    fun updateItem(list: List<TimelineItem>) {
        val realItem = list.filter { it.type != TimelineItem.RowType.DATE }
        if (realItem.isNotEmpty()) {
            var pos = 0
            for (i in 0 until items.size) {
                if (items[i].item.id == realItem[0].item.id) {
                    items[i].item.time = realItem[0].item.time
                    pos = i
                    break
                }
            }
            notifyItemChanged(pos)
        }
    }

    /**
     * Recomputes the view type so the cast matches the holder created for it; others' deleted rows
     * use DeletedViewHolder, and only others' text rows receive showSender.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        when (viewType) {
            dateType -> (holder as DateViewHolder).bind(items[position].groupDate)
            ownImageType -> (holder as OwnImageViewHolder).bind(
                items[position],
                itemClickListener
            )
            otherImageType -> (holder as OtherImageViewHolder).bind(
                items[position],
                itemClickListener
            )
            otherLocationType -> (holder as OtherLocationViewHolder).bind(
                items[position],
                itemClickListener
            )
            ownLocationType -> (holder as OwnLocationViewHolder).bind(
                items[position],
                itemClickListener
            )
            otherDocumentType -> (holder as OtherDocumentViewHolder).bind(
                items[position],
                itemClickListener
            )
            ownDocumentType -> (holder as OwnDocumentViewHolder).bind(
                items[position],
                itemClickListener
            )
            otherDeletedType -> (holder as DeletedViewHolder).bind(items[position])
            ownDeletedType -> (holder as OwnDeletedViewHolder).bind(items[position])
            ownTextType -> (holder as OwnTextViewHolder).bind(items[position], itemClickListener)
            otherTextType -> (holder as OtherTextViewHolder).bind(
                items[position],
                itemClickListener,
                showSender
            )
        }
    }

    /**
     * Each call inflates all eleven layouts against the parent and returns a holder for only one
     * of them; the other bindings are discarded.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ownTextBinding: BaseMessageBinding = inflateBinding(R.layout.base_message, parent)
        val otherTextBinding: MessageSummaryBaseBinding = inflateBinding(R.layout.message_summary_base, parent)
        val dateBinding: LabelBaseBinding = inflateBinding(R.layout.label_base, parent)
        val ownImageBinding: MessageItemBinding3 = inflateBinding(R.layout.message_item3, parent)
        val otherImageBinding: MessageItemBinding2 = inflateBinding(R.layout.message_item2, parent)
        val ownLocationBinding: MessageSummaryBinding = inflateBinding(R.layout.message_summary, parent)
        val otherLocationBinding: MessageDetailBinding = inflateBinding(R.layout.message_detail, parent)
        val ownDocumentBinding: ListItemAbstractBinding = inflateBinding(R.layout.list_item_abstract, parent)
        val otherDocumentBinding: DetailsBinding = inflateBinding(R.layout.details, parent)
        val ownDeletedBinding: TitledItemBinding = inflateBinding(R.layout.titled_item, parent)
        val otherDeletedBinding: MessageHeaderBinding = inflateBinding(R.layout.message_header, parent)

        // Any id not listed, dateType included, yields a DateViewHolder.
        return when (viewType) {
            ownTextType -> OwnTextViewHolder(ownTextBinding)
            otherTextType -> OtherTextViewHolder(otherTextBinding)
            ownLocationType -> OwnLocationViewHolder(ownLocationBinding)
            otherLocationType -> OtherLocationViewHolder(otherLocationBinding)
            ownImageType -> OwnImageViewHolder(ownImageBinding)
            otherImageType -> OtherImageViewHolder(otherImageBinding)
            ownDocumentType -> OwnDocumentViewHolder(ownDocumentBinding)
            otherDocumentType -> OtherDocumentViewHolder(otherDocumentBinding)
            ownDeletedType -> OwnDeletedViewHolder(ownDeletedBinding)
            otherDeletedType -> DeletedViewHolder(otherDeletedBinding)
            else -> DateViewHolder(dateBinding)
        }
    }

    class DateViewHolder(private val binding: LabelBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The header text is the relative-day formatting of the group date's epoch milliseconds.
         */
        fun bind(calendar: Calendar) {
            binding.label = DateUtils.formatRelativeDay(calendar.timeInMillis)
        }
    }

    class OwnTextViewHolder(private val binding: BaseMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A long press on the subtitle view sends its displayed text, with own left at its default
         * of true.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.message = item.item
            binding.visible = item.first
            binding.subtitleView.setOnLongClickListener {
                clickListener.onLongItemClick(item, binding.subtitleView.text.toString())
                true
            }
        }
    }

    class OtherTextViewHolder(private val binding: MessageSummaryBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * flag carries the adapter's showSender setting; a long press on the sender text sends
         * that text with own set to false.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener, flag: Boolean) {
            binding.message = item.item
            binding.starred = item.first
            binding.flagged = flag
            binding.read = item.extra
            binding.senderText.setOnLongClickListener {
                clickListener.onLongItemClick(item, binding.senderText.text.toString(), false)
                true
            }
        }
    }

    class DeletedViewHolder(private val binding: MessageHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * No click handlers are set; the row only shows the message, its text and the first flag.
         */
        fun bind(item: TimelineItem) {
            binding.message = item.item
            binding.name = item.item.text
            binding.read = item.first
        }
    }

    class OtherLocationViewHolder(private val binding: MessageDetailBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Sender must be non-null for the avatar fields. A tap opens the location, and a long
         * press sends "lat,lng", such as "48.1,17.1", with own false.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.message = item.location
            binding.title = item.item.sender!!.avatarIcon
            binding.imageUrl = item.item.sender!!.avatarColor
            binding.flagA = item.item.sender!!.isOnline
            binding.flagB = item.last
            binding.text = item.item.text
            binding.flagC = item.first
            binding.image.setOnClickListener {
                clickListener.onLocationClick(item.location)
            }
            binding.image.setOnLongClickListener {
                clickListener.onLongItemClick(item, "${item.location.lat},${item.location.lng}", false)
                true
            }
        }
    }

    class OwnLocationViewHolder(private val binding: MessageSummaryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Same as the other-user location row, but the handlers sit on the avatar view and a long
         * press passes own true.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.message = item.location
            binding.read = item.last
            binding.subtitle = item.item.text
            binding.flagged = item.first
            binding.body = item.item.time
            binding.avatar.setOnClickListener {
                clickListener.onLocationClick(item.location)
            }
            binding.avatar.setOnLongClickListener {
                clickListener.onLongItemClick(item, "${item.location.lat},${item.location.lng}", true)
                true
            }
        }
    }

    class OtherImageViewHolder(private val binding: MessageItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * file.size must be non-null for the size text. Only a tap is handled, and there is no
         * long-press action.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.message = item.file
            binding.time = item.item.sender!!.avatarIcon
            binding.plate = item.item.sender!!.avatarColor
            binding.showAvatar = item.item.sender!!.isOnline
            binding.incoming = item.last
            binding.sender = item.item.text
            binding.expanded = item.first
            binding.body = TextFormatter.formatFileSize(item.file.size!!)
            binding.avatarView.setOnClickListener {
                clickListener.onImageClick(item.file)
            }
        }
    }

    class OwnImageViewHolder(private val binding: MessageItemBinding3) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * A long press uses the listener defaults, an empty payload and own true, while a tap
         * opens the image.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.message = item.file
            binding.title = TextFormatter.formatFileSize(item.file.size!!)
            binding.imageUrl = item.item.text
            binding.unread = item.first
            binding.time = item.item.time
            binding.icon.setOnClickListener {
                clickListener.onImageClick(item.file)
            }
            binding.icon.setOnLongClickListener {
                clickListener.onLongItemClick(item)
                true
            }
        }
    }

    class OwnDeletedViewHolder(private val binding: TitledItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Has no click handlers; time and text are shown together with the first flag.
         */
        fun bind(item: TimelineItem) {
            binding.subtitle = item.item.text
            binding.flagged = item.first
            binding.title = item.item.time
        }
    }

    class OwnDocumentViewHolder(private val binding: ListItemAbstractBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The hint joins the mime type and the formatted size with a space; the whole container
         * opens the document on tap and reports long presses with the defaults.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.description = item.file.mime
            binding.amount = item.file.name
            binding.hint = "${item.file.mime} ${TextFormatter.formatFileSize(item.file.size!!)}"
            binding.title = item.item.text
            binding.selected = item.first
            binding.value = item.item.time
            binding.container.setOnClickListener {
                clickListener.onDocumentClick(item.file)
            }
            binding.container.setOnLongClickListener {
                clickListener.onLongItemClick(item)
                true
            }
        }
    }

    class OtherDocumentViewHolder(private val binding: DetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The sender must be non-null, and the whole root opens the document on tap; no long-press
         * action is set.
         */
        fun bind(item: TimelineItem, clickListener: ItemClickListener) {
            binding.caption = item.file.mime
            binding.hint = item.file.name
            binding.footer = "${item.file.mime} ${TextFormatter.formatFileSize(item.file.size!!)}"
            binding.subtitle = item.item.sender!!.avatarIcon
            binding.title = item.item.sender!!.avatarColor
            binding.enabledFlag = item.item.sender!!.isOnline
            binding.visibleFlag = item.last
            binding.root.setOnClickListener {
                clickListener.onDocumentClick(item.file)
            }
        }
    }

    /**
     * own is nullable and defaults to true: holders for others' rows pass false, and own rows rely
     * on the default.
     */
    interface ItemClickListener {
        fun onLongItemClick(item: TimelineItem, payload: String = "", own: Boolean? = true)
        fun onLocationClick(item: Gps)
        fun onImageClick(item: Attachment)
        fun onDocumentClick(item: Attachment)
    }

    /**
     * Called by prependItems only when at least one row was inserted.
     */
    interface DataChangedListener {
        fun onDataChanged()
    }
}
