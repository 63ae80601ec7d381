/*
 * Holds one summary tile's kind, optional label and display value.
 */
package app.cars.viewmodel

class SummaryItem(val type: SummaryItem.Companion.ItemType, val label: String? = "", val value: String) {
    companion object {
        enum class ItemType {
            TOTAL,
            TRAILER,
            TRUCK,
            AXES
        }
    }
}
