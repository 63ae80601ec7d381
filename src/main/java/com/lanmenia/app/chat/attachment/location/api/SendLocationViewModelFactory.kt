/*
 * Builds SendLocationViewModel for ViewModelProvider, giving it a new SendLocationRepository each
 * time the provider asks for one.
 */
package com.lanmenia.app.chat.attachment.location.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.chat.attachment.location.SendLocationRepository
import com.lanmenia.app.chat.attachment.location.SendLocationViewModel

class SendLocationViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of SendLocationViewModel; any
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(SendLocationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SendLocationViewModel(SendLocationRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
