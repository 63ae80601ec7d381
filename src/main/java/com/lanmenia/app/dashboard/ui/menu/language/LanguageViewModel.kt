/*
 * Keeps a language list, a saved flag, a title and a busy flag as LiveData for a screen to
 * observe, and fills them from LanguageRepository calls run in viewModelScope. Loading or applying
 * a language raises progress first and lowers it whatever the result.
 */
package com.lanmenia.app.dashboard.ui.menu.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.language.LanguageEntity
import app.remote.ApiResult
import repository.LanguageRepository
import kotlinx.coroutines.launch

class LanguageViewModel(val repository: LanguageRepository) : ViewModel() {
    val items = MutableLiveData<List<LanguageEntity>>()
    val saved = MutableLiveData<Boolean>()
    val title = MutableLiveData<String>()
    val progress = MutableLiveData<Boolean>()

    /**
     * Only a Success result replaces items; any other result keeps the previous list and just
     * clears progress.
     */
    fun loadLanguages() {
        progress.value = true
        viewModelScope.launch {
            when (val result = repository.getLanguages()) {
                is ApiResult.Success -> {
                    items.value = result.data as List<LanguageEntity>
                    progress.value = false
                }
                else -> progress.value = false
            }
        }
    }

    /**
     * An Error leaves title unchanged, and progress is not touched here.
     */
    fun loadTitle() {
        viewModelScope.launch {
            when (val result = repository.getTitle()) {
                is ApiResult.Success -> title.value = result.data
                is ApiResult.Error -> Unit
            }
        }
    }

    fun applyLanguage(item: LanguageEntity) {
        progress.value = true
        viewModelScope.launch {
            // On success, items takes the returned list, then deleteLanguage launches its own
            // coroutine for the same item, which is not awaited before saved is set.
            when (val result = repository.saveLanguage(item)) {
                is ApiResult.Success -> {
                    items.value = result.data as List<LanguageEntity>
                    deleteLanguage(item)
                    saved.value = true
                    progress.value = false
                }
                else -> progress.value = false
            }
        }
    }

    /**
     * Clears progress once removeLanguage returns, whatever it did; its result is discarded.
     */
    fun deleteLanguage(item: LanguageEntity) {
        viewModelScope.launch {
            repository.removeLanguage(item.toDto())
            progress.value = false
        }
    }

    /**
     * Has no body of its own and forwards create to a new LanguageViewModelFactory through Kotlin
     * class delegation.
     */
    class Factory : ViewModelProvider.Factory by LanguageViewModelFactory()

    class LanguageViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Each call builds a fresh LanguageRepository, and any other class is rejected with
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(LanguageViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return LanguageViewModel(LanguageRepository()) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
