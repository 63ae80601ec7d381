/*
 * Supplies the app's scope, main executor and serial executor; executeSerially hands each command
 * to the executor returned by getSerialExecutor.
 */
package threading;

import dispatch.Scope;

import java.util.concurrent.Executor;

public interface AppExecutors {
    Scope getScope();
    Executor getMainExecutor();
    SerialExecutor getSerialExecutor();

    default void executeSerially(Runnable command){
        getSerialExecutor().execute(command);
    };
}
