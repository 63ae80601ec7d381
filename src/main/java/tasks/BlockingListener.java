/*
 * Lets a thread block until a task reaches any outcome. Success, failure and cancel all release
 * the same one-shot latch, so a waiter learns only that the task finished, not how it ended. The
 * helper passed to the constructor is not stored.
 */
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class BlockingListener implements CompletionListener {
	
	private final CountDownLatch latch = new CountDownLatch(1);
	
	BlockingListener(AwaitHelper helper) {
	    super();
	}
	
	@Override
	public final void onSuccess(Object result) {
		this.latch.countDown();
	}
	
	public final void await() {
		try {
		    // An InterruptedException from the latch is rethrown unchecked, which is why await
		    // declares no checked exception.
		    this.latch.await();
		} catch (Throwable thrown) {
		    throw rethrow(thrown);
		}
	}
	
	@Override
	public final void onFailure(Exception exception) {
		this.latch.countDown();
	}
	
	/**
	 * Returns false if the time runs out before any outcome arrives.
	 */
	public final boolean awaitTimeout(long time, TimeUnit unit) throws InterruptedException {
		return this.latch.await(time, unit);
	}
	
	@Override
	public final void onCanceled() {
		this.latch.countDown();
	}
	
	// Throws the given throwable without declaring it as checked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged.
		throw (T) thrown;
	}
}
