/*
 * Shows the tachograph download instructions; its only behaviour is logging an analytics event
 * each time its view is created.
 */
package com.lanmenia.app.tachograph.fragments

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.databinding.ScrollViewBinding
import com.lanmenia.app.app.BaseFragment

class TachographDownloadInstructionsFragment : BaseFragment<ScrollViewBinding>() {

    override fun getViewBinding(): ScrollViewBinding = ScrollViewBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker().logEvent(AnalyticsTracker.Events.Event.TACHOGRAPH_INSTRUCTIONS_OPEN_VIEW)
    }
}
