/*
 * Shows a RecyclerView list of inspection rows of several kinds: section titles, delayed items to
 * start, completed historic items, uploads in progress and failed uploads. Each
 * ChooseInspectionItem's type is turned into a private integer view type. onCreateViewHolder picks
 * a holder class from that integer, and onBindViewHolder pulls the matching payload (delayed,
 * historic or notSent) from the item and binds it. Row clicks go to one shared
 * OnItemClickListener. That listener is only set by the two-argument setItems, so that call must
 * come before any delayed, historic or failed row is bound.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose

import app.analytics.DateUtils
import app.analytics.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.choose.models.ChooseInspectionItem
import com.lanmenia.app.dashboard.ui.inspections.choose.models.ChooseInspectionItem.Companion.TYPE
import com.lanmenia.ui.ButtonSmall
import app.databinding.ItemInfoBinding
import app.databinding.ListItemActionBinding
import app.databinding.SmallButtonBinding
import app.databinding.TranslatableTextBinding2
import app.databinding.VehicleItemBinding
import app.inspection.InspectionEntity
import inspection.ListItem
import app.strings.translate
import widget.ext.setColorRes

class ChooseInspectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list, held by reference: getItems returns it, and addItems appends to it in place.
     */
    private var items: ArrayList<ChooseInspectionItem> = arrayListOf()
    /**
     * Delayed, historic and failed rows read this field when they are bound, so it must be
     * assigned first or the lateinit access throws.
     */
    private lateinit var itemClickListener: OnItemClickListener
    /**
     * Adapter-local view type codes returned by getItemViewType; values 3, 4 and 5 all produce a
     * TitleViewHolder.
     */
    private val TYPE_DELAYED = 1
    private val TYPE_HISTORIC = 2
    private val TYPE_DELAYED_TITLE = 3
    private val TYPE_HISTORIC_TITLE = 4
    private val TYPE_UPLOADING_TITLE = 5
    private val TYPE_IN_PROGRESS = 6
    private val TYPE_UPLOAD_FAILED = 7

    /**
     * Replaces the list without notifying the adapter, so rows only change when the caller
     * triggers a refresh.
     */
    fun setItems(items: ArrayList<ChooseInspectionItem>) {
        this.items = items
    }

    /**
     * The list is stored, not copied, and must be an ArrayList at runtime for the cast to succeed;
     * the whole list is then redrawn.
     */
    fun setItems(list: List<ChooseInspectionItem>, itemClickListener: OnItemClickListener) {
        this.items = list as ArrayList<ChooseInspectionItem>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    /**
     * Reports only the appended range; for example, 4 existing rows plus 3 new ones notify an
     * insert at position 4 with count 3.
     */
    fun addItems(items: List<ChooseInspectionItem>) {
        val oldIndex = this.items.size
        val itemCount=items.size
        this.items.addAll(items)
        notifyItemRangeInserted(oldIndex, itemCount)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Any item type not named below, including the historic title, maps to TYPE_HISTORIC_TITLE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.type) {
            TYPE.DELAYED ->
                TYPE_DELAYED
            TYPE.HISTORIC ->
                TYPE_HISTORIC
            TYPE.DELAYED_TITLE ->
                TYPE_DELAYED_TITLE
            TYPE.TYPE_UPLOADING_TITLE ->
                TYPE_UPLOADING_TITLE
            TYPE.TYPE_IN_PROGRESS ->
                TYPE_IN_PROGRESS
            TYPE.TYPE_UPLOAD_FAILED ->
                TYPE_UPLOAD_FAILED
            else ->
                TYPE_HISTORIC_TITLE
        }
    }

    fun getItems(): ArrayList<ChooseInspectionItem> {
        return items
    }

    /**
     * Each branch force-unwraps the payload that fits the row type, so a DELAYED item needs
     * delayed set, HISTORIC needs historic, and in-progress or failed items need notSent.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            TYPE_DELAYED -> {
                (holder as DelayedViewHolder).bind(
                    items[position].delayed!!, itemClickListener
                )
            }
            TYPE_HISTORIC -> {
                (holder as HistoricViewHolder).bind(
                    items[position].historic!!, itemClickListener
                )
            }
            // Title rows pass a fixed key string straight to the title view.
            TYPE_DELAYED_TITLE -> {
                (holder as TitleViewHolder).bind("need_to_do")
            }
            TYPE_HISTORIC_TITLE -> {
                (holder as TitleViewHolder).bind("completed_inspections")
            }
            TYPE_UPLOADING_TITLE -> {
                (holder as TitleViewHolder).bind("uploading_inspections")
            }
            TYPE_IN_PROGRESS -> {
                (holder as InProgressViewHolder).bind(
                    items[position].notSent!!
                )
            }
            TYPE_UPLOAD_FAILED -> {
                (holder as FailedViewHolder).bind(
                    items[position].notSent!!, itemClickListener
                )
            }
        }

    }

    /**
     * Delayed, historic and title bindings are inflated up front on every call; only the one that
     * matches viewType is wrapped, and any view type not listed falls through to TitleViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delayedBinding = inflateBinding<SmallButtonBinding>(R.layout.small_button, parent)
        val historicBinding = inflateBinding<ItemInfoBinding>(R.layout.item_info, parent)
        val titleBinding = inflateBinding<TranslatableTextBinding2>(R.layout.translatable_text2, parent)


        return if (viewType == TYPE_DELAYED) {
            DelayedViewHolder(
                delayedBinding
            )
        } else if (viewType == TYPE_HISTORIC) {
            HistoricViewHolder(
                historicBinding
            )
        } else if (viewType == TYPE_IN_PROGRESS) {
            InProgressViewHolder(
                inflateBinding(R.layout.vehicle_item, parent)
            )
        } else if (viewType == TYPE_UPLOAD_FAILED) {
            FailedViewHolder(
                inflateBinding(R.layout.list_item_action, parent)
            )
        } else {
            TitleViewHolder(
                titleBinding
            )
        }
    }

    class DelayedViewHolder(val binding: SmallButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title reads like "5 items", with the count from itemCount and the translated word
         * after it; the button starts the delayed item through onDelayedClick.
         */
        fun bind(item: ListItem, clickListener: OnItemClickListener) {
            with(binding) {
                subtitle.text = item.title
                title.text = "${item.itemCount} ${ translate("items") }"

                button.setPrimaryStyle()
                button.text = translate("start")

                button.setOnClickListener(object : ButtonSmall.OnClickListener {
                    override fun onClick() {
                        clickListener?.onDelayedClick(item)
                    }
                })
            }
        }
    }

    class HistoricViewHolder(val binding: ItemInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Needs pass and filledData to be non-null. The pass flag picks the check or close icon
         * and the "pass" or "fail" text with its colour, and a tap anywhere on the row calls
         * onHistoricClick.
         */
        fun bind(item: ListItem, clickListener: OnItemClickListener) {
            with(binding) {
                val isPass = item.pass!!
                iconView.setImageResource(
                    if (isPass) R.drawable.ic_outline_check_24 else R.drawable.ic_outline_close_24
                )
                detailView.text = item.title
                titleView.text = DateUtils.formatServerDateTime(item.filledData!!.inspectionDate)
                valueView.text = "(${item.itemText})"
                translatableView.text = if (isPass) "pass" else "fail"
                translatableView.setColorRes(if (isPass) 2132083458 else 2132083465)

                root.setOnClickListener {
                    clickListener.onHistoricClick(item)
                }
            }
        }
    }

    class InProgressViewHolder(val binding: VehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Not clickable; shows the upload progress percentage next to the pass/fail state.
         */
        fun bind(item: InspectionEntity) {
            with(binding) {
                iconView.setImageResource(
                    if (item.pass) R.drawable.ic_outline_check_24 else R.drawable.ic_outline_close_24
                )
                valueView.text = item.title
                nameView.text = DateUtils.formatServerDateTime(item.inspectionDate)
                progressView.progress = item.progressPercent
                // The numerator counts job items with passed == true and the denominator counts
                // those whose jobType is "inspection"; three inspection items, two of them passed,
                // show "(2/3)".
                subtitleView.text =
                    "(${item.jobItems.filter { it.passed == true }.size}/${item.jobItems.filter { it.jobType == "inspection" }.size})"
                descriptionView.apply {
                    text = if (item.pass) "pass" else "fail"
                    setColorRes(if (item.pass) 2132083458 else 2132083465)
                }
            }
        }
    }

    class TitleViewHolder(val binding: TranslatableTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.text.apply {
                setText(text)
            }
        }
    }

    class FailedViewHolder(val binding: ListItemActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Offers retry and delete actions for an upload that failed, along with the same counts as
         * the in-progress row.
         */
        fun bind(item: InspectionEntity, clickListener: OnItemClickListener) {
            binding.apply {
                iconView.setImageResource(
                    if (item.pass) R.drawable.ic_outline_check_24
                    else R.drawable.ic_outline_close_24
                )
                statusText.setText(item.title)
                leadingText.text = DateUtils.formatServerDateTime(item.inspectionDate)
                valueText.setText("(${item.jobItems.filter { it.passed == true }.size}/${item.jobItems.filter { it.jobType == "inspection" }.size})")

                secondButton.setPrimaryStyle()
                secondButton.setText(translate("retry_upload"))
                secondButton.setTextOneLineEllipsize(true)
                secondButton.setOnClickListener(object : ButtonSmall.OnClickListener{
                    override fun onClick() {
                        // The retry button switches to disabled style before the callback runs;
                        // the next bind of this holder puts it back to primary style.
                        binding.secondButton.setDisabledStyle()
                        clickListener.onRetryClick(item)
                    }
                })

                firstButton.apply {
                    setIcon(R.drawable.ic_outline_delete_24)
                    setActiveStyle()

                    setOnClickListener(object : ButtonSmall.OnClickListener{
                        override fun onClick() {
                            clickListener.onDeleteClick(item)
                        }
                    })
                }

                captionLabel.text = if (item.pass) "pass" else "fail"
                captionLabel.setColorRes(if (item.pass) 2132083458 else 2132083465)
            }
        }
    }

    /**
     * Implemented by the screen that owns the list. Delayed and historic callbacks get the
     * ListItem, while retry and delete get the stored InspectionEntity.
     */
    interface OnItemClickListener {
        fun onDelayedClick(item: ListItem)
        fun onHistoricClick(item: ListItem)
        fun onRetryClick(item: InspectionEntity)
        fun onDeleteClick(item: InspectionEntity)
    }
}
