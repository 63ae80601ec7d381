package clientform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Holds the name typed for a new client while the screen lives, and whether it is being sent.
 */
class NewClientViewModel : ViewModel() {
    val submitting = MutableLiveData(false)
    private var clientName: String = ""

    fun setClientName(name: String) {
        clientName = name
    }
}

class NewClientViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewClientViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewClientViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
