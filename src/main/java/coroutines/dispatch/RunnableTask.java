/*
 * Task that wraps a plain Runnable and runs it in place, carrying the submission time and
 * non-blocking flag from Task.
 */
package coroutines.dispatch;

import Aa.P_2;
import Ha.j_2;

final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, boolean nonBlocking) {
        super(submissionTime, nonBlocking);
        this.block = block;
    }

    @Override
    public void run() {
        this.block.run();
    }

    @Override
    public String toString() {
        // Builds a debug string from P_2 output for the block, then the submission time and j_2's
        // rendering of nonBlocking.
        return "Task[" + P_2.a(this.block) + '@' + P_2.b(this.block) + ", " + this.submissionTime + ", " + j_2.a(this.nonBlocking) + ']';
    }
}
