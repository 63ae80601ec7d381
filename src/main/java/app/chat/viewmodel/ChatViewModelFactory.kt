/*
 * Builds a ChatViewModel with a new ChatRepository when the requested class is ChatViewModel or
 * one of its supertypes. Any other class throws IllegalArgumentException.
 */
package app.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat2.ChatRepository

class ChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(ChatRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
