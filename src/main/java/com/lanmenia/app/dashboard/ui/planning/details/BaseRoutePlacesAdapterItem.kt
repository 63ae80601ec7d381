/*
 * Turns one combined route response into the flat, ordered list of rows that the route details
 * screen shows. buildItems reads three positional results and emits a route summary row, an
 * optional start row, then for each place an optional travel estimate followed by the place row,
 * and finally an optional end estimate and end row. Two flags carried across the loop, activeFound
 * and firstPlannedFound, decide which rows are flagged active or first planned. The nested item
 * classes only hold values for RoutePlacesAdapter to bind.
 */
package com.lanmenia.app.dashboard.ui.planning.details

import app.routeplanning3.PlacesResponse
import app.routeplanning3.Route
import app.routeplanning3.RouteArrayResponse
import app.routeplanning3.RouteResponse
import app.places.PlaceItemDirection
import app.places.PlaceItem as RoutePlace

sealed class BaseRoutePlacesAdapterItem {

    companion object {
        /**
         * Expects places, route and a RouteArrayResponse at indices 0, 1 and 2 in that order; a
         * shorter list, a different type at any index or null places throws.
         */
        fun buildItems(response: List<Any?>): List<BaseRoutePlacesAdapterItem> {
            val items = mutableListOf<BaseRoutePlacesAdapterItem>()

            val routePlacesResponse = response[0] as PlacesResponse
            val routeResponse = response[1] as RouteResponse
            val invalidPlacesReason = response[2] as RouteArrayResponse

            val route = routeResponse.route
            val places = routePlacesResponse.places
            // Any nonzero totalCount turns off every first-planned choice inside the loop.
            val invalidReason = invalidPlacesReason.totalCount

            items.add(RouteDetailItem(route))
            var activeFound = false
            var firstPlannedFound = false
            // The start row is a synthetic place at position 0 that carries the route's departure
            // time and is never clickable.
            route.startAddress?.let {
                val item = PlaceItem(
                     0,
                    false,
                    RoutePlace().apply {
                        address = route.startAddress
                        this.direction = PlaceItemDirection().apply {
                            plannedArrivalAt = route.departureAt
                        }
                    },
                    active = false,
                    firstPlanned = true,
                    clickable = false
                )
                items.add(item)
            }
            // activeFound becomes true at the first started, loading or not_started place and
            // stays true. Example with statuses completed, started, not_started: only the
            // completed place gets firstPlanned = !activeFound = true.
            places!!.forEachIndexed { index, place ->
                if (place.status == "started" || place.status == "loading") {
                    activeFound = true
                }
                var firstPlanned = false
                // Three checks pick at most one place as first planned: a not_started first place,
                // the last place when exactly one place in the list is not_started, or a
                // not_started middle place right after a completed or declined one. In the example
                // above the third place matches the last-place rule.
                if (place.status == "not_started") {
                    if (invalidReason == 0 && !firstPlannedFound && index == 0) {
                        firstPlanned = true
                        firstPlannedFound = true
                    }
                    activeFound = true
                }
                if (!firstPlannedFound && invalidReason == 0 && index == places.size -1){
                    if (places.filter { it.status == "not_started" }.size == 1){
                        firstPlanned = true
                        firstPlannedFound = true
                    }
                }
                if (!firstPlannedFound && invalidReason == 0 && index > 0 && index < places.size - 1) {
                    if (place.status == "not_started") {
                        val previousStatus = places[index - 1].status
                        firstPlanned = previousStatus == "completed" || previousStatus == "declined"
                        if (firstPlanned) {
                            firstPlannedFound = true
                        }
                    }

                }

                val direction = place.direction
                // Without a start row the first place has no leg before it, so its estimate is
                // skipped. The estimate's active flag reads activeFound after this place's status
                // has been applied.
                if ((route.startAddress != null || index != 0) && direction != null) {
                    items.add(
                        EstimationItem(
                            hours = direction.distanceTo ?: 0,
                            minutes = direction.durationTo ?: 0,
                            hidden = false,
                            active = !activeFound
                        )
                    )
                }
                // Positions start at 1 here because the start row owns 0. The chosen first-planned
                // flag goes into active, and !activeFound goes into firstPlanned.
                val placeItem = PlaceItem(
                    index + 1,
                    false,
                    place,
                    active = firstPlanned,
                    firstPlanned = !activeFound
                )
                items.add(placeItem)
            }

            // The end-leg estimate appears only when both its distance and duration are present.
            // The end row is a header at places.size + 1 and takes firstPlanned from the route
            // status.
            route.endAddress?.let {
                if (route.endDistanceTo != null && route.endDurationTo != null) {
                    items.add(
                        EstimationItem(
                            hours = route.endDistanceTo ?: 0,
                            minutes = route.endDurationTo ?: 0,
                            hidden = false,
                            active = !activeFound
                        )
                    )
                }
                val item = PlaceItem(
                    places.size + 1,
                    true,
                    RoutePlace().apply {
                        address = route.endAddress
                        this.direction = PlaceItemDirection().apply {
                            plannedArrivalAt = route.endPlannedArrivalTime
                        }
                    },
                    active = false,
                    firstPlanned = route.status == 4,
                    clickable = false
                )
                items.add(item)
            }


            return items

        }
    }

    class RouteDetailItem(val route: Route): BaseRoutePlacesAdapterItem()
    class EstimationItem(
        val hours: Int,
        val minutes: Int,
        val hidden: Boolean,
        val active: Boolean
    ): BaseRoutePlacesAdapterItem()
    /**
     * clickable is nullable with a default of true; the adapter unwraps it with !!, so passing
     * null throws at bind time.
     */
    class PlaceItem(val position: Int, val header: Boolean, val item: RoutePlace, val active: Boolean, val firstPlanned: Boolean, val clickable: Boolean? = true): BaseRoutePlacesAdapterItem()
}
