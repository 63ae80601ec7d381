/*
 * Holds a contact list screen's state as LiveData. refresh runs a contact search through
 * ChatRepository with searchQuery and replaces the whole list, while loadMore asks the same
 * repository for the next page and publishes only that page. Both paths drop entries whose userId
 * matches the current or linked user from the login manager, and both set loading before launching
 * and clear it when the result arrives. A search runs once on construction, and loadMore relies on
 * the paging state that the last search left in the repository.
 */
package app.chat2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.response.ContactsArrayResponse
import app.messaging2.ApiSender as User
import app.remote.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch

class ChatListViewModel(private val createChatRepository: ChatRepository) : ViewModel() {
    val items = MutableLiveData<List<User>>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String?>()
    val empty = MutableLiveData<Boolean>()
    val hasItems = MutableLiveData<Boolean>()
    // Emits only newly appended items after loadMore()
    val appendedItems = MutableLiveData<List<User>>()
    val hasMore = MutableLiveData<app.messaging3.Conversation>()

    /**
     * Read by refresh on every run; search sets it first, and construction searches with its
     * initial value.
     */
    var searchQuery: String = ""

    init {
        refresh()
    }

    fun search(searchStr: String) {
        searchQuery = searchStr
        refresh()
    }

    fun refresh() {
        loading.value = true
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared,
        // and the LiveData writes after the suspend call run on the main thread.
        viewModelScope.launch {
            val res = createChatRepository.searchContacts(searchQuery)
            if (res is ApiResult.Success) {
                val user = res.data as ContactsArrayResponse
                // Leave out the signed-in user's own entries
                var filteredUsers = user.items!!.filter { user -> user.userId != App.instance.loginManager.currentUserId() && user.userId != App.instance.loginManager.linkedUserId() }
                items.value = filteredUsers
                loading.value = false
                // empty and hasItems are always opposite: three filtered users give empty false
                // and hasItems true.
                empty.value = items.value?.isEmpty() ?: true
                hasItems.value = !(items.value?.isEmpty() ?: true)
            } else {
                // The message is the result's own string form, and items keeps whatever list it
                // held before.
                error.value = res.toString()
                loading.value = false
                empty.value = true
                hasItems.value = false
            }
        }
    }

    fun loadMore() {
        loading.value = true
        viewModelScope.launch {
            val res = createChatRepository.loadNextPage()
            if (res is ApiResult.Success) {
                val user = res.data as ContactsArrayResponse
                // Because filtering happens here, a page can hold fewer entries than the
                // repository counted for its offset.
                var filteredUsers = user.items!!.filter { user -> user.userId != App.instance.loginManager.currentUserId() && user.userId != App.instance.loginManager.linkedUserId() }
                // items is not changed here, so observers must merge this page into the shown list
                // themselves.
                appendedItems.value = filteredUsers
                loading.value = false
            } else {
                error.value = res.toString()
                loading.value = false
            }
        }
    }
}
