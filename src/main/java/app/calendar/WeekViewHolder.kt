/*
 * Fills a week row's header with one-letter weekday names in the login manager's language,
 * uppercased with that language's rules. Each bind rewrites all seven labels, so they follow any
 * language change when the row is bound again.
 */
package app.calendar

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.calendar.CalendarItem
import java.text.DateFormatSymbols
import java.util.Locale

internal class WeekViewHolder(private val rootView: View) :
    CalendarViewHolder(rootView) {
    /**
     * Looked up once on first use and required to exist; the row must hold at least seven TextView
     * children.
     */
    private val weekdayRow: LinearLayout by lazy {
        rootView.findViewById<LinearLayout>(
            R.id.week_days_row
        )!!
    }

    override fun bind(
        item: CalendarItem,
        actionListener: (item: CalendarItem, position: Int) -> Unit
    ) {
        // shortWeekdays is indexed by Calendar day constants starting at Calendar.SUNDAY = 1, so
        // index 0 is skipped and day 1 fills child 0.
        DateFormatSymbols(Locale(App.getInstance().loginManager.languageCode)).shortWeekdays.let { weekdayNames ->
            weekdayNames.indices.drop(1).forEach { weekday ->
                (weekdayRow.getChildAt(weekday - 1) as TextView).text =
                        weekdayNames[weekday].substring(0, 1)
                    .uppercase(Locale(App.getInstance().loginManager.languageCode))
            }
        }
    }
}
