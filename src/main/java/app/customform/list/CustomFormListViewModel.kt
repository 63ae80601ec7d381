/*
 * Loads the first page of forms on creation through search, and later pages through loadMore; both
 * call the repository's fetchList. response keeps the last successful page, and its page number
 * sets the next request. items is replaced by each search result, while newItems carries only the
 * latest extra page. A new search cancels any running search or page job.
 */
package app.customform.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customform3.FormListResponse
import app.customform3.FormItem as CustomFormListItem
import app.remote.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * ViewModel for custom forms screen.
 *
 * @param repository View repository.
 */
internal class CustomFormListViewModel(
	val repository: CustomFormRepository,
) : ViewModel() {

	var _loading: MutableLiveData<Boolean> = MutableLiveData()

	/**
	 * Returns the same LiveData as _loading: true after a failed search, false after a successful
	 * one.
	 */
	val isEmpty: MutableLiveData<Boolean> get() = _loading

	var items: MutableLiveData<List<CustomFormListItem>> = MutableLiveData()

	var newItems: MutableLiveData<List<CustomFormListItem>> = MutableLiveData()

	var response: FormListResponse = FormListResponse()

	private var searchJob: Job? = null

	private var pageJob: Job? = null

	init {
		search()
	}

	/**
	 * Search forms as initial query or by [searchQuery].
	 *
	 * @param searchQuery Query text.
	 */
	fun search(searchQuery: String? = "") {
		// Both jobs are cancelled so that a late result from an older request cannot overwrite
		// response or items.
		searchJob?.cancel()
		pageJob?.cancel()
		searchJob = viewModelScope.launch {
			val apiResult = repository.fetchList(searchQuery!!)
			// Throws if this job was cancelled during the fetch, so a superseded result never
			// touches state.
			ensureActive()
			when (apiResult) {
				is ApiResult.Success -> {
					response = apiResult.data as FormListResponse
					items.setValue(response.items)
					_loading.setValue(false)
				}
				else -> {
					_loading.setValue(true)
				}
			}
		}
	}

	/**
	 * Request more elements for scroll.
	 */
	fun loadMore() {
		pageJob = viewModelScope.launch {
			// Example: if the last response has page 2, this requests page 3; a failed fetch
			// leaves response unchanged, so the next call asks for page 3 again.
			val page = response.page + 1
			val apiResult = repository.fetchList(page = page)
			ensureActive()

			when (apiResult) {
				is ApiResult.Success -> {
					response = apiResult.data as FormListResponse

					newItems.setValue(response.items)
				}
				is ApiResult.Error -> {
				}
			}
		}
	}
}
