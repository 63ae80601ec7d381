/*
 * Forwards to the given function on every call, so the owner is fetched again each time.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(private val provider: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
