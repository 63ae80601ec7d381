package calendar

/** DISABLED days lie outside the range that can be picked. */
enum class DayState { WEEKDAY, DISABLED }
