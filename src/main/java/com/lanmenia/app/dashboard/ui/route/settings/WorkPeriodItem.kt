/*
 * An editable work period with an order, a start time, an end time and an enabled flag, plus
 * conversions between a CategoryFilter's periods and these items. New items default to order 1,
 * enabled, and 00:00:00 for both times.
 */
package com.lanmenia.app.dashboard.ui.route.settings

import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import com.lanmenia.app.sdk.zenrero.struct.TimeRangeItem
import api.model.TimeOfDay

data class WorkPeriodItem(
    var order: Int? = 1,
    var startTime: TimeOfDay? = TimeOfDay().apply { hour = 0; minute = 0; second = 0 },
    var endTime: TimeOfDay? = TimeOfDay().apply { hour = 0; minute = 0; second = 0 },
    var isEnabled: Boolean? = true
) {
    companion object {
        fun fromDay(day: CategoryFilter) = fromWorkDay(day)

        /**
         * Orders are 1-based, so two periods give orders 1 and 2. isEnabled is the negation of
         * isPrivate, which must be non-null whenever periods exist. A null or empty workPeriods
         * yields an empty list.
         */
        fun fromWorkDay(day: CategoryFilter): List<WorkPeriodItem> {
            val items = arrayListOf<WorkPeriodItem>()

            if (day.workPeriods != null && day.workPeriods!!.isNotEmpty()) {
                for (i in day.workPeriods!!.indices) {
                    items.add(WorkPeriodItem(
                        i + 1,
                        day.workPeriods!![i].startTime,
                        day.workPeriods!![i].endTime,
                        !day.isPrivate!!))
                }
            }

            return items
        }

        /**
         * Only the start and end times are carried over; order and isEnabled are dropped.
         */
        fun List<WorkPeriodItem>.toWorkPeriods(): List<TimeRangeItem> {
            val periods = ArrayList<TimeRangeItem>()

            forEach {
                periods.add(TimeRangeItem().apply {
                    startTime = it.startTime
                    endTime = it.endTime
                })
            }

            return periods
        }

        /**
         * Without the JvmName, this method and the extension above would compile to the same JVM
         * signature.
         */
        @JvmName("toWorkPeriodsOf") fun toWorkPeriods(items: List<WorkPeriodItem>) = items.toWorkPeriods()
    }
}
