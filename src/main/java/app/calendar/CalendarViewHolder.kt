/*
 * Base holder for calendar rows; the adapter calls bind with the item and its click callback.
 */
package app.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.custom.calendar.CalendarItem

internal abstract class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal abstract fun bind(
        item: CalendarItem,
        actionListener: (item: CalendarItem, position: Int) -> Unit
    )
}
