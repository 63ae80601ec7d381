/*
 * Bridges a finished Task to a continuation. onComplete hands the task to a ContinueWithRunnable
 * on the given executor, and that runnable settles source from the continuation's outcome. The
 * static getters give the runnable access to the private fields.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinueWithListener implements TaskListener {
	private final Executor executor;
	private final BaseRequest continuation;
	private final ResultTask source;
	
	public ContinueWithListener(Executor executor, BaseRequest continuation, ResultTask source) {
	    super();
	    this.executor = executor;
	    this.continuation = continuation;
	    this.source = source;
	}
	
	static BaseRequest getContinuation(ContinueWithListener listener) {
		return listener.continuation;
	}
	
	static ResultTask getSource(ContinueWithListener listener) {
		return listener.source;
	}
	
	@Override
	public final void onComplete(Task task) {
		ContinueWithRunnable runnable = new ContinueWithRunnable(this, task);
		// The continuation runs on the executor, not on the thread that completed the task.
		this.executor.execute(runnable);
	}
	
	@Override
	public final void cancel() {
		// Cancelling this bridge is not supported.
		throw new UnsupportedOperationException();
	}
}
