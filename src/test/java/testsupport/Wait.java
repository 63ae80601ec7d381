/*
 * Polls a condition while driving the main looper: each round runs the main thread's due messages,
 * checks the condition, and then sleeps 20 ms so other threads can post more, failing with an
 * AssertionError once the timeout has passed.
 */
package testsupport;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Shadows;

/** Runs the main looper until a condition holds: replies from the stand-in arrive on other threads. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        until(condition, 15_000);
    }

    public static void until(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + timeoutMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again before failing, so the caller's thread still
                // sees that it was interrupted.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
