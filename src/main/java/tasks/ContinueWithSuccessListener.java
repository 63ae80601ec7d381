/*
 * Chains a continuation that returns a Task. onComplete runs a SuccessContinuationRunnable on the
 * executor. That runnable registers this same object on the returned task, so the success, failure
 * and cancel callbacks forward the inner task's outcome into source.
 */
package tasks;

import java.util.concurrent.Executor;

final class ContinueWithSuccessListener implements SuccessListener, FailureListener, CanceledListener, TaskListener {
	
	private final Executor executor;
	private final BaseRequest continuation;
	private final ResultTask source;
	
	public ContinueWithSuccessListener(Executor executor, BaseRequest continuation, ResultTask source) {
	    super();
	    this.executor = executor;
	    this.continuation = continuation;
	    this.source = source;
	}
	
	static BaseRequest getContinuation(ContinueWithSuccessListener listener) {
		return listener.continuation;
	}
	
	static ResultTask getSource(ContinueWithSuccessListener listener) {
		return listener.source;
	}
	
	@Override
	public final void onSuccess(Object result) {
		// This receives the returned task's result, not the original task's.
		this.source.setResult(result);
	}
	
	@Override
	public final void onComplete(Task task) {
		SuccessContinuationRunnable runnable = new SuccessContinuationRunnable(this, task);
		this.executor.execute(runnable);
	}
	
	@Override
	public final void onFailure(Exception e) {
		this.source.setException(e);
	}
	
	@Override
	public final void onCanceled() {
		this.source.setCanceled();
	}
	
	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}
}
