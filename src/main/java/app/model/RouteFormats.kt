package app.model

import app.analytics.DateUtils
import app.analytics.formatDistanceSmart
import com.lanmenia.app.app.AppPreferences

// The trip rows carry seconds and meters as Int; these hand them to the Long and Float formatters.
fun DateUtils.formatTimeRange(from: Int, to: Int) = formatTimeRange(from.toLong(), to.toLong())
fun DateUtils.formatDotDateFromSeconds(timestamp: Int) = formatDotDateFromSeconds(timestamp.toLong())
fun DateUtils.formatTimeSinceSeconds(timestamp: Int) = formatTimeSinceSeconds(timestamp.toLong())
fun formatDistanceSmart(meters: Int, showUnit: Boolean?) = formatDistanceSmart(meters.toFloat(), showUnit)
fun formatDistance(meters: Int, showUnit: Boolean?) = formatDistanceSmart(meters, showUnit)
val AppPreferences.isPrivateTripsEnabled get() = isTripModeSection()
