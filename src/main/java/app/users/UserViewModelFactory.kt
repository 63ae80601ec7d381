/*
 * Gives ViewModelProvider a UserViewModel with a new UserRepository. A class that is neither
 * UserViewModel nor one of its supertypes makes it throw IllegalArgumentException.
 */
package app.users

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Create a factory to provide the repository
class UserViewModelFactory() : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserViewModel::class.java)) {
            return UserViewModel(UserRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
