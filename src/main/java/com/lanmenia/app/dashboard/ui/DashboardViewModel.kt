/*
 * Keeps a nullable selected value for the dashboard across configuration changes. Its nested
 * factory lets ViewModelProvider build this model and throws for any other class.
 */
package com.lanmenia.app.dashboard.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DashboardViewModel : ViewModel() {
    var selectedValue: Int? = null

    class DashboardViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a ViewModel supertype.
            if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return DashboardViewModel() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
