/*
 * Wraps a given executor in a CalendarDialogBindingBase and returns it typed as a plain Executor.
 */
package app.mainthread;

import java.util.concurrent.Executor;

public abstract class MainExecutors {

    public static Executor wrap(Executor executor) {
        return new CalendarDialogBindingBase(executor);
    }
}
