/*
 * Whenever a non-null auto-logoff-started event arrives, posts a notification with a translated
 * title and the event's own description; null is skipped.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.Observer
import app.analytics.getAutoLogoffStartedDesc
import app.socket.event.CarLogOffStartedEvent
import app.strings.translate
import com.lanmenia.app.NotificationHelper

class AutoLogoffStartedObserver : Observer<CarLogOffStartedEvent?> {
    override fun onChanged(event: CarLogOffStartedEvent?) {
        event?.let {
            NotificationHelper.show(
                "${translate("auto_logoff")} - ${translate("started")}",
                it.getAutoLogoffStartedDesc()
            )
        }
    }
}
