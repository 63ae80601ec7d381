/*
 * Loads the dashboard's current car and a searchable list of other cars, and exposes both through
 * LiveData for a car-selection screen. Construction starts the chain: startLoading raises
 * progress, loadCarDetail fetches the dashboard car, and on success loadCars runs the search,
 * removes that car from the results and, in demo mode, fetches inspection counts. search stores
 * the text and reruns loadCars. selectCar and removeCar call the repository, update the login
 * manager's stored car and report failures through errorMessageLive.
 */
package app.vehicles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection
import kotlinx.coroutines.launch

class CarSelectionViewModel(
    val repository: CarRepository,
    private val demoMode: Boolean
) : ViewModel() {

    private val _cars = MutableLiveData<List<CarForSelection>?>()
    private val _carDetail = MutableLiveData<api.model.Car?>()
    private val _carsEmpty = MutableLiveData<Boolean>()
    private val _hasCars = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _carAssigned = MutableLiveData<Boolean>()
    private val _items = MutableLiveData<Any?>()
    private val _search = MutableLiveData(false)
    private val _errorMessage = MutableLiveData<String?>()

    var searchText: String = ""
        private set
    val cars = _cars
    val carDetail = _carDetail
    val carsEmpty = _carsEmpty
    val hasCars = _hasCars
    val progress = _loading
    val carAssigned = _carAssigned
    val emptyState: LiveData<Any?> = _items
    val searchActiveLive: LiveData<Boolean> = _search
    val errorMessageLive: LiveData<String?> = _errorMessage
    /** The planned inspection count of each car, by car id. */
    @Suppress("UNCHECKED_CAST")
    val emptyStateLive get() = _items as LiveData<Map<Long, Int>?>
    /**
     * The JVM name is needed because the default setter name would clash with the setSearchActive
     * function's signature.
     */
    @set:JvmName("searchActiveValue")
    var searchActive: Boolean get() = _search.value == true; set(value) = setSearchActive(value)

    init {
        startLoading()
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    fun startLoading() {
        _loading.value = true
        loadCarDetail()
    }

    fun loadCars() {
        viewModelScope.launch {
            // The query is captured before the suspending search, so a response for an older query
            // can be dropped. For example, if "ab" is sent and then "abc", an "ab" result arriving
            // after searchText became "abc" is ignored.
            val query = searchText
            repository.search(query).let { result ->
                if (query != searchText) return@launch
                when (result) {
                    is ApiResult.Success -> {
                        var list = result.data as List<CarForSelection>

                        // This holds the dashboard Car, not an id. Its id is filtered out so the
                        // current car is not offered again.
                        val selectedVehicleId = _carDetail.value
                        if (selectedVehicleId != null) {
                            list = list.filter { it.id != selectedVehicleId.id }
                        }
                        _cars.value = list
                        if (demoMode) {
                            // mapNotNull drops cars without an id, and the dashboard car's id is
                            // appended. For example, list ids [3, null, 7] with dashboard car 5
                            // give [3, 7, 5].
                            val ids: List<Int> = list.mapNotNull { it.id }
                                .toMutableList().apply { _carDetail.value?.let { add(it.id) } }
                            if (ids.isNotEmpty()) {
                                // This suspends inside the same coroutine, so progress stays true
                                // until the counts have been handled.
                                loadVehicleStatus(ids)
                            }
                        }
                        _loading.value = false
                        // The flags follow the filtered list, so a search returning only the
                        // dashboard car counts as empty.
                        _carsEmpty.value = _cars.value.isNullOrEmpty()
                        _hasCars.value = !_cars.value.isNullOrEmpty()
                    }

                    is ApiResult.Error -> {
                        _carsEmpty.value = true
                        _hasCars.value = false
                        _errorMessage.value = result.exception
                        _loading.value = false
                    }
                }

            }
        }
    }

    /**
     * The result feeds both emptyState and emptyStateLive. On error the map is set to null, so
     * observers drop earlier counts.
     */
    private suspend fun loadVehicleStatus(ids: List<Int>) {
        val result = repository.fetchPlannedInspectionCount(ids)

        when (result) {
            is ApiResult.Success -> {
                _items.value = result.data.inspectionCounts
            }

            is ApiResult.Error -> {
                _items.value = null
            }
        }
    }

    fun loadCarDetail() {
        viewModelScope.launch {
            repository.fetchDashboard().let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val dashboard = result.data
                        // The car detail must be set before loadCars, which reads it to filter the
                        // list and to add its id.
                        _carDetail.value = dashboard.dashboard.car
                        loadCars()
                    }

                    is ApiResult.Error -> {
                        // On this failure loadCars is never called, so the car list and empty
                        // flags keep their previous values.
                        _errorMessage.value = result.exception
                        _loading.value = false
                    }
                }
            }
        }
    }

    fun removeCar(id: Int) {
        viewModelScope.launch {
            repository.clearDriver(id).let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // After the removal succeeds, the data reloads and the stored selected car
                        // is reset to -1 with null fields.
                        startLoading()
                        // startLoading only launches a coroutine, so this reset runs before the
                        // reload finishes.
                        App.instance.loginManager.setSelectedCar(-1, null, null, null, null, null)
                    }

                    is ApiResult.Error -> {
                        _errorMessage.value = result.exception
                    }
                }

            }
        }
    }

    fun search(searchStr: String) {
        searchText = searchStr
        loadCars()
    }

    fun selectCar(car: CarForSelection) {
        // Progress is raised synchronously, before the request is launched.
        _loading.value = true
        viewModelScope.launch {
            repository.setDriver(car).let { result ->
                when (result) {
                    is ApiResult.Success -> {
                        App.instance.loginManager.setSelectedCar(
                            car.id!!,
                            car.name,
                            car.number,
                            car.brand,
                            car.model,
                            car.type
                        )
                        _carAssigned.value = true
                        _loading.value = false
                    }

                    is ApiResult.Error -> {
                        // A failed assignment clears the stored selection with -1 and null fields.
                        App.instance.loginManager.setSelectedCar(-1, null, null, null, null, null)
                        // Both the result's string form and the exception message are searched,
                        // case-insensitively, for "demo".
                        var message = result.exception
                        // Errors caused by demo accounts get a translated message
                        if (
                            result.toString().contains("demo", ignoreCase = true)
                            || message.contains("demo", ignoreCase = true)
                        ) {
                            message = translate("error_demo")
                        }
                        _errorMessage.value = message
                        _loading.value = false
                    }
                }
            }
        }
    }

    fun setSearchActive(value: Boolean) {
        _search.value = value
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVehicle: CarForSelection


}
