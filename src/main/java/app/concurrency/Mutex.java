package app.concurrency;

import kotlin.coroutines.Continuation;

/**
 * Mutual exclusion lock for coroutines.
 */
public interface Mutex {
    /**
     * Returns `true` when this mutex is locked.
     */
    boolean isLocked();

    /**
     * Locks this mutex for the given owner, suspending the caller while needed.
     */
    Object lock(Object owner, Continuation continuation);

    /**
     * Unlocks this mutex for the given owner.
     */
    void unlock(Object owner);

    /**
     * Helpers that fill in omitted default arguments for Mutex calls.
     */
    public abstract class MutexDefaults {
        /**
         * Calls [unlock] with a `null` owner when bit 0 of the mask is set.
         */
        public static void unlock(Mutex mutex, Object owner, int mask, Object superCall) {
            // Any non-null superCall is rejected rather than forwarded.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            // Bit 0 of the mask marks owner as omitted, so null is passed instead of the given
            // owner.
            mutex.unlock((mask & 1) != 0 ? null : owner);
        }
    }
}
