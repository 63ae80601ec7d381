/*
 * Tracks whether the whole app process is in the foreground and publishes that as a state flow. An
 * observer registered on the process lifecycle in init turns ON_START into a foreground model and
 * ON_STOP into a background one. Both go through updateModel into an observable property, which
 * emits only when the value changes. ON_CREATE is only logged.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger2
import kotlin.properties.Delegates

class AppLifecycleObserver {

    data class Model(
        val isAppInForeground: Boolean,
    )

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            Logger2.instance.log("App - onCreate")

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            Logger2.instance.log("App - onStart")
            updateModel(Model(true))
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            Logger2.instance.log("App - onStop")
            updateModel(Model(false))
        }
    }

    /**
     * The flow starts at null, so collectors see null until the first real change is emitted.
     */
    private val stateFlow = MutableStateFlow<Model?>(null)
    val scope = stateFlow.asStateFlow()

    /**
     * Starts as background, so a first ON_STOP emits nothing. The emit is launched on the main
     * dispatcher and reaches the flow after the assignment returns.
     */
    private var model: Model by Delegates.observable(Model(isAppInForeground = false)) { _, oldValue, newValue ->

        if (oldValue != newValue)
            CoroutineScope(Dispatchers.Main).launch {
                stateFlow.emit(newValue)
            }

    }

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    private fun updateModel(newValue: Model) {
        this.model = newValue
    }


}
