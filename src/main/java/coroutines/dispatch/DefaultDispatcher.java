/*
 * Process-wide dispatcher named "Dispatchers.Default", built on SchedulerDispatcher. Its
 * constructor passes j_2.c, j_2.d, j_2.e and j_2.a as core pool size, max pool size, keep-alive
 * and scheduler name. IoDispatcher also enqueues its blocking work into this same instance.
 */
package coroutines.dispatch;

import Fa.l_2;
import Ha.j_2;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(j_2.c, j_2.d, j_2.e, j_2.a);
    }

    @Override
    public void close() {
        // The single shared instance is used by other dispatchers, so closing it is refused
        // outright.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        l_2.a(parallelism);
        // Requests at or above the core pool size go to l_2.b instead of the inherited path. l_2.a
        // runs first on every request.
        if (parallelism >= j_2.c) {
            return l_2.b(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
