/*
 * Starts loading workspaces as soon as it is constructed and reports the outcome through four
 * LiveData fields. The request runs in viewModelScope, so it is cancelled if the view model is
 * cleared.
 */
package app.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat2.ChatRepository
import app.remote.ApiResult
import kotlinx.coroutines.launch
import model.Workspace as ChatDto

class ChatViewModel(
    private val chatRepository: ChatRepository
) : ViewModel() {

    val items = MutableLiveData<List<ChatDto>?>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    val empty = MutableLiveData<Boolean>()

    init {
        // Loading is shown before the coroutine starts, so observers never see an idle state
        // first.
        loading.value = true
        loadChats()
    }

    private fun loadChats() {
        viewModelScope.launch {

            when (val result = chatRepository.loadWorkspaces()) {

                is ApiResult.Success -> {
                    val list = result.data.items
                    items.value = list
                    loading.value = false
                    // A null list counts as empty, the same as a list with no items.
                    empty.value = list.isNullOrEmpty()
                }

                else -> {
                    // Every non-success result ends here, and its toString becomes the error text.
                    error.value = result.toString()
                    loading.value = false
                    empty.value = true
                }
            }
        }
    }
}
