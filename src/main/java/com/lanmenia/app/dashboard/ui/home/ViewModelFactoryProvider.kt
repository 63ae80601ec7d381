/*
 * A stateless singleton function that returns a new HomeViewModel.ViewModelFactory on every call.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.ViewModelProvider

private object ViewModelFactoryProvider: Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return HomeViewModel.ViewModelFactory()
    }
}
