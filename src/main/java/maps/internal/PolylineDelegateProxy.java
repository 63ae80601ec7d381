/*
 * Sends each PolylineDelegate call over the binder with its own transaction code. These codes
 * differ from the marker proxy's codes for the same-named calls, so the two cannot share them.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PolylineDelegateProxy extends ProxyBase implements PolylineDelegate {
    PolylineDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    public final boolean isEqualTo(PolylineDelegate polylineDelegate) throws RemoteException {
        Parcel p = obtainParcelWithToken();
        ParcelHelper.writeInterface(p, polylineDelegate);
        Parcel r = transactForResult(15, p);
        boolean result = ParcelHelper.readBoolean(r);
        r.recycle();
        return result;
    }

    public final int getHashCode() throws RemoteException {
        Parcel r = transactForResult(16, obtainParcelWithToken());
        int result = r.readInt();
        r.recycle();
        return result;
    }

    public final void remove() throws RemoteException {
        // remove expects no reply data, so it uses transactVoid, which still raises a remote
        // exception through readException.
        transactVoid(1, obtainParcelWithToken());
    }
}
