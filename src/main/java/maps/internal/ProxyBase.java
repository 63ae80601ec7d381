/*
 * Shared plumbing for the proxies. Each call gets a parcel from obtainParcelWithToken, writes its
 * arguments and then passes it to transactForResult or transactVoid, which own that request parcel
 * from then on.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ProxyBase implements IInterface {
    private final String descriptor;
    private final IBinder binder;

    protected ProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Always recycles p. On success it returns r, which the caller must read and recycle; on
     * failure it recycles r here and rethrows. Flags of 0 make the call wait for the reply, and
     * readException rethrows any exception the remote side wrote.
     */
    protected final Parcel transactForResult(int transactionId, Parcel p) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            this.binder.transact(transactionId, p, r, 0);
            r.readException();
        } catch (RuntimeException | RemoteException e) {
            r.recycle();
            throw e;
        } finally {
            p.recycle();
        }
        return r;
    }

    protected final Parcel obtainParcelWithToken() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(this.descriptor);
        return p;
    }

    protected final void transactVoid(int transactionId, Parcel p) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            this.binder.transact(transactionId, p, r, 0);
            r.readException();
        } finally {
            p.recycle();
            r.recycle();
        }
    }
}
