/*
 * Adapts a Kotlin no-argument function into a ScheduledTask: each nextDelay call runs the function
 * once and returns -1.
 */
package app.timer;

import kotlin.jvm.functions.Function0;

public final class InvokingClock extends ScheduledTask {

    final Function0 callback;

    public InvokingClock(String tag, boolean start, Function0 callback) {
        super(tag, start);
        this.callback = callback;
    }

    @Override
    public long nextDelay() {
        callback.invoke();
        return -1;
    }

}
