/*
 * Holds one selectable distance row: distance is the display text, distanceInMeters the
 * unformatted value, and type matches the saved selected_distance value.
 */
package route.changetype

data class Distance(
    val title: String,
    val statusColor: Int,
    val statusVisibility: Boolean? = true,
    var distance: String,
    val distanceInMeters: String,
    val distanceVisibility: Boolean? = true,
    var isChecked: Boolean? = false,
    val isCustom: Boolean? = false,
    val type: String = ""
) {
    companion object
}
