/*
 * Binds a month header by copying a Month item's label into its text view; other item types are
 * ignored, and the view is looked up lazily.
 */
package com.lanmenia.app.custom.calendar

import android.view.View
import android.widget.TextView
import app.calendar.CalendarViewHolder
import com.lanmenia.app.R

internal class MonthViewHolder(view: View) : CalendarViewHolder(view) {

    private val rootView = view
    private val labelView by lazy { rootView.findViewById<TextView>(R.id.apc_calendar_item_month_tv)!! }

    override fun bind(item: CalendarItem, actionListener: (item: CalendarItem, position: Int) -> Unit) {
        if (item is CalendarItem.Month)
            labelView.text = item.label
    }
}
