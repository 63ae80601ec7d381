/*
 * Shows the progress of a tachograph download as a Lottie animation with a subtitle and a
 * description. The current DownloadStatus comes from the activity-scoped TachographViewModel and
 * is redrawn whenever it changes. A non-null event from the socket connection's disconnectEvents
 * pushes the view model to Downloading. Each render stops the running animation, then picks texts
 * and an animation asset for the status and theme. It also logs the matching analytics event and
 * starts playback.
 */
package com.lanmenia.app.tachograph.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.analytics.AnalyticsTracker
import app.analytics.isDarkMode
import app.databinding.LottieTextBinding
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.app.BaseFragment
import com.lanmenia.app.tachograph.TachographViewModel
import model.DownloadStatus

class TachographDownloadStatusFragment : BaseFragment<LottieTextBinding>() {

    private val viewModel: TachographViewModel by activityViewModels()

    // ── View lifecycle ────────────────────────────────────────────────────────

    override fun getViewBinding(): LottieTextBinding = LottieTextBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservables()
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    private fun initObservables() {
        // Observation is tied to viewLifecycleOwner, so a recreated view receives the latest
        // status again and renders it, logging its analytics event once more.
        viewModel.status.observe(viewLifecycleOwner) { status ->
            renderStatus(status)
        }

        // Any non-null connection event moves the status forward to "downloading".
        App.instance.socketManager.connection.disconnectEvents.observe(viewLifecycleOwner) {
            // Only nullness is checked; the event's content is not read and the current status is
            // not compared first.
            if (it != null) viewModel.updateStatus(DownloadStatus.Downloading)
        }
    }

    // ── Rendering ─────────────────────────────────────────────────────────────

    private fun renderStatus(status: DownloadStatus) {
        // description is hidden once the download has completed
        binding.description.visibility = if (status != DownloadStatus.Completed) View.VISIBLE else View.GONE

        // Stopping first keeps the old animation from running while the new asset is set;
        // playAnimation at the end starts whichever asset is loaded.
        binding.lottieView.cancelAnimation()

        val isConnecting = status == DownloadStatus.Connecting
        val isCompleted  = status == DownloadStatus.Completed
        // Failed is matched with is, so any Failed value counts whatever its message, and the
        // smart cast lets that branch read status.message.
        val isFailed     = status is DownloadStatus.Failed

        // A status other than these four changes no text or asset, so the previously loaded
        // animation is simply played again after the cancel.
        when {
            isConnecting -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_CONNECTING_OPEN_VIEW)
                binding.subtitleView.text = translate("connecting_to_tachograph")
                binding.description.text  = translate("tacho_download_wait_msg")
                // Connecting and Downloading use the same asset pair; dark mode selects the _dark
                // file.
                binding.lottieView.setAnimation(
                    if (isDarkMode()) "tachograph_download_anim_dark.json"
                    else              "tachograph_download_anim.json"
                )
            }
            status == DownloadStatus.Downloading -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOADING_OPEN_VIEW)
                binding.subtitleView.text = translate("downloading")
                binding.description.text  = translate("tacho_downloading_msg")
                binding.lottieView.setAnimation(
                    if (isDarkMode()) "tachograph_download_anim_dark.json"
                    else              "tachograph_download_anim.json"
                )
            }
            isCompleted -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOAD_COMPLETE_OPEN_VIEW)
                // No description text is set here because the description is hidden for Completed.
                binding.subtitleView.text = translate("download_completed")
                binding.lottieView.setAnimation(
                    if (isDarkMode()) "tachograph_download_success_anim_dark.json"
                    else              "tachograph_download_success_anim.json"
                )
            }
            isFailed -> {
                AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_DOWNLOAD_FAILED_OPEN_VIEW)
                binding.subtitleView.text = translate("download_failed")
                binding.description.text  = status.message
                binding.lottieView.setAnimation(
                    if (isDarkMode()) "tachograph_download_error_anim_dark.json"
                    else              "tachograph_download_error_anim.json"
                )
            }
        }

        binding.lottieView.playAnimation()
    }
}
