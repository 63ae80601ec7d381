/*
 * Loads clients for a picker from ClientRepository, page by page, through two coroutines in
 * viewModelScope. updateSearch cancels both running jobs and fetches the first page for a search.
 * It then replaces items, stores page and total from the answer, and resets loaded to that page's
 * size. loadMore fetches page + 1, posts only the new rows to newItems and adds their count to
 * loaded. The init block runs an empty search, so the first page comes without a call from the
 * screen.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import client.Client
import clientapi.ClientRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The client picker: the first page for the current search in items, further pages in newItems.
 */
class AddClientViewModel(private val repository: ClientRepository) : ViewModel() {
    val items = MutableLiveData<List<Client>>()
    val newItems = MutableLiveData<List<Client>>()
    val progress = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()
    /**
     * page is the last page received, total is the server's count and loaded the rows shown;
     * before any answer total and loaded are both 0, so loadMore returns at once.
     */
    private var page = 1
    private var total = 0
    private var loaded = 0
    private var searchJob: Job? = null
    private var pageJob: Job? = null

    init {
        updateSearch("")
    }

    fun updateSearch(search: String) {
        // Cancelling the page job too keeps a page of the old search from being appended after the
        // new first page.
        searchJob?.cancel()
        pageJob?.cancel()
        progress.value = true
        searchJob = viewModelScope.launch {
            val result = repository.fetchClients(search)
            // A search cancelled while its request ran stops here, so an older answer cannot
            // overwrite the list of a newer one.
            ensureActive()
            // A failure gives an empty list, which also turns the empty state on.
            val list = (result as? ApiResult.Success)?.data?.also { page = it.page; total = it.total }?.items ?: emptyList()
            loaded = list.size
            items.value = list
            emptyState.value = list.isEmpty()
            progress.value = false
        }
    }

    /** Asks for the next page only while the server holds more clients than were loaded. */
    fun loadMore() {
        if (loaded >= total) return
        progress.value = true
        pageJob = viewModelScope.launch {
            val result = repository.fetchClientsPage(page + 1)
            ensureActive()
            if (result is ApiResult.Success) {
                // With page 1 of a total of 45 and 20 rows loaded, this asks for page 2; loaded
                // becomes 40, still below 45, so one more call is allowed.
                page = result.data.page
                loaded += result.data.items.size
                newItems.value = result.data.items
            }
            progress.value = false
        }
    }
}

class AddClientViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddClientViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddClientViewModel(ClientRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
