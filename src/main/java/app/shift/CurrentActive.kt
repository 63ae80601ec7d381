/*
 * Snapshot of a worktime day: the running activity if any, the day's summary and today's activity
 * count.
 */
package app.shift

import app.worktime.activity.ActivityDaySummary
import app.worktime.activity.ActivityItem

data class CurrentActive(
    var currentActivity: ActivityItem? = null,
    var summary: ActivityDaySummary? = null,
    val todayActivities: MutableList<ActivityItem> = mutableListOf(),
    var todayAllActivitiesCount: Int = 0
)
