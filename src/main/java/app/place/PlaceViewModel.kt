/*
 * Holds one route's place list and a loading flag for the UI, with repository calls run in
 * viewModelScope. fetchRoutePlaces stores the route id that onPlaceIdSet later compares against.
 * Each request sets loading to true before launching, and the success and failure handlers both
 * set it back to false; a failure also stores the message.
 */
package app.place

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.planning.PlanningRepository
import com.lanmenia.app.dashboard.ui.planning.details.BaseRoutePlacesAdapterItem
import kotlinx.coroutines.launch

class PlaceViewModel(private val repository: PlanningRepository) : ViewModel() {

    val routes = MutableLiveData<List<BaseRoutePlacesAdapterItem>>()
    private val _error = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Set only by fetchRoutePlaces, so it stays null until the first fetch.
     */
    private var routeId: Int? = null

    private fun showLoading() {
        loading.setValue(true)
    }

    private fun stopLoading() {
        loading.setValue(false)
    }

    private fun onError(message: String) {
        stopLoading()
        _error.setValue(message)
    }

    private fun onPlaceStarted(value: Any?) {
        // The repository's result value is ignored; only the loading flag changes.
        loading.setValue(false)
    }

    private fun onRouteResponse(list: List<BaseRoutePlacesAdapterItem>) {
        routes.setValue(list)
        stopLoading()
    }

    fun onPlaceIdSet(id: Int?) {
        // Refetches only when id matches the stored id. Null or a different id does nothing, and
        // no id is stored until fetchRoutePlaces runs.
        if (id != null && routeId != null && id == routeId) {
            fetchRoutePlaces(routeId!!)
        }
    }

    fun fetchRoutePlaces(id: Int) {

        // The id is stored before the launch, so an onPlaceIdSet call made during the fetch
        // already matches it.
        routeId = id
        showLoading()

        viewModelScope.launch {
            val result = repository.fetchRoutePlaces(id)
            result.fold(
                this@PlaceViewModel::onRouteResponse,
                this@PlaceViewModel::onError
            )
        }
    }

    fun startPlace(id: Int) {

        showLoading()

        viewModelScope.launch {
            val result = repository.setPlaceStatus(id, "started")
            result.fold(
                this@PlaceViewModel::onPlaceStarted,
                this@PlaceViewModel::onError
            )
        }
    }
}
