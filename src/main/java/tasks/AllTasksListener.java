/*
 * Merges the outcomes of a fixed number of tasks into one ResultTask. Each success, failure or
 * cancel increments its counter under a shared lock, and when the counts reach total the source is
 * settled. Any failure outranks any cancel, and a cancel outranks success. On success the result
 * is null.
 */
package tasks;

import java.util.concurrent.ExecutionException;

final class AllTasksListener implements CompletionListener {
	private int successCount;
	private int failureCount;
	private int cancelCount;
	/**
	 * Only the latest failure's exception is kept. Earlier failures are counted, but their
	 * exceptions are overwritten.
	 */
	private Exception exception;
	private boolean cancelled;
	private final Object lock = new Object();
	private final int total;
	private final ResultTask source;
	
	public AllTasksListener(int total, ResultTask source) {
	    super();
	    this.total = total;
	    this.source = source;
	}
	
	// Completes the source once every underlying task has finished
	private final void checkComplete() {
		// Runs under the lock, and the counters only grow, so this sum matches total at most once.
		// With total 3 and one of each outcome, the source gets "1 out of 3 underlying tasks
		// failed".
		if (this.successCount + this.failureCount + this.cancelCount == this.total) {
		    if (this.exception != null) {
		        this.source.setException(new ExecutionException(this.failureCount + " out of "
		        		+ this.total + " underlying tasks failed", 
						this.exception));
		    } else {
		        if (this.cancelled) {
		            this.source.setCanceled();
		        } else {
		            this.source.setResult((Object)null);
		        }
		    }
		}
	}
	
	@Override
	public final void onSuccess(Object result) {
		synchronized(this.lock) {
		    this.successCount++;
		    this.checkComplete();
		}
	}
	
	@Override
	public final void onFailure(Exception e) {
		synchronized(this.lock) {
		    this.failureCount++;
		    this.exception = e;
		    this.checkComplete();
		}
	}
	
	@Override
	public final void onCanceled() {
		synchronized(this.lock) {
		    this.cancelCount++;
		    this.cancelled = true;
		    this.checkComplete();
		}
	}
}
