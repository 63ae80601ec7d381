package app.coroutines.core

import java.util.concurrent.atomic.AtomicBoolean

open class HandledFailure constructor(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Atomic, so only one of several concurrent markHandled calls sees true. Building with handled
     * = true makes every markHandled call return false.
     */
    private val handledFlag = AtomicBoolean(handled)

    val isHandled: Boolean
        get() = handledFlag.get()

    // True only for the caller that switches the flag from unhandled to handled
    fun markHandled(): Boolean {
        return handledFlag.compareAndSet(false, true)
    }

    override fun toString(): String {
        return simpleClassName(this) + '[' + cause + ']'
    }
}
