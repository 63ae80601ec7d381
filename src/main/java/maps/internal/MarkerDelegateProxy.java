/*
 * Marshals each MarkerDelegate call into a parcel that starts with the interface token, sends it
 * with the transaction code the remote side expects, and reads any result before recycling the
 * reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public final class MarkerDelegateProxy extends ProxyBase implements MarkerDelegate {

    MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    public final void setIcon(IObjectWrapper icon) throws RemoteException {
        Parcel p = obtainParcelWithToken();
        ParcelHelper.writeInterface(p, icon);
        // transactVoid recycles both parcels itself, so nothing is left to release here.
        transactVoid(18, p);
    }

    public final boolean isEqualTo(MarkerDelegate other) throws RemoteException {
        Parcel p = obtainParcelWithToken();
        ParcelHelper.writeInterface(p, other);
        Parcel r = transactForResult(16, p);
        boolean z = ParcelHelper.readBoolean(r);
        r.recycle();
        return z;
    }

    public final int getHashCode() throws RemoteException {
        // Only the interface token is sent, since the remote hash needs no arguments.
        Parcel r = transactForResult(17, obtainParcelWithToken());
        int iResult = r.readInt();
        r.recycle();
        return iResult;
    }
}
