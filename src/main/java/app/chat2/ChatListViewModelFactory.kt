/*
 * Builds ChatListViewModel for ViewModelProvider, giving each one its own new ChatRepository so
 * paging state is never shared; other classes throw.
 */
package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatListViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatListViewModel::class.java)) return ChatListViewModel(ChatRepository()) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
