/*
 * Links a scoped coroutine to the continuation that awaits it. Its two resume hooks convert the
 * result with ResultHelper and hand it back to that continuation. Its stack frame chains to the
 * caller's frame.
 */
package coroutines

import app.coroutines.core.CoroutineBase
import app.coroutines.core.ResultHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ScopedContinuation(context: CoroutineContext, @JvmField val continuation: Continuation<Any?>) : CoroutineBase(context, true, true), CoroutineStackFrame {
	/**
	 * Null when the caller's continuation is not a stack frame, which ends the frame chain here.
	 */
	final override val callerFrame: CoroutineStackFrame?
		get() = continuation as? CoroutineStackFrame

	protected final override fun isScoped(): Boolean = true

	// Hands the result straight back to the caller's continuation
	protected override fun onResumed(result: Any?) {
		continuation.resumeWith(ResultHelper.toResult(result, continuation))
	}

	// Resumes the caller through its interceptor
	protected override fun resumeCancellable(result: Any?) {
		// intercepted() wraps the caller with the interceptor from its own context.
		ContextBoundHandler.resumeCancellableWith(continuation.intercepted(), ResultHelper.toResult(result, continuation))
	}
}
