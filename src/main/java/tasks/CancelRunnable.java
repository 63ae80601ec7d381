/*
 * Tells the current listener of a RequestOptions, if there is one, that the request was canceled,
 * under that object's lock.
 */
package tasks;

final class CancelRunnable implements Runnable {
	
	final RequestOptions outer;
	
	CancelRunnable(RequestOptions outer) {
	    this.outer = outer;
	}
	
	@Override
	public final void run() {
		// The null check and the call both read the listener while the lock is held.
		synchronized(RequestOptions.getLock(this.outer)) {
		    if (RequestOptions.getListener(this.outer) != null) {
		        RequestOptions.getListener(this.outer).onCanceled();
		    }
		}
	}
}
