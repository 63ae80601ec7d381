/*
 * Runs submitted jobs one after another on a delegate ExecutorService by chaining each new job
 * onto the Task of the one before it. lastTask, guarded by lock, is the tail of that chain.
 * execute skips the chain and hands work straight to the delegate.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SerialExecutor implements Executor
{
	private final Object lock;
	private final ExecutorService delegate;
	private Task lastTask;

	SerialExecutor(ExecutorService delegate)
	{
		Task task;
		lock = new Object();
		// The chain starts from an already completed task, so the first job can run at once.
		task = Tasks.forResult(null);
		lastTask = task;
		this.delegate = delegate;
	}

	private static Task runRunnable(Runnable runnable, Task task)
	{
		runnable.run();
		return Tasks.forResult(null);
	}

	private static Task callCallable(Callable callable, Task task) throws Exception
	{
		return (Task) callable.call();
	}

	public ExecutorService getDelegate()
	{
		return delegate;
	}

	@Override
	public void execute(Runnable runnable)
	{
		delegate.execute(runnable);
	}

	public Task enqueueRunnable(Runnable runnable)
	{
		synchronized (lock)
		{
			Task task;
			// continueWith runs once the previous task ends, whether it succeeded or failed, so a
			// failing job does not block later ones.
			task = lastTask.continueWith(delegate, task2 -> runRunnable(runnable, task2));
			lastTask = task;
			return task;
		}
	}

	public Task enqueueCallable(Callable callable)
	{
		synchronized (lock)
		{
			Task task;
			task = lastTask.continueWith(delegate, task2 -> callCallable(callable, task2));
			lastTask = task;
			return task;
		}
	}
}
