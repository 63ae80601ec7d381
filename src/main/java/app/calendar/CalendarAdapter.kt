/*
 * Maps each CalendarItem to a month, week, day or empty row in a RecyclerView by its viewType,
 * then hands the item and the shared click callback to that holder's bind. Lists reach ListAdapter
 * only through submitList, which copies them before CalendarDiffCallback diffs them.
 */
package app.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.lanmenia.app.R
import com.lanmenia.app.custom.calendar.CalendarDiffCallback
import com.lanmenia.app.custom.calendar.CalendarItem
import com.lanmenia.app.custom.calendar.DayViewHolder
import com.lanmenia.app.custom.calendar.MonthViewHolder

internal class CalendarAdapter : ListAdapter<CalendarItem, CalendarViewHolder>(
    CalendarDiffCallback()
) {
    /**
     * Holders get this lambda as a value at bind time, so replacing it reaches only rows bound
     * afterwards; the default does nothing.
     */
    var clickAction: (item: CalendarItem, position: Int) -> Unit = { _, _ -> }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * viewType is matched against CalendarViewType ordinals; any other value falls through to an
     * EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder =
        if (viewType == CalendarViewType.MONTH.ordinal)
            MonthViewHolder(
                parent.inflate(R.layout.view_calendar_month)
            )
        else if (viewType == CalendarViewType.WEEK.ordinal)
            WeekViewHolder(
                parent.inflate(R.layout.view_calendar_week)
            )
        else if (viewType == CalendarViewType.DAY.ordinal)
            DayViewHolder(
                parent.inflate(R.layout.view_calendar_day)
            )
        else EmptyViewHolder(parent.inflate(R.layout.view_calendar_empty))

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickAction)
    }

    /**
     * The copy is a new list instance on every call, so a list mutated in place and submitted
     * again still gets diffed.
     */
    override fun submitList(list: List<CalendarItem>?) =
        super.submitList(list?.toMutableList())
}
