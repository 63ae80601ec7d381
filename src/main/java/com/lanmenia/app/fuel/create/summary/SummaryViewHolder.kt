/*
 * Fills each summary row view from its item. Every holder casts the item to the subclass its view
 * type is paired with, then writes translated labels and item values into its binding. The images
 * holder builds a nested list whose layout depends on the image count and sends taps to the item's
 * listener. The signature holder loads the signature into an image view with Glide.
 */
package com.lanmenia.app.fuel.create.summary

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.removeItemDecorations
import app.databinding.ItemGuidelineBinding
import app.databinding.ListBinding
import app.databinding.RouteDistanceItemBinding
import app.databinding.SimpleTextBinding
import decoration.GridSpacingItemDecoration
import app.strings.translate
import app.ui.snackbar.dpToPxInt
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import app.forms.images.ImageListAdapter
import com.lanmenia.app.fuel.create.summary.SummaryItem.FormItem
import com.lanmenia.app.fuel.create.summary.SummaryItem.ImagesItem
import com.lanmenia.app.fuel.create.summary.SummaryItem.SignatureItem
import com.lanmenia.app.fuel.create.summary.SummaryItem.TextItem

sealed class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	abstract fun bind(item: SummaryItem)

	class TextViewHolder(private val binding: RouteDistanceItemBinding) : SummaryViewHolder(binding.root) {
		override fun bind(item: SummaryItem) {
			// Throws ClassCastException if the adapter pairs this holder with another item type.
			item as TextItem
			binding.labelText.setText(item.title)
			binding.valueText.setText(item.value)
		}
	}

	class ReceiptViewHolder(private val binding: SimpleTextBinding) : SummaryViewHolder(binding.root) {
		override fun bind(item: SummaryItem) {
			item as FormItem
			// Shows only a fixed translated label; nothing from the item is displayed.
			binding.text.setText("fuel_receipt".translate())
		}
	}

	class ImagesViewHolder(private val binding: ListBinding) : SummaryViewHolder(binding.root) {
		override fun bind(item: SummaryItem) {
			item as ImagesItem
			binding.emptyText.setText("attachments".translate())
			with(binding.list) {
				// An empty image list hides the nested list and leaves only the label.
				if (item.images.isEmpty()) visibility = View.GONE else {
					// Holders are recycled and each bind adds a decoration, so old ones are
					// cleared first or the spacing would stack up.
					removeItemDecorations()
					// More than two images are laid out in a two-column grid
					layoutManager = if (item.images.size > 2) {
						// For example, 3 images give a 2-column grid and 2 images give a single
						// vertical column, each with the margin from resources converted to
						// pixels.
						addItemDecoration(GridSpacingItemDecoration(2, dpToPxInt(context.resources.getInteger(R.integer.image_margin)), false))
						GridLayoutManager(context, 2)
					} else {
						addItemDecoration(GridSpacingItemDecoration(1, dpToPxInt(context.resources.getInteger(R.integer.image_margin)), false))
						LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
					}
					// Turns off item change animations in the nested list.
					itemAnimator = null
					// The nested adapter gets its own copy of the image list; taps go through
					// interactions, which throws if it was never set.
					adapter = ImageListAdapter(item.images.toMutableList(), false, item.interactions::onImageClick)
					visibility = View.VISIBLE
				}
			}
		}
	}

	class SignatureViewHolder(private val binding: ItemGuidelineBinding) : SummaryViewHolder(binding.root) {
		override fun bind(item: SummaryItem) {
			item as SignatureItem
			binding.subtitleText.setText("drivers_signature".translate())
			binding.titleText.setText(item.driverName)
			// The signature string is passed to Glide as the source to load into the icon.
			Glide.with(itemView.context).load(item.signature).into(binding.icon)
		}
	}
}
