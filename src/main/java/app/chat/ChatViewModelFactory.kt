/*
 * Supplies ChatViewModel instances wired to a new AttachmentUploader and to a ChatRepository over
 * the app database's conversation and message DAOs.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase

class ChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            val repo = ChatRepository(
                AppDatabase.getDatabase(App.getInstance().applicationContext).conversationDao,
                AppDatabase.getDatabase(App.getInstance().applicationContext).messageDao
            )
            // The unchecked cast holds because isAssignableFrom matched. Any other requested class
            // throws IllegalArgumentException.
            ChatViewModel(repo, AttachmentUploader()) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
}
