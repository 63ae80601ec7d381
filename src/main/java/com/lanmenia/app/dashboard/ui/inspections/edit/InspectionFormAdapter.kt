/*
 * Drives a RecyclerView for an inspection form, showing one flat list that can hold an attachments
 * title row, image rows, a damages title row, damage rows and an empty-damages placeholder.
 * Callers seed the list with setItems, then grow or shrink it through the add, delete and update
 * methods, which edit items in place and send the matching notify calls so rows animate.
 * getItemViewType maps each item's type to a view-type id, onCreateViewHolder builds the holder
 * for that id, and onBindViewHolder binds it and records it in holderHashMap. User taps flow back
 * out through OnItemClickListener, whose callbacks hand over the item, holder, position or damage
 * id involved.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import api.model.File2
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.Events.Event as AnalyticsEvent
import app.analytics.applyLottieFontDelegate
import app.analytics.applyLottieTextDelegate
import app.analytics.inflateBinding
import app.databinding.DamageFixedBinding
import app.databinding.LottieBaseBinding
import app.databinding.TextImageBinding
import app.databinding.TranslatableTextBinding
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import com.lanmenia.app.dashboard.ui.inspections.edit.models.InspectionFormData
import com.lanmenia.ui.ButtonSmall

class InspectionFormAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The backing list read by every adapter callback; add and delete methods assume attachment
     * rows, when present, sit at the top of it.
     */
    var items = ArrayList<InspectionFormData>()
    /**
     * Set only by setItems, so setItems must run before any row is bound, or reading this lateinit
     * property throws.
     */
    private lateinit var itemClickListener: OnItemClickListener

    /**
     * Maps the absolute adapter position a holder had when it was last bound to that holder;
     * inserts and removals in this class do not rewrite these keys.
     */
    var holderHashMap = HashMap<Int, ViewHolder>()

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val TYPE_ATTACHMENTS_TITLE = 1
    private val TYPE_IMAGE = 2
    private val TYPE_DAMAGE = 3
    private val TYPE_DAMAGE_TITLE = 4
    private val TYPE_DAMAGE_EMPTY = 6

    fun getItems(): List<InspectionFormData> {
        return items
    }

    fun setItems(list: List<InspectionFormData>, itemClickListener: OnItemClickListener) {
        // The list is cast, not copied, so it must be an ArrayList at runtime and later edits here
        // also change the caller's list.
        this.items = list as ArrayList<InspectionFormData>
        this.itemClickListener = itemClickListener
        // Reports every row as newly inserted at position 0.
        notifyItemRangeInserted(0, list.size)
    }

    private fun generateAttachmentsTitle(): InspectionFormData {
        return InspectionFormData(type = InspectionFormData.Companion.TYPE.ATTACHMENTS_TITLE)
    }

    private fun generateDamageTitle(): InspectionFormData {
        return InspectionFormData(type = InspectionFormData.Companion.TYPE.DAMAGE_TITLE)
    }

    private fun isAttachmentsAdded(): Boolean {
        // True when at least one image row exists; used both to decide where new items go and when
        // to drop the attachments title.
        return items.count { it.type == InspectionFormData.Companion.TYPE.IMAGE } > 0
    }

    private fun isDamageAdded(): Boolean {
        return items.count { it.type == InspectionFormData.Companion.TYPE.DAMAGE } > 0
    }

    fun addNewAttachment(item: InspectionFormData) {
        // Counts the title plus image rows, which gives the index just past the attachments
        // section when that section is at the top.
        val filterList =
            items.filter { it.type == InspectionFormData.Companion.TYPE.ATTACHMENTS_TITLE || it.type == InspectionFormData.Companion.TYPE.IMAGE }
        val lastPos = filterList.size

        when {
            isAttachmentsAdded() -> {
                // Example: title plus two images gives lastPos 3, so the new image lands at index
                // 3, directly below the others.
                items.add(lastPos, item)
                notifyItemInserted(lastPos)
            }

            else -> {
                // first case adding Attachments
                items.add(0, item)
                notifyItemInserted(0)
                // Inserting the item first and then the title at index 0 pushes the item to index
                // 1, so the title ends up above it and each notify call matches the list at that
                // moment.
                items.add(0, generateAttachmentsTitle())
                notifyItemInserted(0)
            }
        }
    }

    fun addNewDamage(item: InspectionFormData) {
        // if there is empty damage item -> remove it
        val itemToRemove =
            items.firstOrNull() { it.type == InspectionFormData.Companion.TYPE.DAMAGE_EMPTY }
        itemToRemove?.let {
            // The index is taken before removal, because notifyItemRemoved needs the position the
            // placeholder had.
            val index =
                items.indexOf(items.firstOrNull { it.type == InspectionFormData.Companion.TYPE.DAMAGE_EMPTY })
            items.remove(it)
            notifyItemRemoved(index)
        }
        // Read after the placeholder is gone, so it is the true end of the list.
        val lastPos = items.size

        when {
            isAttachmentsAdded() || isDamageAdded() -> {
                // second case if adding new damage after other damages/attachments added
                if (isDamageAdded()) {
                    // With damages already present the new damage is appended, since damage rows
                    // follow any attachments.
                    items.add(item)
                    notifyItemInserted(lastPos)
                } else {
                    // Example: attachments title plus one image (size 2) puts the damage title at
                    // 2 and the damage at 3.
                    items.add(lastPos, generateDamageTitle())
                    notifyItemInserted(lastPos)
                    val damagePos = items.size
                    items.add(item)
                    notifyItemInserted(damagePos)
                }

            }

            else -> {
                // first case adding Damages
                items.add(0, item)
                notifyItemInserted(0)
                items.add(0, generateDamageTitle())
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Unlike addNewDamage, this adds no damage title and appends the list as given, then refreshes
     * everything with notifyDataSetChanged instead of per-row notifications.
     */
    fun addNewDamages(damages: List<InspectionFormData>) {
        // if there is empty damage item -> remove it
        var itemToRemove =
            items.firstOrNull { it.type == InspectionFormData.Companion.TYPE.DAMAGE_EMPTY }
        itemToRemove?.let {
            items.remove(itemToRemove)
        }
        items.addAll(damages)
        notifyDataSetChanged()
    }

    fun deleteAttachment(item: InspectionFormData) {
        // Matched with equals; the item must be in the list, since removeAt(-1) throws.
        val index = items.indexOf(item)
        items.removeAt(index)
        notifyItemRemoved(index)
        when {
            // Once the last image is gone the attachments title is removed as well; that title
            // must then exist, for the same reason.
            !isAttachmentsAdded() -> {
                // if it was the last attachment removed than delete also Attachments title
                var indx =
                    items.indexOfFirst { it.type == InspectionFormData.Companion.TYPE.ATTACHMENTS_TITLE }
                items.removeAt(indx)
                notifyItemRemoved(indx)
            }


        }
    }

    /**
     * Scans every entry and drops the one whose holder matches; if several matched, the last key
     * seen would be removed, and no match leaves the map unchanged.
     */
    fun deleteHashedHolder(holder: ImageViewHolder?) {
        var key = -1 // invalid
        for ((k, v) in holderHashMap) {
            if (v == holder) {
                key = k
            }
        }
        if (key != -1) {
            holderHashMap.remove(key)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun getItemViewType(position: Int): Int {
        // ATTACHMENTS_TITLE, and any type not listed here, falls back to the attachments-title
        // view type.
        return when (items[position].type) {
            InspectionFormData.Companion.TYPE.IMAGE -> TYPE_IMAGE
            InspectionFormData.Companion.TYPE.DAMAGE -> TYPE_DAMAGE
            InspectionFormData.Companion.TYPE.DAMAGE_EMPTY -> TYPE_DAMAGE_EMPTY
            InspectionFormData.Companion.TYPE.DAMAGE_TITLE -> TYPE_DAMAGE_TITLE
            else -> TYPE_ATTACHMENTS_TITLE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_IMAGE -> {
                // The cast is safe only because onCreateViewHolder returns an ImageViewHolder for
                // the same view-type id.
                val currentHolder = holder as ImageViewHolder
                val item = items[position]
                currentHolder.setData(item, itemClickListener)
                // set holder to hashMap
                holderHashMap[currentHolder.absoluteAdapterPosition] = holder
            }

            TYPE_DAMAGE -> {
                val currentHolder = holder as InspectionFormAdapter.DamageViewHolder
                val item = items[position]
                currentHolder.setData(item, position, itemClickListener)
                // set holder to hashMap
                holderHashMap[currentHolder.absoluteAdapterPosition] = holder
            }

            TYPE_ATTACHMENTS_TITLE -> {
                val currentHolder = holder as InspectionFormAdapter.AttachmentsTitleHolder
                // Both title view types reuse AttachmentsTitleHolder and differ only in the string
                // passed to bind.
                currentHolder.bind("attachment")
                // set holder to hashMap
                holderHashMap[currentHolder.absoluteAdapterPosition] = holder
            }

            TYPE_DAMAGE_TITLE -> {
                val currentHolder = holder as InspectionFormAdapter.AttachmentsTitleHolder
                currentHolder.bind("damages_title")
                // set holder to hashMap
                holderHashMap[currentHolder.absoluteAdapterPosition] = holder
            }

            TYPE_DAMAGE_EMPTY -> {
                val currentHolder = holder as InspectionFormAdapter.DamageEmptyHolder
                currentHolder.bind()
                // set holder to hashMap
                holderHashMap[currentHolder.absoluteAdapterPosition] = holder
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // All four bindings are inflated on every call, and only the one matching viewType is
        // wrapped and returned.
        val imageBinding =
            inflateBinding<TextImageBinding>(R.layout.text_image, parent)
        val damageBinding =
            inflateBinding<DamageFixedBinding>(R.layout.damage_fixed, parent)
        val attachmentsBinding =
            inflateBinding<TranslatableTextBinding>(R.layout.translatable_text, parent)
        val damageEmptyBinding =
            inflateBinding<LottieBaseBinding>(R.layout.lottie_base, parent)

        return when (viewType) {
            TYPE_IMAGE -> {
                ImageViewHolder(imageBinding)
            }

            TYPE_DAMAGE -> {
                DamageViewHolder(
                    damageBinding
                )
            }

            TYPE_DAMAGE_EMPTY -> {
                DamageEmptyHolder(
                    damageEmptyBinding
                )
            }

            else -> {
                // Covers TYPE_ATTACHMENTS_TITLE and TYPE_DAMAGE_TITLE, matching the casts in
                // onBindViewHolder.
                AttachmentsTitleHolder(attachmentsBinding)
            }
        }
    }

    fun updateDamage(resultObj: Damage?, resultObjId: Long) {
        // Only a DAMAGE row with the same item id is updated; a null resultObj clears that row's
        // damage, and no match does nothing.
        items.firstOrNull {
            it.id == resultObjId &&
                    it.type == InspectionFormData.Companion.TYPE.DAMAGE
        }?.let { item ->
            item.damage = resultObj
            notifyItemChanged(items.indexOf(item))
        }
    }

    fun updateDamageStatus(damageId: Int, fixed: Boolean) {
        // Stays 0 if no damage matches, in which case row 0 is still notified.
        var changedPosition = 0
        for (i in 0 until items.size) {
            if (items[i].type == InspectionFormData.Companion.TYPE.DAMAGE &&
                // must be the same ID
                items[i].damage!!.id == damageId
            ) {
                items[i].damage!!.isFixed = fixed
                changedPosition = i
                // Stops at the first matching damage id, so only one row changes.
                break
            }
        }
        // Passing the item as payload lets a partial-bind onBindViewHolder overload tell this
        // change from a full rebind; this class defines no such overload, so the plain bind runs.
        notifyItemChanged(changedPosition, items[changedPosition])
    }

    class ImageViewHolder(val binding: TextImageBinding) :
        ViewHolder(binding.root) {
        private var item: InspectionFormData = InspectionFormData()
        /**
         * Self-reference filled in by setData and passed to onAttachmentDelete, so the listener
         * knows which holder raised the delete.
         */
        private var thisHolder: InspectionFormAdapter.ImageViewHolder? = null

        fun bind(item: InspectionFormData, clickListener: OnItemClickListener) {

            val file = item.file

            // Every IMAGE item must carry a file; its url is the only text shown.
            binding.setText(file!!.url)
            binding.endIcon.setOnClickListener {
                clickListener.onAttachmentClick(item)
            }
            binding.startIcon.setOnClickListener {
                clickListener.onAttachmentDelete(item, thisHolder)
            }

        }

        fun setData(
            item: InspectionFormData,
            clickListener: OnItemClickListener
        ) {
            this.item = item
            // Set before bind so the delete listener created there already holds a non-null
            // holder.
            this.thisHolder = this
            bind(item, clickListener)
        }

    }


    class AttachmentsTitleHolder(val binding: TranslatableTextBinding) :
        ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.setText(title)
        }

    }

    class DamageEmptyHolder(val binding: LottieBaseBinding) :
        ViewHolder(binding.root) {

        fun bind() {
            // The font delegate is applied before the text delegate on the same animation view.
            binding.empty.applyLottieFontDelegate()

            binding.empty.applyLottieTextDelegate(
                "No routes",
                translate("no_previous_defects")
            )
        }

    }

    class DamageViewHolder(val binding: DamageFixedBinding) :
        ViewHolder(binding.root) {

        private var thisHolder: DamageViewHolder? = null
        private var item: InspectionFormData = InspectionFormData()

        fun bind(
            item: InspectionFormData,
            position: Int,
            clickListener: OnItemClickListener
        ) {

            // Each attachment uri must have a non-null gFile, or building the image list throws.
            val list = item.damage!!.attachmentsUris
            val fileList = arrayListOf<File2>()
            for (uri in list) {
                fileList.add(uri.gFile!!)
            }
            initImages(files = fileList)

            // The trailing space separates the performer from the time; example: "Mechanic" and
            // "10:30" give "Mechanic 10:30", an empty performer gives "10:30", and both empty give
            // "", which initTexts hides.
            val performedBy =
                if (item.damage!!.performedBy.isNullOrEmpty()) "" else "${item.damage!!.performedBy} "
            // The damage's gmt must be non-null; only its formatted text may be empty.
            val gmt =
                if (item.damage!!.gmt!!.formatted.isNullOrEmpty()) "" else item.damage!!.gmt!!.formatted
            initTexts(
                item.damage!!.title,
                performedBy + gmt,
                item.damage!!.displayId
            )

            when (item.damage!!.type) {
                Damage.Companion.TYPE.NEW -> {
                    // New damages hide the fixed / not-fixed controls.
                    binding.fixedView.visibility = View.GONE
                }

                Damage.Companion.TYPE.EXISTED -> {
                    // handle existed damage here
                    val damageView = binding.fixedView
                    damageView.visibility = View.VISIBLE

                    // Shows the stored fixed state before the buttons are wired.
                    damageView.setFixed(item.damage!!.isFixed)
                    // set fixed buttons click listeners
                    binding.fixedView.binding.fixedButton.setOutlineStyle()
                    binding.fixedView.binding.fixedButton.setOnClickListener(object :
                        ButtonSmall.OnClickListener {
                        override fun onClick() {
                            // Both buttons log the same analytics event and differ only in the
                            // flag sent to onDamageFixedClick.
                            AnalyticsTracker().logEvent(
                                AnalyticsEvent.INSPECTIONS_FIXED_SELECT
                            )
                            // The damage id must be non-null when the button is tapped.
                            clickListener.onDamageFixedClick(item.damage!!.id!!, true)
                        }
                    })

                    // set fixed buttons click listeners
                    binding.fixedView.binding.notFixedButton.setOutlineStyle()
                    binding.fixedView.binding.notFixedButton.setOnClickListener(object :
                        ButtonSmall.OnClickListener {
                        override fun onClick() {
                            AnalyticsTracker().logEvent(
                                AnalyticsEvent.INSPECTIONS_FIXED_SELECT
                            )
                            clickListener.onDamageFixedClick(item.damage!!.id!!, false)
                        }
                    })
                }

                else -> {
                }
            }

            binding.root.setOnClickListener {
                // The position is read when tapped, so it follows rows that shift without a
                // rebind.
                clickListener.onDamageClick(item, bindingAdapterPosition)
            }

        }

        fun initImages(
            files: List<File2>? = null,
        ) {

            // Null or empty lists hide the whole image group.
            if (files.isNullOrEmpty()) {
                binding.imageGroup.root.visibility = View.GONE
            } else if (files.size == 1) {
                binding.imageGroup.root.visibility = View.VISIBLE
                // one image
                binding.imageGroup.setImageUrl(files[0].url)
                binding.imageGroup.singleImage.visibility = View.VISIBLE
                binding.imageGroup.multiImages.visibility = View.GONE
            } else if (files.size > 1) {
                binding.imageGroup.root.visibility = View.VISIBLE
                binding.imageGroup.singleImage.visibility = View.GONE
                binding.imageGroup.multiImages.visibility = View.VISIBLE
                // The first file always fills the main image slot in the multi-image layout.
                binding.imageGroup.setImageUrl(files[0].url)
                // second image
                if (files.size > 1) {
                    binding.imageGroup.setSecondImageUrl(files[1].url)
                    binding.imageGroup.secondImage.visibility = View.VISIBLE
                } else {
                    binding.imageGroup.secondImage.visibility = View.GONE
                    binding.imageGroup.thirdImage.visibility = View.GONE
                }
                // third image
                if (files.size > 2) {
                    // A third image is shown only when at least three files exist.
                    binding.imageGroup.setThirdImageUrl(files[2].url)
                    binding.imageGroup.thirdImage.visibility = View.VISIBLE
                } else {
                    binding.imageGroup.thirdImage.visibility = View.GONE
                }
                // more
                if (files.size > 3) {
                    binding.imageGroup.moreCount.visibility = View.VISIBLE
                    // Counts the files beyond the three shown; example: five files give "+2".
                    binding.imageGroup.moreCount.text = "+" + (files.size - 3)
                } else {
                    binding.imageGroup.moreCount.visibility = View.GONE
                }
            } else {
                binding.imageGroup.root.visibility = View.GONE
            }

        }

        /**
         * Set damage title
         * Set subtitle
         * Set additional text
         * @param title - damage title
         * @param subTitle - subtitle below title
         */
        fun initTexts(
            title: String? = "",
            subTitle: String? = "",
            additionalText: String? = ""
        ) {

            // Each text view is hidden on its own when its value is null, empty or whitespace
            // only, so a recycled holder never keeps an older text.
            if (title.isNullOrBlank()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.text = title
            }

            if (subTitle.isNullOrBlank()) {
                binding.subTitle.visibility = View.GONE
            } else {
                binding.subTitle.visibility = View.VISIBLE
                binding.subTitle.text = subTitle
            }

            if (additionalText.isNullOrBlank()) {
                binding.additionalText.visibility = View.GONE
            } else {
                binding.additionalText.visibility = View.VISIBLE
                binding.additionalText.text = additionalText
            }

        }

        fun setData(
            item: InspectionFormData,
            position: Int,
            clickListener: OnItemClickListener
        ) {
            this.item = item
            // Stores the item and a self-reference before binding; the position argument is passed
            // on to bind, which does not use it.
            this.thisHolder = this
            bind(item, position, clickListener)
        }
    }


    /**
     * Implemented by the screen hosting the list and passed in through setItems.
     */
    interface OnItemClickListener {
        fun onAttachmentClick(item: InspectionFormData)
        /**
         * Receives the holder that raised the delete, the same type deleteHashedHolder accepts.
         */
        fun onAttachmentDelete(
            item: InspectionFormData,
            holder: ImageViewHolder?
        )

        fun onDamageClick(item: InspectionFormData, position: Int)
        /**
         * Called with the damage's own id, the key updateDamageStatus searches for.
         */
        fun onDamageFixedClick(damageId: Int, isFixed: Boolean)
    }
}
