/*
 * Runs the continuation for a finished task and copies its outcome into the source. A canceled
 * input cancels the source without running the continuation. A returned value becomes the result,
 * and a thrown exception becomes the source's exception.
 */
package tasks;

final class ContinueWithRunnable implements Runnable {
	
	final ContinueWithListener listener;
	final Task task;
	
	ContinueWithRunnable(ContinueWithListener listener, Task task) {
	    this.listener = listener;
	    this.task = task;
	}
	
	@Override
	public final void run() {
		if (task.isCanceled()) {
		    ContinueWithListener.getSource(this.listener).setCanceled();
		} else {
		    Object result;
		    try {
		        result = ContinueWithListener.getContinuation(this.listener).then(task);
		    } catch (CalendarDialogBindingBase e) {
		        // A CalendarDialogBindingBase whose cause is an Exception is unwrapped, so the
		        // source gets the cause; otherwise the wrapper itself is used.
		        if (e.getCause() instanceof Exception) {
		            ContinueWithListener.getSource(this.listener).setException((Exception) e.getCause());
		        } else {
		            ContinueWithListener.getSource(this.listener).setException((Exception)e);
		        }
		        
		        // Returning here keeps setResult below from running after an exception has been
		        // set.
		        return;
		    } catch (Exception e) {
		        ContinueWithListener.getSource(this.listener).setException((Exception)e);
		        return;
		    }
		    
		    ContinueWithListener.getSource(this.listener).setResult(result);
		}
	}
}
