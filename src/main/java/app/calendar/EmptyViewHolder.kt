/*
 * Holder for view types the adapter does not recognise; binding shows nothing.
 */
package app.calendar

import android.view.View
import com.lanmenia.app.custom.calendar.CalendarItem

internal class EmptyViewHolder(view: View) : CalendarViewHolder(view) {
    override fun bind(
        item: CalendarItem,
        actionListener: (item: CalendarItem, position: Int) -> Unit
    ) = Unit
}
