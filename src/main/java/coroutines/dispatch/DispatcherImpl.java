/*
 * Subclass of p_2 that passes false to its constructor and adds nothing else.
 */
package coroutines.dispatch;

import Fa.p_2;

public final class DispatcherImpl extends p_2 {
    public DispatcherImpl() {
        super(false);
    }
}
