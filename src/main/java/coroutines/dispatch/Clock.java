/*
 * Abstract nanosecond time source, so that a subclass can supply the reading.
 */
package coroutines.dispatch;

public abstract class Clock {
    public abstract long nanoTime();
}
