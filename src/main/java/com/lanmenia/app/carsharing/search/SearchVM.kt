/*
 * Loads depots matching a search string through the repository and publishes them as address
 * items, together with progress, error and empty flags, through LiveData. Construction starts a
 * first load with an empty string, and each startSearch stores the new string and starts a fresh
 * load that replaces the one in flight.
 */
package com.lanmenia.app.carsharing.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import carsharing.CarBaseArrayResponse
import com.lanmenia.app.carsharing.search.models.AddressItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import api.model.Depot
import app.remote.ApiResult

class SearchVM(private val repository: SearchRepository) : ViewModel() {

    val items: MutableLiveData<List<AddressItem>?> = MutableLiveData()

    var progress: MutableLiveData<Boolean> = MutableLiveData()
    var error: MutableLiveData<String?> = MutableLiveData()
    var empty: MutableLiveData<Boolean?> = MutableLiveData()

    var searchString: String? = ""

    private var depotsJob: Job? = null

    init {
        getDepots()
    }

    private fun getDepots() {
        progress.setValue(true)
        // Cancelling the previous load keeps an older, slower search from overwriting the newer
        // one's results.
        depotsJob?.cancel()
        depotsJob = viewModelScope.launch {
            val result = repository.getDepots(searchString)
            // If the job was cancelled while the repository call ran, this throws, so no stale
            // result is published.
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    progress.setValue(false)
                    val list = (result.data as CarBaseArrayResponse).items as List<Depot>
                    items.setValue(AddressItem.mapToAddressItems(list))
                    empty.setValue(false)
                }
                is ApiResult.Error -> {
                    items.setValue(null)
                    error.setValue(result.exception)
                    empty.setValue(true)
                    progress.setValue(false)
                }
            }
        }
    }

    fun startSearch(searchStr: String?) {
        searchString = searchStr
        getDepots()
    }
}
