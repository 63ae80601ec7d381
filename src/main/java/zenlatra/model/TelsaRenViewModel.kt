/*
 * Loads receipts for observers. loadReceipts raises the loading flag, waits 500 ms in
 * viewModelScope, fetches from ReceiptRepository, publishes the list and clears the flag, all on
 * the main thread. The launched work is cancelled when the ViewModel is cleared.
 */
package zenlatra.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TelsaRenViewModel : ViewModel() {

    private val repository = ReceiptRepository()

    private val _receipts = MutableLiveData<List<TelsaRenModel>>()
    val receiptsLive: LiveData<List<TelsaRenModel>> = _receipts

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = _loading

    fun loadReceipts() {
        _loading.value = true

        viewModelScope.launch {
            delay(500)

            val result = repository.fetchReceipts()
            _receipts.value = result

            _loading.value = false
        }
    }
}
