/*
 * Describes a job with an active flag, a timeout, a ratio and a coroutine-style runOnce.
 * Defaults.doNothing is a runOnce body that returns Unit at once.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface Schedulable {
    Boolean isActive();

    Duration getTimeout();

    Double getRatio();

    Object runOnce(Continuation continuation);

    public static abstract class Defaults {
        public static Object doNothing(Schedulable schedulable, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
