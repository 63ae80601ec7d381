/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that owner to be resolved on
 * the first call.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreFromOwnerProvider(private val lazy: kotlin.Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
