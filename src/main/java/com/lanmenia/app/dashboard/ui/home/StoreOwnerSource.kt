/*
 * Calls the given provider each time it is invoked; the provider itself is publicly readable.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerSource(val provider: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
