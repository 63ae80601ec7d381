/*
 * Builds SearchVM with a new SearchRepository for a ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.lanmenia.app.carsharing.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchVMFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of SearchVM.
        if (modelClass.isAssignableFrom(com.lanmenia.app.carsharing.search.SearchVM::class.java))
            return com.lanmenia.app.carsharing.search.SearchVM(SearchRepository()) as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
