/*
 * Runs a paged search over RouteRepository and publishes the results, the busy state and failures
 * through LiveData. search starts a new query and cancels any running search or page load. On
 * success it stores the response and the search text, and loadMore then asks for the next page of
 * that same text using the stored response's page. addEntry sends a new value and publishes the
 * items it returned on selectedItem.
 */
package routes.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import autocomplete.AutocompleteItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.changetype.RouteRepository
import app.remote.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import routes.autocomplete.struct.AddResponse
import routes.autocomplete.struct.RouteSearchResponse

class AutocompleteViewModel(private val repository: RouteRepository) : ViewModel() {

    val items = MutableLiveData<List<AutocompleteItem>>()
    val newItems = MutableLiveData<List<AutocompleteItem>>()
    val addItem = MutableLiveData<Boolean>()
    val addError = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    /**
     * The last successful search or page response; loadMore adds one to its page.
     */
    var result = RouteSearchResponse()
    val selectedItem = MutableLiveData<List<AutocompleteItem>>()

    // The names the field picker screen uses: the first load, the add, and what the add returned.
    fun loadItems() = search()
    val added get() = addItem
    /**
     * Emits the first item of each list set on selectedItem; first() throws NoSuchElementException
     * if that list is empty.
     */
    val addedItems get() = selectedItem.map { it.first() }

    /**
     * Passed as the first argument to every repository.search call; search's own parameter of the
     * same name is the filter text, not this field.
     */
    var query: String = ""
    /** The text of the search that gave result, so loadMore pages through the same results. */
    private var filter = ""
    private var searchJob: Job? = null
    private var pageJob: Job? = null
    fun search(query: String = "") {
        progress.value = true
        // Cancelling both jobs keeps an older search or page load from overwriting the new
        // results.
        searchJob?.cancel()
        pageJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = repository.search(this@AutocompleteViewModel.query, query)
            // Throws if the job was cancelled while the request ran, so a superseded response
            // never reaches the LiveData.
            ensureActive()
            when (result) {
                is ApiResult.Success<*> -> {
                    val resp = result.data as RouteSearchResponse
                    this@AutocompleteViewModel.result = resp
                    // Set only on success, so after a failed search loadMore still pages the
                    // previous text.
                    filter = query
                    items.value = resp.items
                    progress.value = false
                    error.value = false
                }

                else -> {
                    error.value = true
                    progress.value = false
                }
            }

        }

    }


    fun addEntry(fieldName: String, text: String) {
        viewModelScope.launch {
            when (val result = repository.addAutocompleteValue(fieldName, text)) {
                is ApiResult.Success<*> -> {
                    addItem.value = true
                    val resp = result.data as AddResponse
                    selectedItem.value = resp.items
                }

                else -> {

                }
            }

        }

    }

    fun loadMore() {
        // The job is stored so that a later search can cancel it.
        pageJob = viewModelScope.launch {
            progress.value = true
            // Example: if the stored response has page 2, this requests page 3 with the same query
            // and filter.
            val result = repository.search(query, filter, page = this@AutocompleteViewModel.result.page + 1)
            ensureActive()
            when (result) {
                is ApiResult.Success<*> -> {
                    val resp = result.data as RouteSearchResponse
                    this@AutocompleteViewModel.result = resp
                    // Only the new page is published here; items keeps what search set.
                    newItems.value = resp.items
                    progress.value = false
                    error.value = false
                }

                else -> {

                    progress.value = false
                }
            }

        }
    }
}
