/*
 * Exposes logout to the UI: logout runs the repository call in viewModelScope and, once it
 * returns, sets loggedOut to true for observers to react to. The nested factory builds the view
 * model with a new MenuRepository.
 */
package app.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import kotlinx.coroutines.launch

class MenuViewModel(
    private val menuRepository: MenuRepository
) : ViewModel() {

    /**
     * Only ever set to true, and holds no value until the first logout finishes.
     */
    val loggedOut = MutableLiveData<Boolean>()

    fun logout() {
        viewModelScope.launch {
            // Any result, including a value that is not an ApiResult, sets loggedOut to true.
            when (val result = menuRepository.logout()) {
                is ApiResult.Success<*> -> loggedOut.value = true
                else -> loggedOut.value = true
            }
        }
    }

    class MenuViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
                return MenuViewModel(MenuRepository()) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
