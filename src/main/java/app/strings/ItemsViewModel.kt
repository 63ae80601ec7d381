/*
 * Loads translation items from TranslationRepository into the app's localisation manager and
 * signals success through loaded. With autoLoad, construction starts a load and a refresh, then
 * loads again when the refresh reports true; ItemsViewModelFactory passes autoLoad through, while
 * Factory always uses false.
 */
package app.strings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.remote.ApiResult
import com.lanmenia.app.app.App
import kotlinx.coroutines.launch
import storage.TranslationEntity

class ItemsViewModel(
    val repository: TranslationRepository,
    private val autoLoad: Boolean = false
) : ViewModel() {

    val loaded = MutableLiveData<Boolean>()

    init {
        if (autoLoad) startAutoLoad()
    }

    fun startAutoLoad() {
        viewModelScope.launch {
            // loadItems launches its own coroutine and returns at once, so the first load runs
            // alongside the refresh rather than before it.
            loadItems()
            // Reload the items when the refresh reports true.
            val result = repository.refreshTranslations()
            // data must be a Boolean here; a null or other type makes the cast throw.
            if (result is ApiResult.Success && (result.data as Boolean)) {
                loadItems()
            }
        }
    }

    fun reportTranslationKeys(items: MutableList<TranslationEntity>) {
        // The repository result is not observed or surfaced.
        viewModelScope.launch { repository.reportTranslationKeys(items) }
    }

    private fun loadItems() {
        viewModelScope.launch {
            when (val result = repository.getItems()) {
                is ApiResult.Success -> {
                    // A null or empty list leaves both the localisation manager and loaded
                    // untouched, as does an Error.
                    val items = result.data as List<TranslationEntity>?
                    if (!items.isNullOrEmpty()) {
                        App.instance.localisationManager.setItems(items)
                        loaded.value = true
                    }
                }
                is ApiResult.Error -> Unit
            }
        }
    }

    class Factory : ViewModelProvider.Factory by ItemsViewModelFactory()

    class ItemsViewModelFactory(
        private val autoLoad: Boolean = false
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ItemsViewModel::class.java)) {
                return ItemsViewModel(TranslationRepository(), autoLoad) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
