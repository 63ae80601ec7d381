/*
 * View holding a work and a private trip-mode button, of which at most one is active, plus the
 * current TripMode. selectTripMode updates the buttons and notifies the single listener, while
 * setTripMode does the same without notifying, so a stored mode can be shown without a callback.
 * Tapping the buttons selects a mode only when the layout attribute at index 0 is true.
 */
package com.lanmenia.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.styles.StyleableAttrs
import com.lanmenia.app.R

class DashboardTripMode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    enum class TripMode(val label: String) {
        WORK("business"),
        PRIVATE("private"),
        EMPTY("empty");
        companion object {
            /**
             * Unknown labels fall back to EMPTY, e.g. fromLabel("business") is WORK and
             * fromLabel("other") is EMPTY.
             */
            fun fromLabel(label: String): TripMode = when (label) {
                "business" -> WORK
                "private" -> PRIVATE
                else -> EMPTY
            }
        }
    }

    val workButton: TripModeButton
    val privateButton: TripModeButton

    var selected: TripMode = TripMode.EMPTY
        private set

    private var tripModeListener: TripModeListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.include_dashboard_trip_mode, this, true)
        // The !! makes construction fail if the inflated layout lacks either id.
        workButton = rootView.findViewById(R.id.workButton)!!
        privateButton = rootView.findViewById(R.id.privateButton)!!
        tripModeListener = null
        // Without attributes, or with the flag false, no click listeners are set and the mode
        // changes only through code.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.dashboardTripMode, 0, 0)
            // Index 0 tells whether the buttons react to clicks
            if (typedArray.hasValue(0) && typedArray.getBoolean(0, false)) {
                workButton.setOnClickListener { selectTripMode(TripMode.WORK) }
                privateButton.setOnClickListener { selectTripMode(TripMode.PRIVATE) }
            }
            typedArray.recycle()
        }
    }

    /**
     * EMPTY deactivates both buttons; the listener, if set, is called after the state is stored,
     * so it can read selected.
     */
    fun selectTripMode(selected: TripMode) {

        workButton.setActive(selected == TripMode.WORK)
        privateButton.setActive(selected == TripMode.PRIVATE)

        this.selected = selected

        tripModeListener?.onTripModeChanged(selected)

    }

    fun setTripMode(selected: TripMode) {
        workButton.setActive(selected == TripMode.WORK)
        privateButton.setActive(selected == TripMode.PRIVATE)

        this.selected = selected

    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setTripModeListener(listener: TripModeListener) {
        tripModeListener = listener
    }

    interface TripModeListener {
        fun onTripModeChanged(mode: TripMode)
    }
}
