/*
 * Supplies CreationExtras for a view model: the producer's result when a producer exists, else the
 * owner's default extras if it offers a default factory, else empty extras.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val lazy: kotlin.Lazy<ViewModelStoreOwner>): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
