/*
 * Shows an inspection overview as a list with three row kinds, chosen from each OverviewItem's
 * itemType: inspection, damage and signature. setItems replaces the whole list and stores the
 * click listener, and addSignature appends one row at the end. Inspection and damage rows fill a
 * container with one ImageTile per attachment and pass taps to OnImageClickListener.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.fragments

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.analytics.inflateBinding
import app.databinding.ChipRowBinding
import app.databinding.ItemTextBinding
import app.databinding.ScrollableRowBase
import app.strings.translate
import app.ui.ImageTile
import api.model.File2
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.dashboard.ui.inspections.edit.models.OverviewItem

class OverviewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lateinit and set only by setItems, so inspection or damage rows must not be bound before
     * setItems has run.
     */
    private lateinit var listener: OnImageClickListener
    private val TYPE_INSPECTION: Int = 1
    private val TYPE_SIGNATURE: Int = 2
    private val TYPE_DAMAGE: Int = 3

    private var items: ArrayList<OverviewItem> = ArrayList()

    /**
     * Appends at the end and notifies one insertion at the old size, e.g. with 4 items the new row
     * lands at position 4.
     */
    fun addSignature(item: OverviewItem){
        val size = items.size
        items.add(item)
        notifyItemRangeInserted(size, 1)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any itemType other than INSPECTION or DAMAGE is shown as a signature row.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].itemType){
            OverviewItem.Companion.TYPE.INSPECTION -> TYPE_INSPECTION
            OverviewItem.Companion.TYPE.DAMAGE -> TYPE_DAMAGE
            else -> TYPE_SIGNATURE
        }
    }

    /**
     * The casts hold because onCreateViewHolder creates the holder class that matches each view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            TYPE_INSPECTION -> (holder as ViewHolder).bind(items[position], listener)
            TYPE_DAMAGE -> (holder as DamageViewHolder).bind(items[position], listener)
            TYPE_SIGNATURE -> (holder as SignatureViewHolder).bind(items[position])
        }
    }

    /**
     * All three layouts are inflated on every call, but only the one that matches viewType is
     * wrapped in the returned holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding: ChipRowBinding =  inflateBinding(R.layout.chip_row, parent)
        val viewItemText: ItemTextBinding =  inflateBinding(R.layout.item_text, parent)
        val viewDamage: ScrollableRowBase =  inflateBinding(R.layout.scrollable_row_base, parent)

        return when (viewType) {
            TYPE_INSPECTION -> ViewHolder(viewBinding)
            TYPE_DAMAGE -> DamageViewHolder(viewDamage)
            else -> SignatureViewHolder(viewItemText)
        }
    }


    fun setItems(items: List<OverviewItem>, listener: OnImageClickListener){
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        this.items = ArrayList(items)
        this.listener = listener
        notifyDataSetChanged()
    }



    class ViewHolder(val binding: ChipRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OverviewItem, listener: OnImageClickListener){
            binding.label = item.title
            binding.selected = item.passed
            binding.endIcon.visibility = if(item.note.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A recycled holder still carries the tiles of its previous item, so the container is
            // cleared before new tiles are added.
            binding.container.removeAllViews()
            if(!item.attachments.isNullOrEmpty()){
                binding.container.visibility = View.VISIBLE

                for(i in item.attachments!!.indices){

                    val context = App.getInstance().applicationContext
                    val imageBinding = ImageTile(context, null, 0)
                    val image = item.attachments!![i].url
                    // Every attachment needs a non-null url; a null one throws here.
                    imageBinding.setImage(image!!)

                    // The lambda captures index i, so each tile reports its own attachment.
                    imageBinding.setOnClickListener {
                        listener.onImageClicked(item.attachments!![i])
                    }

                    binding.container.addView(imageBinding)
                }
            } else binding.container.visibility = View.GONE

        }
    }

    class SignatureViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OverviewItem){
            // Binds the signature url as the row's text, under a translated caption.
            binding.text = item.signatureUrl
            binding.textView.text = translate("driver_signature")
        }
    }

    class DamageViewHolder(val binding: ScrollableRowBase) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Requires a non-null damage; its title is shown, and each of its attachments becomes a
         * tile whose tap goes to onDamageImageClicked.
         */
        fun bind(item: OverviewItem, listener: OnImageClickListener){
            binding.titleText.text = item.damage!!.title

            binding.contentLayout.removeAllViews()
            if(!item.damage!!.attachments.isNullOrEmpty()){
                binding.contentLayout.visibility = View.VISIBLE

                val attachments = item.damage!!.attachments
                attachments!!.indices.forEach { index ->

                    val context = App.getInstance().applicationContext
                    val imageBinding = ImageTile(context, null, 0)
                    imageBinding.setImage(attachments[index].url!!)

                    imageBinding.setOnClickListener {
                        listener.onDamageImageClicked(attachments[index])
                    }
                    binding.contentLayout.addView(imageBinding)
                }

            } else binding.contentLayout.visibility = View.GONE
        }
    }



    /**
     * Tap callbacks for tiles: inspection attachments arrive as AttachmentItem and damage
     * attachments as File2.
     */
    interface OnImageClickListener{
        fun onImageClicked(attachment: AttachmentItem)
        fun onDamageImageClicked(file: File2)
    }


}
