package app.calendar

/** The calendar list's view types, by ordinal. */
enum class CalendarViewType { MONTH, WEEK, DAY, EMPTY }
