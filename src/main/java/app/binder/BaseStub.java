/*
 * Server side of a Binder interface: it registers itself as the local interface for its
 * descriptor, checks the token on incoming calls and passes each one to the subclass's
 * dispatchTransact.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {

    protected BaseStub (String descriptor) {
        this.attachInterface(this, descriptor);
    }

    public final IBinder asBinder () {
        return this;
    }

    @Override
    public final boolean onTransact (int code, Parcel P, Parcel Q, int flags) throws RemoteException {
        // Codes above the user range go to Binder first, and reach dispatchTransact unchecked if
        // Binder does not handle them. enforceInterface throws when the caller's token names
        // another descriptor.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, P, Q, flags))
                return true;
        }
        else {
            P.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransact(code, P, Q, flags);
    }

    protected abstract boolean dispatchTransact (int code, Parcel P, Parcel Q, int flags);
}
