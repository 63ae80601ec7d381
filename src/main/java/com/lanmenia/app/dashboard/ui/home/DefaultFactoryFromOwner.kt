/*
 * Returns the owner's default ViewModel factory if the owner implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's default factory otherwise;
 * the first call resolves the lazy owner.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DefaultFactoryFromOwner(private val fragment: Fragment, private val lazy: kotlin.Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
