/*
 * Keeps a toggle's three-way state in LiveData so observers see each change made through setState;
 * the factory passes the starting flag in.
 */
package com.lanmenia.app.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData

class ToggleViewModel(on: Boolean) : ViewModel() {
    enum class ToggleState { ON, OFF, DISABLED }

    private val mutableState = MutableLiveData<ToggleState>()
    val state: LiveData<ToggleState> = mutableState

    init {
        // True starts the toggle in OFF and false in DISABLED; ON is reached only through
        // setState.
        mutableState.setValue(if (on) ToggleState.OFF else ToggleState.DISABLED)
    }

    fun setState(newState: ToggleState) {
        mutableState.setValue(newState)
    }

    class Factory(private val initialOn: Boolean) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only ToggleViewModel or one of its supertypes is accepted; any other class throws.
            if (!modelClass.isAssignableFrom(ToggleViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return ToggleViewModel(initialOn) as T
        }
    }
}
