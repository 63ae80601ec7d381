/*
 * Binds one calendar day cell. The label and two half-width background views are painted according
 * to the day's selection, so that tinted halves of neighbouring cells join into a range band. The
 * label style is then chosen, and clicks are wired to the listener unless the day is disabled.
 * Items that are not Day are ignored, which leaves the recycled view exactly as it was last bound.
 */
package com.lanmenia.app.custom.calendar

import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import calendar.SelectionType
import app.calendar.CalendarDateUtils
import app.calendar.CalendarViewHolder
import calendar.DayState
import com.lanmenia.app.R
import widget.ext.setColorRes

internal class DayViewHolder(view: View) : CalendarViewHolder(view) {

    private val name by lazy { view.findViewById<TextView>(R.id.apc_calendar_item_day_tv)!! }
    private val halfLeftBg by lazy { view.findViewById<View>(R.id.apc_calendar_half_left_view)!! }
    private val halfRightBg by lazy { view.findViewById<View>(R.id.apc_calendar_half_right_view)!! }

    override fun bind(item: CalendarItem, actionListener: (item: CalendarItem, position: Int) -> Unit) {
        if (item is CalendarItem.Day) {
            name.text = item.label

            when (item.selection) {
                // At a range start the label gets the rounded badge, and only the right half is
                // tinted, and only when isRange is set, so a single selected day shows no band.
                SelectionType.START -> {
                    applyEdgeBackground(name)
                    applyPlainBackground(halfLeftBg)
                    if (item.isRange)
                    applyHighlightBackground(halfRightBg) else applyPlainBackground(halfRightBg)
                }

                // The range end mirrors START: the left half is tinted to reach back toward the
                // previous cell, whatever isRange says.
                SelectionType.END -> {
                    applyEdgeBackground(name)
                    applyHighlightBackground(halfLeftBg)
                    applyPlainBackground(halfRightBg)
                }

                // Inside a range both halves are tinted and the label badge is removed, giving an
                // unbroken band across the cell.
                SelectionType.BETWEEN -> {
                    clearBackground(name)
                    applyHighlightBackground(halfRightBg)
                    applyHighlightBackground(halfLeftBg)
                }

                SelectionType.NONE -> {
                    applyPlainBackground(halfLeftBg)
                    applyPlainBackground(halfRightBg)
                    // An unselected day shows the plain badge only when its date is today; every
                    // other unselected day has no label background.
                    if (!CalendarDateUtils.isTodayDate(item.date)) clearBackground(name) else applyRangeBackground(
                        name
                    )
                }
            }
            name.setColorRes(getTextAppearance(item))
            // Disabled days clear any listener left over from an earlier binding of this recycled
            // view.
            if (item.state != DayState.DISABLED) {
                itemView.setOnClickListener { view -> onItemClicked(actionListener, item, this, view) }
            } else {
                itemView.setOnClickListener(null)
            }
        }
    }

    @StyleRes
    private fun getTextAppearance(item: CalendarItem.Day): Int {
        return when {

            // Selection is checked before state, so a disabled START or END day still gets the
            // selected style.
            item.selection == SelectionType.START || item.selection == SelectionType.END -> R.style.TextAppearance_App_Calendar_Label_Selected
            item.state == DayState.DISABLED -> R.style.TextAppearance_App_Calendar_Label_Disabled
            else -> R.style.TextAppearance_App_Calendar_Label
        }
    }

    private fun onItemClicked(actionListener: (item: CalendarItem, position: Int) -> Unit, item: CalendarItem.Day, holder: DayViewHolder, view: View) {
        // Reports the holder's adapter position at click time rather than a position captured
        // during bind.
        actionListener.invoke(item, holder.adapterPosition)
    }

    private fun applyRangeBackground(view: View) {
        view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_badge_calendar)
    }

    private fun applyEdgeBackground(view: View) {
        view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_badge_calendar_round)
    }

    private fun applyPlainBackground(view: View) {
        // Paints a transparent colour instead of nulling the background as clearBackground does.
        val color = ContextCompat.getColor(view.context, R.color.transparent)
        view.setBackgroundColor(color)
    }

    private fun clearBackground(view: View) {
        view.background = null
    }

    private fun applyHighlightBackground(view: View) {
        val color = ContextCompat.getColor(view.context, R.color.apc_calendar_range_bg)
        view.setBackgroundColor(color)
    }
}
