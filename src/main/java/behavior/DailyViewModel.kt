/*
 * Exposes a progress flag and the latest DrivingBehavior as LiveData. load raises the flag,
 * fetches through a fresh ApiClient in viewModelScope, and lowers the flag afterwards. loadData is
 * the same call, and the nested factory builds the model without arguments.
 */
package behavior

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiClient
import app.remote.ApiResult
import kotlinx.coroutines.launch

/**
 * Driving behaviour for the dashboard card and the daily screen: loads the grades from the server;
 * a failed load keeps the last data.
 */
class DailyViewModel : ViewModel() {
    private val progress = MutableLiveData<Boolean>()
    @get:JvmName("dataValue") val data = MutableLiveData<DrivingBehavior>()

    fun getProgress(): LiveData<Boolean> = progress

    fun getData(): LiveData<DrivingBehavior> = data

    fun load() {
        progress.value = true
        viewModelScope.launch {
            val result = ApiClient().fetchDrivingBehavior()
            if (result is ApiResult.Success) data.value = result.data
            progress.value = false
        }
    }

    fun loadData() = load()

    class DailyViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that DailyViewModel cannot be assigned to throws instead.
            if (modelClass.isAssignableFrom(DailyViewModel::class.java)) return DailyViewModel() as T
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
