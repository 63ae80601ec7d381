/*
 * Creates ItemListViewModel for a ViewModelProvider, giving each instance its own new
 * ItemRepository; a request for any other class throws.
 */
package app.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ItemListViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ItemListViewModel(ItemRepository()) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
