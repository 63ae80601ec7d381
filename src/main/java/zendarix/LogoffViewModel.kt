package zendarix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import app.user.driver.ZendaRixItem
import kotlinx.coroutines.launch

class LogoffViewModel(
    val repository: LogoffRepository
) : ViewModel() {
    /**
     * Set true at the start of each request and back to false on success and failure alike.
     */
    val progress = MutableLiveData<Boolean>()


    val enabled = MutableLiveData<Boolean?>()
    val timeout = MutableLiveData<Int?>()

    /**
     * Only ever set to true, and only after the setting is saved; this class never resets it.
     */
    val success = MutableLiveData<Boolean>()


    fun loadItem() {
        progress.value = true
        viewModelScope.launch {
            // The cast relies on fetchItem wrapping a ZendaRixItem on success; on failure
            // both values keep their previous contents.
            when (val result = repository.fetchItem()) {
                is ApiResult.Success -> {
                    (result.data as ZendaRixItem).let { item ->

                        enabled.value = item.isEnabled
                        timeout.value = item.timeout

                        progress.value = false
                    }
                }
                else -> {
                    progress.value = false
                }
            }
        }
    }


    fun saveLogoff(isEnabled: Boolean, timeout: Int) {
        progress.value = true
        viewModelScope.launch {
            val result = repository.sendLogoff(isEnabled, timeout)
            when (result) {
                is ApiResult.Success -> {
                    // Observers see success before progress turns false.
                    success.value = true
                    progress.value = false
                }
                else -> {
                    progress.value = false
                }
            }
        }
    }
}
