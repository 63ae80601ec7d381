/*
 * Client side of a Binder interface: subclasses get a Parcel from obtainParcel that already holds
 * the interface descriptor. They write their arguments and pass the Parcel to transactAndRead or
 * transactOneWay, which send it over the wrapped binder and recycle it. A RemoteException is
 * rethrown unchecked, so subclass methods need no throws clause.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final IBinder asBinder () {
        return binder;
    }

    protected final Parcel obtainParcel () {
        Parcel P = Parcel.obtain();
        P.writeInterfaceToken(this.descriptor);
        return P;
    }

    /**
     * Takes ownership of P and recycles it along with the reply. readException rethrows any
     * exception the remote side wrote into the reply. No reply data is handed back, so this only
     * suits calls without a result.
     */
    protected final void transactAndRead (int code, Parcel P) {
        try {
            Parcel Q = Parcel.obtain();
            try {
                this.binder.transact(code, P, Q, 0);
                Q.readException();
            }
            finally {
                P.recycle();
                Q.recycle();
            }
        }
        catch (RemoteException error) {
            throw sneakyThrow(error);
        }
    }

    // Sends the given transaction code without waiting for a reply
    protected final void transactOneWay (int code, Parcel P) {
        try {
            try {
                this.binder.transact(code, P, null, IBinder.FLAG_ONEWAY);
            }
            finally {
                P.recycle();
            }
        }
        catch (RemoteException error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T {
        throw (T) thrown;
    }
}
