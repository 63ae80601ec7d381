/*
 * Sealed row models for the fuel summary list; each subclass fixes the view type SummaryAdapter
 * uses to choose its holder and layout.
 */
package com.lanmenia.app.fuel.create.summary

import app.forms.images.ImageItem as ImageModel

sealed class SummaryItem {
	abstract fun getViewType(): Int

	class FormItem(private val formType: String) : SummaryItem() {
		override fun getViewType() = SummaryAdapter.VIEW_TYPE_FORM
	}

	class TextItem(
		val title: String,
		val value: String
	) : SummaryItem() {
		override fun getViewType() = SummaryAdapter.VIEW_TYPE_TEXT
	}

	class ImagesItem(val images: MutableList<ImageModel>): SummaryItem() {
		override fun getViewType() = SummaryAdapter.VIEW_TYPE_IMAGES
		/**
		 * Must be assigned before the row is bound; FuelSummaryFragment sets it on every
		 * ImagesItem it builds.
		 */
		lateinit var interactions: ImageClickListener
		/**
		 * Implemented by FuelSummaryFragment, which forwards the tapped image to the activity.
		 */
		interface ImageClickListener { fun onImageClick(image: ImageModel) }
	}

	class SignatureItem(
		val driverId: Int,
		val driverName: String,
		val signature: String
	): SummaryItem(){
		override fun getViewType() = SummaryAdapter.VIEW_TYPE_SIGNATURE
	}
}
