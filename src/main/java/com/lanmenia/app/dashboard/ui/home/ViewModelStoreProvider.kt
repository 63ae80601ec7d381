/*
 * Yields the ViewModelStore of the lazily resolved owner; reading it resolves that owner if that
 * has not happened yet.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val lazy: kotlin.Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
