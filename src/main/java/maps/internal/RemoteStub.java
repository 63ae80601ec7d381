/*
 * Base for local binder objects. It registers itself under a descriptor and sends incoming
 * transactions to dispatchTransaction, which subclasses implement and whose result is returned to
 * Binder.
 */
package maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    protected abstract boolean dispatchTransaction( int transactionId, Parcel p, Parcel r, int flags );

    public final boolean onTransact(int transactionId, Parcel p, Parcel r, int flags) throws RemoteException {
        // codes above the last user call code are system transactions handled by Binder
        if (transactionId > 16777215) {
            // A system code that Binder does not handle still falls through to
            // dispatchTransaction.
            if (super.onTransact(transactionId, p, r, flags)) {
                return true;
            }
        } else {
            // A user call must start with the token of this object's descriptor, and
            // enforceInterface throws SecurityException otherwise. After this check the parcel is
            // positioned past the token.
            p.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(transactionId, p, r, flags);
    }
}
