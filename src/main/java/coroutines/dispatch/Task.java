/*
 * Runnable base for scheduled work, carrying a submission timestamp and a non-blocking flag, both
 * public and mutable.
 */
package coroutines.dispatch;

public abstract class Task implements Runnable {
    public boolean nonBlocking;
    public long submissionTime;

    public Task(long submissionTime, boolean nonBlocking) {
        this.submissionTime = submissionTime;
        this.nonBlocking = nonBlocking;
    }

    /**
     * Defaults to submission time 0 and nonBlocking false.
     */
    public Task() {
        this(0, false);
    }
}
