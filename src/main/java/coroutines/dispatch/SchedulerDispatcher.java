/*
 * Base dispatcher that owns one a_2 scheduler, built in the constructor from the pool sizes,
 * keep-alive time and name it is given. f1, g1 and enqueue all forward runnables to that
 * scheduler. enqueue passes the blocking and fair flags through unchanged.
 */
package coroutines.dispatch;

import Aa.l0_2;
import Ha.a_2;

import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerDispatcher extends l0_2 {
    private final int corePoolSize;
    private final long idleWorkerKeepAliveNs;
    private final int maxPoolSize;
    private final String schedulerName;
    /**
     * Created once in the constructor and shared by all dispatch calls on this instance.
     */
    private a_2 scheduler;

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // This must come after the four assignments, because createScheduler reads those fields.
        this.scheduler = createScheduler();
    }

    private final a_2 createScheduler() {
        return new a_2(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }

    // Kotlin default-arguments bridge: the mask marks the parameters that take their defaults
    @Override
    public void f1(CoroutineContext coroutineContext, Runnable runnable) {
        a_2.H(this.scheduler, runnable, false, false, 6, null);
    }

    public final void enqueue(Runnable runnable, boolean blocking, boolean fair) {
        // Forwards the flags as given. IoDispatcher uses this method to submit blocking work.
        this.scheduler.x(runnable, blocking, fair);
    }

    @Override
    public void g1(CoroutineContext coroutineContext, Runnable runnable) {
        // Differs from f1 only in passing true where f1 passes false, with a different default
        // mask.
        a_2.H(this.scheduler, runnable, false, true, 2, null);
    }
}
