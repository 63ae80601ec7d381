package app.coroutines.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

suspend fun delay(timeMillis: Long) {
    // Zero or negative delays return at once without suspending.
    if (timeMillis <= 0) return
    return suspendCancellableCoroutine { cont ->
        // With Long.MAX_VALUE nothing is scheduled, so it only ends by cancellation
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.delayFor().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Falls back to DefaultDelay when there is no interceptor or it does not implement Delay.
 */
fun CoroutineContext.delayFor(): Delay =
    this[ContinuationInterceptor] as? Delay ?: DefaultDelay
