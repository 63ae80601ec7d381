/*
 * Runs a continuation that returns a Task and links that task's outcome back to the listener.
 * Exceptions thrown by the continuation go straight to the source, and a null return is reported
 * as a NullPointerException failure.
 */
package tasks;

final class SuccessContinuationRunnable implements Runnable {
	
	final ContinueWithSuccessListener listener;
	final Task task;
	
	SuccessContinuationRunnable(ContinueWithSuccessListener listener, Task task) {
	    this.listener = listener;
	    this.task = task;
	}
	
	@Override
	public final void run() {
		Task next;
		try {
		    // A return value that is not a Task throws ClassCastException, which the Exception
		    // catch below turns into the source's exception.
		    next = (Task)ContinueWithSuccessListener.getContinuation(this.listener).then(task);
		} catch (CalendarDialogBindingBase e) {
		    if (e.getCause() instanceof Exception) {
		        ContinueWithSuccessListener.getSource(this.listener).setException((Exception) e.getCause());
		    } else {
		        ContinueWithSuccessListener.getSource(this.listener).setException((Exception)e);
		    }
		    
		    return;
		} catch (Exception e) {
		    ContinueWithSuccessListener.getSource(this.listener).setException((Exception)e);
		    return;
		}
		
		if (next == null) {
		    // Reaches the source through the same onFailure path that a failing returned task
		    // would take.
		    this.listener.onFailure((Exception)(new NullPointerException("Continuation returned null")));
		} else {
		    // Forward the outcome of the returned task to the listener
		    next.addOnSuccessListener(DateUtils.chainExecutor, (SuccessListener)this.listener);
		    next.addOnFailureListener(DateUtils.chainExecutor, (FailureListener)this.listener);
		    next.addOnCanceledListener(DateUtils.chainExecutor, (CanceledListener)this.listener);
		}
	}
}
