/*
 * Loads the submitted forms for a search text from the repository in viewModelScope and publishes
 * them through LiveData. A search replaces the whole list in items and sets empty and progress,
 * while loadMore publishes only the next page in newItems. A search first cancels the running
 * search and page jobs, and ensureActive after each repository call drops the answer of a
 * cancelled job, so an older query's result cannot overwrite a newer one.
 */
package app.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forms.model.GroupedFormItem
import app.remote.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The submitted forms, grouped by day: the first page for the current search in items, further
 * pages in newItems.
 */
class FormViewModel(private val repository: FormRepository) : ViewModel() {
    val progress = MutableLiveData<Boolean>()
    val items = MutableLiveData<MutableList<GroupedFormItem>>()
    val newItems = MutableLiveData<List<GroupedFormItem>>()
    private val empty = MutableLiveData<Boolean>()
    private var searchText = ""
    private var searchJob: Job? = null
    private var pageJob: Job? = null

    fun isEmpty(): LiveData<Boolean> = empty

    /**
     * Repeats the last search text, which is the empty string before any search.
     */
    fun loadForms() = search(searchText)

    @Suppress("UNCHECKED_CAST")
    fun search(text: String) {
        searchText = text
        progress.value = true
        searchJob?.cancel()
        pageJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = repository.loadForms(text)
            ensureActive()
            // A failure or data of another type gives an empty list, so the old rows are replaced
            // and empty turns true.
            val list = (result as? ApiResult.Success<*>)?.data as? MutableList<GroupedFormItem> ?: arrayListOf()
            items.value = list
            empty.value = list.isEmpty()
            progress.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadMore() {
        pageJob = viewModelScope.launch {
            val result = repository.loadNextPage()
            // A cancelled job stops here; a failed page publishes nothing, so newItems keeps its
            // previous value.
            ensureActive()
            ((result as? ApiResult.Success<*>)?.data as? List<GroupedFormItem>)?.let { newItems.value = it }
        }
    }
}
