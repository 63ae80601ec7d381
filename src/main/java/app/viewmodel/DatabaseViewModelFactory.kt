/*
 * Creates ConversationViewModel instances for ViewModelProvider, wiring each to a
 * ConversationRepository over the app database's conversation DAO.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.conversation.TableDao

import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase

class DatabaseViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is ConversationViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(ConversationViewModel::class.java)) {
            val dao: TableDao = AppDatabase.getDatabase(App.getInstance().applicationContext).getConversationDao()
            @Suppress("UNCHECKED_CAST")
            return ConversationViewModel(ConversationRepository(dao)) as T
        }
        // Any other requested class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
