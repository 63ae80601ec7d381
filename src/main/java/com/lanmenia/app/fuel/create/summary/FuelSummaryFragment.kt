/*
 * Shows the fuel refill summary as one scrolling list. When the view is created it logs an open
 * event and asks the activity-scoped form view model to build the summary rows. It then sets
 * itself as the click listener on every images row and gives the rows to a SummaryAdapter. Image
 * taps go to the hosting FuelCreateActivity to download the file, so the fragment only works
 * inside that activity.
 */
package com.lanmenia.app.fuel.create.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.databinding.ProgressRecyclerBinding
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.fuel.create.FuelCreateActivity
import com.lanmenia.app.fuel.create.FuelFormViewModel
import app.forms.images.ImageItem as ImageModel

class FuelSummaryFragment : BaseFragment<ProgressRecyclerBinding>(), SummaryItem.ImagesItem.ImageClickListener {
	/**
	 * Scoped to the activity, so the summary reads the same form state the other screens of that
	 * activity filled in.
	 */
	private val viewModel by activityViewModels<FuelFormViewModel>()
	private lateinit var adapter: SummaryAdapter

	override fun getViewBinding() = ProgressRecyclerBinding.inflate(layoutInflater)

	override fun onImageClick(imageModel: ImageModel) {
		(requireActivity() as FuelCreateActivity).downloadFile(imageModel)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val tracker = AnalyticsTracker()
		tracker.logEvent(AnalyticsTracker.Events.Event.FUEL_REFILL_SUMMARY_OPEN_VIEW)
		val items = viewModel.buildSummaryItems().apply {
			// This must run before the adapter binds, because ImagesItem.interactions is lateinit
			// and binding an images row reads it.
			forEach { if (it is SummaryItem.ImagesItem) it.interactions = this@FuelSummaryFragment }
		}
		adapter = SummaryAdapter(items)
		binding.recyclerView.adapter = adapter
	}
}
