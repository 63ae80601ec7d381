/*
 * Singleton dispatcher named "Dispatchers.IO" with no pool of its own. Both dispatch methods hand
 * the runnable to DefaultDispatcher's scheduler with blocking set to true. The two methods differ
 * only in the fair flag.
 */
package coroutines.dispatch;

import Fa.l_2;
import Ha.j_2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    private IoDispatcher() {
    }

    @Override
    public void f1(CoroutineContext coroutineContext, Runnable runnable) {
        // Blocking and not fair.
        DefaultDispatcher.instance.enqueue(runnable, true, false);
    }

    @Override
    public void g1(CoroutineContext coroutineContext, Runnable runnable) {
        // Same as f1 except that fair is true.
        DefaultDispatcher.instance.enqueue(runnable, true, true);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        l_2.a(parallelism);
        // The threshold is j_2.d, the value DefaultDispatcher passes as its max pool size, rather
        // than the core size used there.
        if (parallelism >= j_2.d) {
            return l_2.b(this, name);
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
