/*
 * Wraps flow collectors so that each emitted value reaches the downstream collector under a given
 * coroutine context, with thread state switched around the call; collectors of two special kinds
 * are returned unwrapped.
 */
package app.flow

import coroutines.restoreThreadContext
import coroutines.threadContextElement
import coroutines.updateThreadContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public fun <T> safeCollector(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    wrapCollector(collector, context)

/**
 * Runs [block] with [value] under [context], with the thread context of [context] installed for the call.
 */
internal suspend fun <T, R> collectWithContext(
    context: CoroutineContext,
    value: T,
    oldState: Any? = threadContextElement(context),
    block: suspend (T) -> R
): R = suspendCoroutineUninterceptedOrReturn { continuation ->
    val newState = updateThreadContext(context, oldState)
    // The state returned by updateThreadContext is handed to restoreThreadContext in finally, so
    // it is restored even when block throws.
    try {
        // Block runs at once on the current thread and either returns its result or
        // COROUTINE_SUSPENDED, which is passed up as this call's own suspension.
        block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
    } finally {
        restoreThreadContext(context, newState)
    }
}

private fun <T> wrapCollector(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    if (collector is SendingCollector<*> || collector is NopCollector) collector
    else SafeCollector(collector, context)
