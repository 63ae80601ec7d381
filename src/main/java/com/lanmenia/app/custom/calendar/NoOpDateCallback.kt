/*
 * Reusable date-and-period callback that ignores both of its arguments.
 */
package com.lanmenia.app.custom.calendar

import java.util.Date

object NoOpDateCallback : (Date, String) -> Unit { override operator fun invoke(date: Date, period: String) {} }
