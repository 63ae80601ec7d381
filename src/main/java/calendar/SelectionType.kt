package calendar

/** Where a day sits in the picked range. */
enum class SelectionType { NONE, START, BETWEEN, END }
