/*
 * Supplies call adapter factory lists. The base class gives one executor-backed factory and no
 * default factories. Java8 puts a DefaultCallAdapter ahead of that factory and adds one default
 * factory.
 */
package app.network.call;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

class Platform {
    List adapterFactories(Executor defaultCallbackExecutor) {
        // singletonList is immutable, so callers cannot add to the returned list.
        return Collections.singletonList(new ExecutorCallAdapterFactory(defaultCallbackExecutor));
    }

    List defaultAdapterFactories() {
        return Collections.emptyList();
    }

    static final class Java8 extends Platform {

        @Override
        List adapterFactories(Executor defaultCallbackExecutor) {
            // Arrays.asList gives a fixed-size list in the order shown.
            return Arrays.asList(new CallAdapter.Factory[]{new DefaultCallAdapter(), new ExecutorCallAdapterFactory(defaultCallbackExecutor)});
        }

        @Override
        List defaultAdapterFactories() {
            return Collections.singletonList(new DefaultCallAdapterFactory());
        }
    }
}
