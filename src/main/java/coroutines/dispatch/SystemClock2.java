/*
 * Singleton Clock whose reading is System.nanoTime, which is monotonic but only useful for
 * measuring intervals.
 */
package coroutines.dispatch;

public final class SystemClock2 extends Clock {
    public static final SystemClock2 nanoTime = new SystemClock2();

    private SystemClock2() {
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
