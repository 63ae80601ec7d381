/*
 * Holds the distance choices for one route. loadRoute stores the GPS and shortest distances,
 * fetches the route's fields through the change-type repository and builds three Distance options
 * (tracked, shortest, custom) into items. selectDistance, called directly or through
 * saveSelection, turns the chosen option into selected_distance and custom_distance fields and
 * saves them, reporting through saveSuccess or error. Both paths share the first id in routeIds,
 * so loadRoute must run before any selection.
 */
package route.changetype

import com.lanmenia.app.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.formatDistance
import app.analytics.formatDistanceSmart
import app.dashboard.changetype.RouteRepository as ChangeTypeRepository
import app.dashboard.model.RouteField
import app.remote.ApiResult
import app.repository.RouteRepository
import app.strings.translate
import kotlinx.coroutines.launch

class DistanceViewModel(
    private val routeRepository: RouteRepository,
    val changeTypeRepository: ChangeTypeRepository
) : ViewModel() {

    /**
     * Raw GPS distance string from the last loadRoute call; a blank value is shown as is, without
     * formatting.
     */
    private var gpsDistance: String = ""
    var shortestDistance: String = ""
        private set
    val items = MutableLiveData<List<Distance>>()
    val error = MutableLiveData<String>()
    val saveSuccess = MutableLiveData<Boolean>()

    /**
     * Only element 0 is ever read. The first loadRoute fills it, and selectDistance needs it to
     * exist.
     */
    val routeIds = arrayListOf<Long>()

    fun loadRoute(
        id: Long,
        distance: String? = "",
        shortestDistance: String? = "",
        isTracked: Boolean? = true
    ) {
        // A later call with another id leaves the stored first id in place, so the same route is
        // fetched again.
        if (routeIds.isNullOrEmpty())
            routeIds.add(id)

        // Passing null explicitly throws here; the defaults are empty strings.
        this.gpsDistance = distance!!
        this.shortestDistance = shortestDistance!!

        viewModelScope.launch {

            when (val result = changeTypeRepository.fetchAndStoreLists(routeIds)) {

                //route details fetched successfully
                is ApiResult.Success -> {
                    // A null isTracked argument throws at this point.
                    buildItems(result.data, isTracked!!)
                }

                //failures are ignored
                is ApiResult.Error -> {

                }
            }
        }
    }

    private fun buildItems(data: List<RouteField>, isTracked: Boolean) {
        
        // Build the GPS, shortest and custom distance options from the route fields
        val dist = mutableListOf<Distance>()
        // GPS is checked when selected_distance is empty or "tracked": for example, "" gives true
        // and "shortest" gives false. Every lookup in this method throws if data lacks the named
        // field.
        dist.add(
            Distance(
                title = translate("distance_by_gps"),
                statusColor = R.color.section_background,
                distance = if (!gpsDistance.isNullOrBlank()) {
                    // toFloat throws NumberFormatException when the stored text is not numeric.
                    formatDistanceSmart(gpsDistance.toFloat(), true)
                } else
                    gpsDistance,
                distanceInMeters = gpsDistance,
                isChecked = (if (data.find { it.fieldName == "selected_distance" }!!.value != "")
                    data.find { it.fieldName == "selected_distance" }!!.value == "tracked" else true),
                type = "tracked"
            )
        )
        dist.add(
            Distance(
                title = translate("shortest_route_google"),
                statusColor = R.color.text_secondary,
                distance = if (!shortestDistance.isNullOrBlank()) {
                    formatDistanceSmart(shortestDistance.toFloat(), true)
                } else shortestDistance,
                distanceInMeters = shortestDistance,
                isChecked = (data.find { it.fieldName == "selected_distance" }!!.value == "shortest"),
                type = "shortest"
            )
        )
        // The custom row gets values only when selected_distance is "custom". For example,
        // custom_distance "1500" yields distanceInMeters "1500" plus its formatted text; otherwise
        // both are empty.
        dist.add(
            Distance(
                title = translate("distance_other"),
                statusColor = R.color.hint_text,
                distance = if (data.find { it.fieldName == "selected_distance" }!!.value == "custom") {
                    if (data.find { it.fieldName == "custom_distance" }!!.value != "") formatDistanceSmart(
                        data.find { it.fieldName == "custom_distance" }!!.value.toFloat(),
                        false
                    ) else ""
                } else "",
                distanceInMeters = if (data.find { it.fieldName == "selected_distance" }!!.value == "custom") {
                    if (data.find { it.fieldName == "custom_distance" }!!.value != "") data.find { it.fieldName == "custom_distance" }!!.value else ""
                } else "",
                isChecked = (data.find { it.fieldName == "selected_distance" }!!.value == "custom"),
                isCustom = true,
                type = "custom"
            )
        )
        // postValue can be called from the coroutine; observers receive the list on the main
        // thread.
        items.postValue(dist)
    }

    fun saveSelection(selectedObj: Distance) = selectDistance(selectedObj)

    /**
     * Needs loadRoute first, because routeIds[0] throws IndexOutOfBoundsException on an empty
     * list.
     */
    fun selectDistance(selectedObj: Distance) {

        val selectedField = RouteField()
        selectedField.fieldName = "selected_distance"
        selectedField.fieldId = routeIds[0]
        selectedField.value =  selectedObj.type

        val customDistanceField = RouteField()
        customDistanceField.fieldName = "custom_distance"
        customDistanceField.fieldId = routeIds[0]

        if(selectedObj.type == "custom") {

            // An empty custom distance posts a translated error and saves nothing.
            if (selectedObj.distance.isNullOrEmpty()) {
                error.postValue(translate("error_form_not_filled"))
                return
            }

            // The typed custom text must parse as a number; it is converted and then formatted for
            // storage.
            customDistanceField.value = formatDistance(selectedObj.distance.toFloat())

        } else if (selectedObj.type == "shortest") {

            // Shortest stores its unformatted distance, while a tracked choice leaves
            // custom_distance at the RouteField default value.
            customDistanceField.value = selectedObj.distanceInMeters

        }

        viewModelScope.launch {
            val id = routeIds[0]
            //saves the selected distance type and the custom distance
            when (val result = changeTypeRepository.setDistanceFields(id, selectedField,customDistanceField)) {

                //saved successfully
                is ApiResult.Success -> {
                    // A failed save posts its message to error instead.
                    saveSuccess.postValue(true)
                }

                //failures are shown through error
                is ApiResult.Error -> {
                    // The exception value from the result is posted as the error message.
                    error.postValue(result.exception)
                }
            }
        }
    }
}
