/*
 * Keeps the ids of the routes the user has picked, loads their editable fields from the
 * change-type repository and shows them through LiveData. addRoute and addRoutes add ids, then
 * call loadFields. loadFields keeps the route-type field apart and mirrors its value into
 * selectedMode. submitRoute puts the chosen mode into that field and uploads it with the other
 * fields for every picked id. tripModeLive copies the login manager's trip-mode flag at creation
 * and on each setTripMode call.
 */
package app.dashboard.changetype

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.model.RouteField
import app.model.RouteDetail
import app.remote.ApiResult
import app.repository.RouteRepository
import app.dashboard.changetype.RouteRepository as ChangeTypeRepository
import com.lanmenia.app.app.App
import com.lanmenia.app.custom.DashboardTripMode
import kotlinx.coroutines.launch

class ChangeTypeViewModel(
    private val routeRepository: RouteRepository,
    val changeTypeRepository: ChangeTypeRepository
) : ViewModel() {


    val selectedMode = MutableLiveData<DashboardTripMode.TripMode>()
    val tripModeLive = MutableLiveData<Boolean>()
    val filteredFields = MutableLiveData<List<RouteField>>()

    /**
     * Stays a default RouteField until loadFields finds a ROUTE_TYPE entry, so a submit that runs
     * before loading finishes uploads that default.
     */
    var routeTypeField = RouteField()
        private set
    val saveResult = MutableLiveData<Boolean>()
    /**
     * Ids are only ever added, never removed or checked for duplicates, so picking the same route
     * twice sends its id twice on fetch and upload.
     */
    private val selectedRouteIds = ArrayList<Long>()
    init {
        tripModeLive.value =App.getInstance().loginManager.isTripModeSection()
    }
    // Only the first route type field is taken
    private fun updateRouteType(list: List<RouteField>){
        for (field in list) {
            if (field.type == RouteField.RouteFieldType.ROUTE_TYPE) {
                routeTypeField = field
                selectedMode.value = DashboardTripMode.TripMode.fromLabel(field.value)
                break
            }
        }
    }
    /**
     * With the default false, every field value is blanked before display, as after addRoutes.
     * With true, as from addRoute, the fetched values are kept. An explicit null throws at the !!
     * below.
     */
    fun loadFields(reloadFields: Boolean? = false) {
        viewModelScope.launch {
            val result = changeTypeRepository.fetchAndStoreListsByIds(selectedRouteIds)

            if (result is ApiResult.Success) {
                val list = result.data as List<RouteField>
                if(!reloadFields!!)
                    list.forEach { it.value = "" }
                // The route-type field is left out of the list because it is edited through
                // selectedMode.
                filteredFields.value = list.filter {
                    it.type != RouteField.RouteFieldType.ROUTE_TYPE
                }
                updateRouteType(list)

            }
        }
    }

    fun submitRoute(selected: DashboardTripMode.TripMode, autocompleteItems: List<RouteField>) {
        // update the current value of Route Type Field
        if (selected == DashboardTripMode.TripMode.WORK || selected == DashboardTripMode.TripMode.PRIVATE) {
            routeTypeField.value = selected.label
        }

        viewModelScope.launch {
            val result =
                changeTypeRepository.uploadTripItems(selectedRouteIds, routeTypeField, autocompleteItems)

            // Only success sets saveResult, so the screen gets no signal when the upload fails.
            if (result is ApiResult.Success) {
                saveResult.value = true
            } else if (result is ApiResult.Error) {

            }

        }
    }

    fun addRoute(route: RouteDetail) {
      // Throws if routeId is null, and then no ids are added or loaded.
      selectedRouteIds.add(route.routeId!!)
      loadFields(true)
    }
    fun addRoutes(routes: ArrayList<RouteDetail>) {
        selectedRouteIds.addAll(routes.map{ it.routeId!! })
        loadFields()
    }
    fun setTripMode(selected: DashboardTripMode.TripMode) {
        selectedMode.value = selected
        tripModeLive.value =App.getInstance().loginManager.isTripModeSection()
    }

}
