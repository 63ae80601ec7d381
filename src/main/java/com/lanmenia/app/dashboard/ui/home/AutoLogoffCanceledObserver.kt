/*
 * Shows a notification each time the observed auto-logoff-canceled event becomes non-null, titled
 * from two translated strings and described by the event itself; null values are ignored.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.Observer
import app.analytics.getAutoLogoffCanceledDesc
import app.socket.event.CarLogOffCanceledEvent
import app.strings.translate
import com.lanmenia.app.NotificationHelper

class AutoLogoffCanceledObserver : Observer<CarLogOffCanceledEvent?> {
    override fun onChanged(event: CarLogOffCanceledEvent?) {
        event?.let {
            NotificationHelper.show(
                "${translate("auto_logoff")} - ${translate("canceled")}",
                it.getAutoLogoffCanceledDesc()
            )
        }
    }
}
