/*
 * Starts or resumes continuations with a Unit result through ContextBoundHandler. Any throwable
 * raised on the way goes to the completion continuation and is then rethrown unchecked.
 */
package app.coroutines;

import coroutines.ContextBoundHandler;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutinesKt {
	// Resumes the completion with the failure and rethrows it unchecked
	private static final void resumeWithException(Continuation completion, Throwable e) {
		try {
			completion.resumeWith(Result.b(ResultKt.a(e)));
			// Throwing e here sends it to the catch below. Both this path and a throwable from
			// resumeWith leave through rethrow.
			throw e;
		} catch (Throwable thrown) {
			throw CoroutinesKt.rethrow(thrown);
		}
	}

	public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
		try {
			Continuation intercepted = IntrinsicsKt.c(IntrinsicsKt.a(block, receiver, completion));
			ContextBoundHandler.resumeWithResult(intercepted, Result.b(Unit.a));
		} catch (Throwable e) {
			resumeWithException(completion, e);
		}
	}

	public static final void resumeWithUnit(Continuation continuation, Continuation completion) {
		try {
			Continuation intercepted = IntrinsicsKt.c(continuation);
			ContextBoundHandler.resumeWithResult(intercepted, Result.b(Unit.a));
		} catch (Throwable th) {
			resumeWithException(completion, th);
		}
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so no check happens and the throwable leaves unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
