/*
 * Adapts a MutexImpl to a three-argument Kotlin function: invoke passes the held mutex, a null,
 * and its second and third arguments to MutexImpl.selectLock, returning that result.
 */
package app.concurrency;

import kotlin.jvm.functions.Function3;

public final class MutexInvokeAdapter implements Function3 {
    public final MutexImpl mutex;

    public MutexInvokeAdapter(MutexImpl mutexImpl) {
        super();
        this.mutex = mutexImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object object, Object object2, Object object3) {
        android.support.v4.media.session.b_2.a(object);
        return MutexImpl.selectLock(this.mutex, null, object2, object3);
    }
}
