/*
 * Resolves creation extras in priority order: the public producer first, the lazily fetched
 * owner's defaults next, and CreationExtras.Empty last; the owner is untouched when a producer
 * exists.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasSource(val extrasProducer: (() -> CreationExtras)?, private val lazy: kotlin.Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
    }
}
