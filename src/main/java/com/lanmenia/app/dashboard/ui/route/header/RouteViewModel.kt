/*
 * Loads and saves the current user's route mode through RouteRepository inside viewModelScope, so
 * pending calls stop when the view model is cleared. typeLiveData holds the raw type string from
 * the server. A successful save triggers a reload, so observers see the stored value rather than
 * the one tapped.
 */
package com.lanmenia.app.dashboard.ui.route.header

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.route.header.RouteFragmentHeader.RouteMode
import kotlinx.coroutines.launch
import app.remote.ApiResult
import app.repository.RouteRepository
import app.routes5.RouteTypeGetResponse

class RouteViewModel(val repository: RouteRepository) : ViewModel() {
    val typeLiveData = MutableLiveData<String>()

    fun loadRouteType() {
        viewModelScope.launch {
            val userId = App.getInstance().loginManager.userId
            val result = repository.getCurrentType(userId)

            // Only a Success updates typeLiveData; any other result keeps the previous value, so
            // the buttons stay as they were.
            if (result is ApiResult.Success) {
                val data = result.data
                typeLiveData.value = data.type
            } else {
                if (result is ApiResult.Error) {
                    // errors are ignored
                }
            }
        }
    }

    fun saveRouteType(type: RouteMode) {
        viewModelScope.launch {
            val userId = App.getInstance().loginManager.userId
            // The label string, such as "work", is what gets sent, and fromValue maps it back on
            // reload.
            val result = repository.setCurrentType(userId, type.label)

            if (result is ApiResult.Success) {
                loadRouteType() // reload the current type
            } else {
                if (result is ApiResult.Error) {
                    // errors are ignored
                }
            }
        }
    }
}
