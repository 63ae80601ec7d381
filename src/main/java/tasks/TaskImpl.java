/*
 * A Token backed by a private ResultTask. Its completion mirrors that task, setNullResult
 * completes the task with null, and continueWith registers a TokenCanceledNotifier to run on
 * success.
 */
package tasks;

final class TaskImpl extends Token {
	private final ResultTask source = new ResultTask();
	
	public TaskImpl() {
	    super();
	}
	
	@Override
	public final boolean isComplete() {
		return this.source.isComplete();
	}
	
	@Override
	public final Token continueWith(CancelRequestListener cancelListener) {
		TokenCanceledNotifier listener = new TokenCanceledNotifier(this, cancelListener);
		// The notifier fires on callbackExecutor only after a successful result, such as the one
		// setNullResult sets. Returning this lets calls be chained.
		this.source.addOnSuccessListener(DateUtils.callbackExecutor, listener);
		return this;
	}
	
	public final void setNullResult() {
		this.source.trySetResult(null);
	}
}
