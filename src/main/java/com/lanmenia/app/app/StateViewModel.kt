package com.lanmenia.app.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model holding one immutable UI state; each setState replaces it and is rendered by the
 * screen that observes uiState.
 */
abstract class StateViewModel<S : StateViewModel.UiState>(initialState: S) : ViewModel() {

    abstract class UiState

    private val stateData = MutableLiveData(initialState)

    val uiState: LiveData<S> get() = stateData

    val state: S get() = stateData.value!!

    val currentState: S get() = state

    fun setState(newState: S) {
        stateData.value = newState
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)
}
