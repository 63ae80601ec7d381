/*
 * Builds the screen where the user picks which tachograph file to download, driver or vehicle, and
 * shows the vehicle it belongs to. Vehicle details come from the app's login manager. The chosen
 * file type and the last-download timestamps live in the activity-scoped TachographViewModel, so
 * they outlast this fragment's view. Setup runs once per view in a fixed order: vehicle info, then
 * the two selection rows, then the timestamp observer, whose texts replace the rows' placeholders.
 */
package com.lanmenia.app.tachograph.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.tachograph.TachographViewModel
import app.analytics.AnalyticsTracker
import app.analytics.IconResources
import app.databinding.ScrollFormBinding
import app.strings.translate

class TachographDownloadConfigFragment : BaseFragment<ScrollFormBinding>() {

    /**
     * Scoped to the host activity, so fileType, allowDownload and timestamps are shared with the
     * status fragment and any other fragment of the same activity.
     */
    private val viewModel: TachographViewModel by activityViewModels()

    // ── View lifecycle ────────────────────────────────────────────────────────

    override fun getViewBinding(): ScrollFormBinding = ScrollFormBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_FILE_TYPE_OPEN_VIEW)
        setupContent()
    }

    override fun onResume() {
        super.onResume()
        // allowDownload acts as a one-shot skip: when it is true, this resume only clears it and
        // does not reload; every other resume calls loadTimestamps.
        if (!viewModel.allowDownload) {
            viewModel.loadTimestamps()
        } else {
            viewModel.allowDownload = false
        }
    }

    // ── Content assembly ──────────────────────────────────────────────────────

    private fun setupContent() {
        // setupFileSelection writes the "no_download_yet" placeholders first, so the observer
        // added afterwards can overwrite them once timestamps arrive.
        bindVehicleInfo()
        setupFileSelection()
        observeLastDownload()
    }

    // ── Vehicle info: model label + image/icon ────────────────────────────────

    private fun bindVehicleInfo() {
        val lm = App.instance.loginManager

        binding.footerText.text = lm.vehicleModel

        // Plate — show only when present, otherwise hide the second value slot
        val plate = lm.vehiclePlate
        // Null, empty and whitespace-only plates all hide the slot rather than showing blank text.
        if (!plate.isNullOrBlank()) {
            binding.valueText2.text = plate
        } else {
            binding.valueText2.visibility = View.GONE
        }

        // Image or vehicle-type icon
        val imageUrl = lm.vehicleImageUrl
        // Only null selects the icon branch; an empty but non-null URL still goes to Glide.
        if (imageUrl != null) {
            binding.card.visibility      = View.VISIBLE
            binding.infoButton.visibility = View.GONE
            // The image is loaded into the view named closeButton, inside the card made visible
            // above.
            Glide.with(binding.root.context).load(imageUrl).into(binding.closeButton)
        } else {
            binding.card.visibility       = View.GONE
            binding.infoButton.visibility = View.VISIBLE
            // Without an image, the icon comes from IconResources based on vehicleType.
            binding.infoButton.setImageResource(IconResources.iconFor(lm.vehicleType))
        }
    }

    // ── Last download timestamps ──────────────────────────────────────────────

    private fun observeLastDownload() {
        // Each row falls back to "no_download_yet" when the whole timestamps object or that row's
        // own date is null. Otherwise the date is inserted into the translated
        // "parameter_last_download" pattern with String.format.
        viewModel.timestamps.observe(viewLifecycleOwner) { timestamps ->
            // Vehicle (second item)
            binding.secondItem.titleText.text = timestamps?.vehicle?.let { date ->
                String.format(translate("parameter_last_download"), date)
            } ?: translate("no_download_yet")

            // Driver (first item)
            binding.firstItem.titleText.text = timestamps?.driver?.let { date ->
                String.format(translate("parameter_last_download"), date)
            } ?: translate("no_download_yet")
        }
    }

    // ── Radio group ───────────────────────────────────────────────────────────

    private fun setupFileSelection() {
        // Vehicle file
        binding.secondItem.subtitleText.text = translate("vehicle_file")
        binding.secondItem.titleText.text    = translate("no_download_yet")
        // The two radio buttons are kept exclusive by hand: checking one unchecks the other. The
        // unchecked button's listener then sees isChecked false and does nothing, so the two calls
        // do not loop.
        binding.secondItem.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.fileType = TachographViewModel.FileType.VEHICLE
                binding.valueText.text = translate("vehicle_file_selected_msg")
                binding.firstItem.radioButton.isChecked = false
            }
        }
        // Tapping either text of a row checks its radio button, which runs the listener above.
        binding.secondItem.subtitleText.setOnClickListener { binding.secondItem.radioButton.isChecked = true }
        binding.secondItem.titleText.setOnClickListener    { binding.secondItem.radioButton.isChecked = true }

        // Driver file (first item)
        binding.firstItem.subtitleText.text = translate("driver_file")
        binding.firstItem.titleText.text    = translate("no_download_yet")
        binding.firstItem.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.fileType = TachographViewModel.FileType.DRIVER
                binding.valueText.text = translate("driver_file_selected_msg")
                binding.secondItem.radioButton.isChecked = false
            }
        }
        binding.firstItem.subtitleText.setOnClickListener { binding.firstItem.radioButton.isChecked = true }
        binding.firstItem.titleText.setOnClickListener    { binding.firstItem.radioButton.isChecked = true }

        // Restore the previously selected file type
        when (viewModel.fileType) {
            TachographViewModel.FileType.VEHICLE -> binding.secondItem.radioButton.isChecked = true
            TachographViewModel.FileType.DRIVER  -> binding.firstItem.radioButton.isChecked  = true
            else -> {}
        }
    }
}
