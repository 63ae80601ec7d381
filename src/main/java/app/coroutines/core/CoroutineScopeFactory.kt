/*
 * Builds CoroutineScope instances and small helpers over them, and holds no state. create makes
 * sure the scope's context has a Job, adding one from JobFactory when none is present.
 * createSupervisor pairs a supervisor job with Dispatchers.Main.
 */
package app.coroutines.core

import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn as startOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object CoroutineScopeFactory {
    fun create(context: CoroutineContext): CoroutineScope {
        val normalized = if (context[Job] != null) {
            context
        } else {
            context + JobFactory.create()
        }
        return ContextScope(normalized)
    }

    fun createSupervisor(): CoroutineScope {
        return ContextScope(SupervisorJobFactory.create() + Dispatchers.Main)
    }

    // Runs the block as a child of the caller's context, starting it in the current frame
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R {
        // The block's result is returned at once when it finishes without suspending; otherwise
        // the caller suspends until the scoped coroutine completes.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ScopedCoroutine(continuation.context, continuation)
            coroutine.startOrReturn(coroutine, block)
        }
    }

    fun cancel(scope: CoroutineScope) {
        JobFactory.cancel(scope.coroutineContext)
    }

    fun isScopeActive(scope: CoroutineScope): Boolean {
        // A context with no Job counts as active, because the elvis falls back to true.
        return scope.coroutineContext[Job]?.isActive ?: true
    }
}
