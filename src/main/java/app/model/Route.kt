/*
 * Turns a list of route items from the API into flat display rows. The rows are address stops, the
 * distance legs between them, and a date header before each new calendar day. buildRoutes walks
 * the items once. It counts stops, compares each item's day with the previous item's day, and
 * passes each item with its stop index to createRoute. Distance legs also get a RouteDetail built
 * from their neighbouring items.
 */
package app.model

import api.routes.RoutesListItem
import app.analytics.DateUtils
import app.analytics.distanceUnit
import app.analytics.formatDistanceSmart
import com.lanmenia.app.app.App
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Start and end are epoch seconds; when they are not given, both default to the current time in
 * seconds, truncated to Int.
 */
data class Route(
    val id: Long? = 0L,
    var type: ItemType? = ItemType.DEFAULT,
    val startDate: Int? = (Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.language)
    ).timeInMillis / 1000).toInt(),

    val endDate: Int? = (Calendar.getInstance(
            TimeZone.getDefault(),
            Locale(App.getInstance().loginManager.language)
    ).timeInMillis / 1000).toInt(),
    val address: String? = "",
    val distance: Int? = 0,
    val `private`: Boolean? = false,
    val stopIndex: Int? = 0,
    val isFirst: Boolean? = false,
    val isLast: Boolean? = false,
    val timeStr: String? = "",
    val distanceValueStr: String? = "",
    val distanceMeasureIn: String? = distanceUnit(),
    val dateStr: String? = "",
    val routeType: RouteType? = RouteType.GENERAL,
    val routeDetailObj: RouteDetail? = RouteDetail(),
    var isSelected: Boolean = false,
    val noteAdded: Boolean = false
) {

    companion object {
        fun buildRoutes(items: List<RoutesListItem>): List<Route> {
            val result = ArrayList<Route>()
            // Starts at epoch millisecond zero, so the first item is compared against that day and
            // normally opens the list with a date header.
            var calendar = Calendar.getInstance(
                TimeZone.getDefault(),
                Locale(App.getInstance().loginManager.language)
            )
            calendar.setTimeInMillis(0)
            var stopIndex = 0
            for (i in items.indices) {
                val item = items[i]
                // Type 0 items are stops, counted before their row is built, so stop indexes are
                // 1-based and a leg shares the index of the stop before it. Example: stop, leg,
                // stop give 1, 1, 2.
                if (item.type == 0) {
                    stopIndex++
                }
                val calendarNew = Calendar.getInstance(
                    TimeZone.getDefault(),
                    Locale(App.getInstance().loginManager.language)
                )
                // start is in seconds, so it is converted to milliseconds; it must be non-null or
                // this throws.
                calendarNew.setTimeInMillis(item.start!!.toLong() * 1000)
                // Insert a date header whenever the day changes
                if (!DateUtils.isSameDay(calendar, calendarNew)) {
                    val tmpStr = DateUtils.formatDotDateFromSeconds(item.start!!)
                    // A header counts as first only when exactly one stop has been counted,
                    // including the current one; a header before a leading leg, with the count
                    // still 0, does not.
                    result.add(createRouteDate(tmpStr, stopIndex == 1))
                }
                result.add(
                    createRoute(
                        item, stopIndex, i == items.size - 1,
                        if (item.type == 1) {
                            // At index 0 the previous item is null. The last leg gets an empty
                            // RoutesListItem rather than null because createDetail dereferences
                            // the next item without a check.
                            RouteDetail.createDetail(
                                if (i - 1 < 0) {
                                    null
                                } else {
                                    items[i - 1]
                                },
                                items[i],
                                if (i + 1 < items.size) {
                                    items[i + 1]
                                } else {
                                    RoutesListItem()
                                }
                            )
                        } else {
                            RouteDetail()
                        }
                    )
                )
                // This day becomes the reference, so the next item adds a header only if its day
                // differs.
                calendar = calendarNew
            }
            return result
        }

        private fun createRouteDate(str: String, first: Boolean): Route {
            return Route(
                type = ItemType.DATE,
                isFirst = first,
                dateStr = str
            )
        }

        /**
         * Arguments are positional in constructor order, from id through distanceValueStr. Any
         * non-zero type becomes DISTANCE. isFirst holds for index 1, so the first stop and the leg
         * after it are both first. start, end and distance must be non-null, and priv must be
         * non-null when private trips are enabled.
         */
        fun createRoute(item: RoutesListItem, index: Int, isLast: Boolean,
                                detail: RouteDetail?): Route {
            return Route(
                    item.id,
                    if (item.type != 0) ItemType.DISTANCE else ItemType.ADDRESS,
                    item.start,
                    item.end,
                    item.place,
                    item.distance,
                    item.priv,
                    index,
                    index == 1,
                    isLast,
                    DateUtils.formatTimeRange(
                        item.start!!,
                        item.end!!
                    ),
                    formatDistanceSmart(
                        item.distance!!,
                        true
                    ),
                    routeType = if (!App.getInstance().loginManager.isPrivateTripsEnabled) {
                        // With private trips off, every row is GENERAL whatever priv says.
                        RouteType.GENERAL
                    } else {
                        if (item.priv!!) RouteType.PRIVATE else RouteType.WORK
                    },
                    routeDetailObj = detail,
                    isSelected = false,
                    noteAdded = item.explanation.isNotEmpty()
            )
        }
    }

    enum class ItemType {
        DATE, ADDRESS, DISTANCE, MULTI_SELECT, DEFAULT
    }

    enum class RouteType {
        PRIVATE, WORK, GENERAL
    }
}
