package app.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.forms.model.GroupedFormItem
import app.remote.ApiResult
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

    fun isEmpty(): LiveData<Boolean> = empty

    fun loadForms() = search(searchText)

    @Suppress("UNCHECKED_CAST")
    fun search(text: String) {
        searchText = text
        progress.value = true
        viewModelScope.launch {
            val list = (repository.loadForms(text) as? ApiResult.Success<*>)?.data as? MutableList<GroupedFormItem> ?: arrayListOf()
            items.value = list
            empty.value = list.isEmpty()
            progress.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadMore() {
        viewModelScope.launch {
            ((repository.loadNextPage() as? ApiResult.Success<*>)?.data as? List<GroupedFormItem>)?.let { newItems.value = it }
        }
    }
}
