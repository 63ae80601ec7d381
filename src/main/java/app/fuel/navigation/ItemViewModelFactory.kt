/*
 * Lets ViewModelProvider build ItemListViewModel from the five constructor arguments; any other
 * requested class is rejected.
 */
package app.fuel.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj
import com.lanmenia.app.fuel.create.itemlist.ItemListViewModel

class ItemViewModelFactory(private val itemType: String,
                              private val receiptType: String,
                              private val number: Int,
                              private val label: String?,
                              private val config: FuelItemObj?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ItemListViewModel, and the cast to T is
        // unchecked.
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            return ItemListViewModel(itemType, receiptType ,number, label,config) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
