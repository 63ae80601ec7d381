package com.lanmenia.app.dashboard.ui.planning

import app.routeplanning3.Route

data class PlannedItem(
    var type: PlannedItemFactory.Type2? = PlannedItemFactory.Type2.ITEM,
    var title: String? = "",
    var item: Route = Route(),
) {

    companion object PlannedItemFactory {

        fun createItem(item: Route): PlannedItem {
            return PlannedItem(type = Type2.ITEM, item = item)
        }

        fun createTitle(title: String): PlannedItem {
            return PlannedItem(type = Type2.TITLE, title = title)
        }

        /**
         * Order is the current route, then the other routes sorted by plannedAt, newest first.
         * Titles are added only when completed is false. Empty input gives an empty list.
         */
        fun buildList(items: List<Route>, completed: Boolean): List<PlannedItem> {
            val builder = mutableListOf<PlannedItem>()

            // status 3 marks the current route
            val currentRoute = items.firstOrNull { it.status == 3 }
            currentRoute?.let {
                if (!completed) {
                    builder.add(createTitle("current_route"))
                }
                builder.add(createItem(currentRoute))
            }

            val nextRoutes = items
                .filter { it.status != 3 }

            if (nextRoutes.isNotEmpty()) {
                if (!completed) {
                    builder.add(createTitle("route_planning_title"))
                }
                builder.addAll(
                    items
                        .filter { it.status != 3 }
                        .sortedByDescending { it.plannedAt }
                        .map { createItem(it) },
                )
            }

            return builder
        }

        enum class Type2 { TITLE, ITEM }
    }
}
