package app.concurrency;

import coroutines.Checks;

public abstract class MutexKt {
    private static final Checks noOwner = new Checks("NO_OWNER");
    private static final Checks alreadyLockedByOwner = new Checks("ALREADY_LOCKED_BY_OWNER");

    /**
     * Creates a [Mutex] instance.
     *
     * @param locked initial state of the mutex.
     */
    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    // Uses `false` for the locked state when bit 0 of the mask is set
    public static Mutex createMutex$default(boolean locked, int mask, Object marker) {
        // Bit 0 of the mask marks locked as omitted, so the mutex starts unlocked, whatever value
        // was passed.
        return MutexKt.createMutex((mask & 1) != 0 ? false : locked);
    }

    public static final Checks getNoOwner() {
        return MutexKt.noOwner;
    }
}
