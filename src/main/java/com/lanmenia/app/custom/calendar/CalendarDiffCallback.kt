package com.lanmenia.app.custom.calendar

import androidx.recyclerview.widget.DiffUtil

/** Days are the same item when they show the same date; months when they show the same label. */
class CalendarDiffCallback : DiffUtil.ItemCallback<CalendarItem>() {
    override fun areItemsTheSame(oldItem: CalendarItem, newItem: CalendarItem) = when {
        oldItem is CalendarItem.Day && newItem is CalendarItem.Day -> oldItem.date == newItem.date
        oldItem is CalendarItem.Month && newItem is CalendarItem.Month -> oldItem.label == newItem.label
        else -> oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: CalendarItem, newItem: CalendarItem) = oldItem == newItem
}
