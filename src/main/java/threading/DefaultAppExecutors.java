/*
 * Builds the executors from a given fileIO executor. mainExecutor posts each command to a Handler
 * on the main looper, so commands run later on the main thread in the order they were posted, and
 * the scope is created over the serial executor.
 */
package threading;

import dispatch.Scope;
import dispatch.Scopes;

import android.os.Handler;
import android.os.Looper;

import concurrency.SerialExecutorImpl;

import java.util.concurrent.Executor;

public class DefaultAppExecutors implements AppExecutors {
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final SerialExecutorImpl serialExecutor;
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute( Runnable command ) {
            mainHandler.post(command);
        }
    };

    private final Scope scope;


    public DefaultAppExecutors(Executor fileIO) {
        this.serialExecutor = new SerialExecutorImpl(fileIO);
        // This must come after serialExecutor is assigned, or Scopes.create would receive null.
        this.scope = Scopes.create(this.serialExecutor);
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public SerialExecutorImpl getSerialExecutor() {
        return this.serialExecutor;
    }

}
