/*
 * Joins two Tasks into one that completes with the first result or exception to arrive. Both tasks
 * feed the same continuation, which runs directly on the completing thread and writes into one
 * shared TaskCompletionSource.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public abstract class TaskRace
{
	private static final Executor DIRECT_EXECUTOR = Runnable::run;

	private static Task propagateResult(
		TaskCompletionSource completionSource,
		AtomicBoolean done,
		CancellationTokenSource cancellationToken,
		Task out)
	{
		if (out.isSuccessful())
		{
			completionSource.setResult(out.getResult());
		}
		else if (out.getException() != null)
		{
			completionSource.setException(out.getException());
		}
		else if (done.getAndSet(true))
		{
			cancellationToken.cancel();
		}
		return Tasks.forResult(null);
	}

	public static Task race(Task task, Task other)
	{
		CancellationTokenSource cancellationToken = new CancellationTokenSource();
		TaskCompletionSource completionSource = new TaskCompletionSource(cancellationToken.getToken());
		AtomicBoolean done = new AtomicBoolean(false);
		Continuation continuation = t -> propagateResult(completionSource, done, cancellationToken, t);
		task.continueWith(DIRECT_EXECUTOR, continuation);
		other.continueWith(DIRECT_EXECUTOR, continuation);
		return completionSource.getTask();
	}
}
