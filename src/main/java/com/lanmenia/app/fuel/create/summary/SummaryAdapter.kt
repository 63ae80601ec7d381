/*
 * Turns a fixed list of SummaryItem rows into four kinds of row views. Each item reports its own
 * view type constant, and onCreateViewHolder inflates the binding and holder paired with that
 * constant. onBindViewHolder hands the item to the holder's bind, which casts it back to the
 * subclass it expects. The list is set once in the constructor and nothing here refreshes it.
 */
package com.lanmenia.app.fuel.create.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemGuidelineBinding
import app.databinding.ListBinding
import app.databinding.RouteDistanceItemBinding
import app.databinding.SimpleTextBinding

class SummaryAdapter(
	private val items: List<SummaryItem>
) : RecyclerView.Adapter<SummaryViewHolder>() {

	override fun getItemViewType(position: Int) = items[position].getViewType()
	override fun getItemCount(): Int = items.size
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when (viewType) {
			VIEW_TYPE_FORM -> SummaryViewHolder.ReceiptViewHolder(SimpleTextBinding.inflate(inflater, parent, false))
			VIEW_TYPE_TEXT -> SummaryViewHolder.TextViewHolder(RouteDistanceItemBinding.inflate(inflater, parent, false))
			VIEW_TYPE_IMAGES -> SummaryViewHolder.ImagesViewHolder(ListBinding.inflate(inflater, parent, false))
			VIEW_TYPE_SIGNATURE -> SummaryViewHolder.SignatureViewHolder(ItemGuidelineBinding.inflate(inflater, parent, false))
			else -> throw IllegalArgumentException("Incorrect holder type")
		}
	}

	override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
		holder.bind(items[position])
	}

	/**
	 * SummaryItem.getViewType returns these values, so they must stay distinct and each must match
	 * its branch above, or a holder would be given an item it cannot cast.
	 */
	companion object {
		const val VIEW_TYPE_FORM = 0
		const val VIEW_TYPE_TEXT = 1
		const val VIEW_TYPE_IMAGES = 2
		const val VIEW_TYPE_SIGNATURE = 3
	}
}
