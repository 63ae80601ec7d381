/*
 * Reusable range callback that ignores its start, end and both labels.
 */
package com.lanmenia.app.custom.calendar

import java.util.Date

object NoOpRangeCallback : (Date, Date, String, String) -> Unit { override operator fun invoke(start: Date, end: Date, periodLabel: String, dateRange: String) {} }
