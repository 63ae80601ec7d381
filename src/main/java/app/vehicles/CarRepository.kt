/*
 * Wraps ApiClient calls for car search, planned-inspection counts, the dashboard and driver
 * assignment. Every public method first checks connectivity through the application context. When
 * offline, it returns a translated no-internet ApiResult.Error without touching the network;
 * otherwise it creates a fresh ApiClient for the call. Only search reshapes its result, mapping
 * API cars into selection models, while the others pass the client's result through unchanged.
 */
package app.vehicles

import android.content.Context
import app.analytics.ConnectivityMonitor
import api.model.Car as CarItem
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.dashboard.ui.selectcar.model.CarForSelection as Car
import com.lanmenia.app.app.App
import com.lanmenia.app.sdk.cars.struct.FilterSortRe
import inspection.GetPlannedInspectionCountResponse
import app.driver.dto.GetDashboardResponse

class CarRepository {

    /**
     * Converts each API car with Car.fromModel, keeping the input order; an empty list gives an
     * empty ArrayList.
     */
    private fun mapToItems(list: List<CarItem>): ArrayList<Car> {
        val collection = arrayListOf<Car>()
        for (i in list) {
            collection.add(Car.fromModel(i))
        }
        return collection
    }


    suspend fun search(query: String): ApiResult<ArrayList<Car>> {
        val context: Context = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            val error =translate("error_no_internet")
            return ApiResult.Error(error)
        }
        val result = ApiClient().searchCars(query);
        if (result is ApiResult.Success) {
            // Casts the success payload to FilterSortRe, so a payload of another type throws
            // ClassCastException.
            val r = (result.data as FilterSortRe).items;
            return ApiResult.Success(mapToItems(r))
        }
        // Any non-success result, including a specific error message from the client, is replaced
        // with a generic translated message.
        return ApiResult.Error(translate("something_went_wrong"))
    }

    suspend fun fetchPlannedInspectionCount(carIds: List<Int>): ApiResult<GetPlannedInspectionCountResponse> {
        val context: Context = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        return ApiClient().fetchPlannedInspectionCount(carIds);
    }

    suspend fun fetchDashboard(): ApiResult<GetDashboardResponse> {
        val context: Context = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        return ApiClient().fetchDashboard()
    }

    suspend fun clearDriver(carId: Int): ApiResult<Any> {
        val context: Context = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        // The driver id is fixed at 0 here, while setDriver uses the logged-in user's id.
        return ApiClient().setDriver(carId, 0)
    }

    suspend fun setDriver(car: Car): ApiResult<Any> {
        val context: Context = App.instance.applicationContext
        if (!ConnectivityMonitor.isOnline(context)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        // car.id!! throws NullPointerException when the selected car has no id.
        return ApiClient().setDriver(car.id!!, App.instance.loginManager.userId);
    }
}
