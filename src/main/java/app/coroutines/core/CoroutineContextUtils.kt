/*
 * Merges coroutine contexts and finds thread-context frames on a suspended caller chain, and holds
 * no state. foldCopies and newCoroutineContext both reach combineContexts, which asks hasCopyable
 * about each side before merging. newCoroutineContext then adds Dispatchers.Default when no
 * ContinuationInterceptor is present. prepareThreadContext checks its inputs, calls
 * findThreadContextFrame and updates the frame that call returns.
 */
package app.coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

object CoroutineContextUtils {

    private fun combineContexts(
        left: CoroutineContext,
        right: CoroutineContext,
        addScopeContext: Boolean
    ): CoroutineContext {
        val hasLeftCopyable = hasCopyable(left)
        val hasRightCopyable = hasCopyable(right)

        // With no copyable element on either side, the plain + merge applies, and an element of
        // right replaces the left element that has the same key.
        if (!hasLeftCopyable && !hasRightCopyable) {
            return left + right
        }

        val leftOnly = left.fold(EmptyCoroutineContext as CoroutineContext) { acc, element ->
            acc + element
        }
        val rightFinal = if (hasRightCopyable) {
            right.fold(EmptyCoroutineContext as CoroutineContext) { acc, element -> acc + element }
        } else {
            right
        }
        return leftOnly + rightFinal
    }

    private fun hasCopyable(ctx: CoroutineContext): Boolean {
        // The fold starts at false and keepFlag returns the accumulator unchanged, so the result
        // is false for every context, including an empty one.
        return ctx.fold(false) { acc, element ->
            keepFlag(acc, element)
        }
    }

    private fun keepFlag(acc: Boolean, element: kotlin.coroutines.CoroutineContext.Element): Boolean {
        return acc
    }

    fun foldCopies(
        base: CoroutineContext,
        context: CoroutineContext
    ): CoroutineContext {
        if (!hasCopyable(context)) {
            return base + context
        }
        return combineContexts(base, context, addScopeContext = false)
    }

    fun getCoroutineName(context: CoroutineContext): String? = null

    // Walks up the caller frames until a thread context frame is found or a marker stops the search
    fun findThreadContextFrame(start: CoroutineStackFrame): ThreadContextFrame? {
        var frame: CoroutineStackFrame? = start
        while (true) {
            // The start frame is only tested for the marker; matching a ThreadContextFrame begins
            // at its caller, and a null caller ends the walk with null.
            if (frame is ThreadMarker) return null
            frame = frame?.callerFrame ?: return null
            if (frame is ThreadContextFrame) return frame
        }
    }

    fun newCoroutineContext(
        scope: CoroutineScope,
        context: CoroutineContext
    ): CoroutineContext {
        val merged = combineContexts(scope.coroutineContext, context, addScopeContext = true)
        // An interceptor already in the merged context is kept; otherwise Default is appended, so
        // a context holding only a Job comes back as that Job plus Dispatchers.Default.
        return if (merged === Dispatchers.Default || merged[ContinuationInterceptor] != null) {
            merged
        } else {
            merged + Dispatchers.Default
        }
    }

    fun prepareThreadContext(
        continuation: Continuation<*>,
        context: CoroutineContext,
        extra: Any?
    ): ThreadContextFrame? {
        if (continuation !is CoroutineStackFrame) return null
        if (context[ThreadContextKey] == null) return null
        return findThreadContextFrame(continuation)?.also { it.updateThreadContext(context, extra) }
    }
}
