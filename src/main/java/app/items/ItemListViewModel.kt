package app.items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.project.ProjectArrayResponse
import app.project.ProjectItem
import app.remote.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * MVVM: holds data for the items screen and talks to the repository.
 */
class ItemListViewModel(val repository: ItemRepository) : ViewModel() {

    /** True when the last load failed, false when it succeeded. */
    val loading = MutableLiveData<Boolean>()
    /** True while a search or load is in progress. */
    val progress = MutableLiveData<Boolean>()
    /** Current list of items shown in the list. */
    val items = MutableLiveData<List<ProjectItem>>()
    /** Items from the most recent loadMore. */
    val newItems = MutableLiveData<List<ProjectItem>>()
    /** Last successful API response (used for pagination). */
    var page = ProjectArrayResponse()
    /** Set to true once an item has been loaded by loadItem. */
    val hasMore = MutableLiveData<Boolean>()
    /** Set when an item detail is loaded. */
    val selectedItem = MutableLiveData<ProjectItem>()
    /** Error to show once; reset to null right after being set. */
    val error = MutableLiveData<String?>()
    private var searchJob: Job? = null
    private var pageJob: Job? = null

    /**
     * Shows a spinner, loads items from the repository, then updates the list or flags a failure.
     */
    fun search(text: String? = "") {
        // Set before launch, so the spinner is shown before the request starts.
        progress.value = true
        searchJob?.cancel()
        pageJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = repository.fetchItems(text)
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    val response = result.data as ProjectArrayResponse
                    // The whole response is kept because loadMore reads its page number; a new
                    // search restarts paging from this response.
                    page = response
                    items.value = response.items
                    progress.value = false
                    loading.value = false
                }
                is ApiResult.Error -> {
                    // Offline, request failure and an empty result all end up here, because
                    // fetchItems reports each of them as Error.
                    loading.value = true
                    progress.value = false
                }
            }
        }
    }

    /** The project screen's name for the first list load. */
    fun loadItem() = search()

    /** Creates a project by name and publishes it, or publishes the error once. */
    fun addProject(text: String) {
        viewModelScope.launch {
            when (val result = repository.createProject(text)) {
                is ApiResult.Success -> {
                    hasMore.value = true
                    selectedItem.value = result.data as ProjectItem
                }
                is ApiResult.Error -> {
                    error.value = result.exception
                    // setValue delivers the message to active observers at once; clearing it right
                    // after means a later observer receives null instead of the old message.
                    error.value = null
                }
            }
        }
    }

    /**
     * Loads the next page and publishes its items in newItems.
     */
    fun loadMore() {
        pageJob = viewModelScope.launch {
            progress.value = true
            // Asks for the page after the last stored response, e.g. page 3 after page 2. A
            // failure leaves page unchanged, so a retry asks for the same page.
            val result = repository.fetchPage(page = page.page + 1)
            ensureActive()
            when (result) {
                is ApiResult.Success -> {
                    val response = result.data as ProjectArrayResponse
                    page = response
                    // Only this page's items go here; items is not updated.
                    newItems.value = response.items
                    progress.value = false
                    loading.value = false
                }
                is ApiResult.Error -> {
                    loading.value = true
                    progress.value = false
                }
            }
        }
    }
}
