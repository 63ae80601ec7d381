/*
 * Client-side proxy that sends a fromBitmap call across the binder to the remote factory and wraps
 * the binder it gets back.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends ProxyBase implements BitmapDescriptorFactory {
    BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel p = obtainParcelWithToken();
        ParcelHelper.writeBitmap(p, bitmap);
        // The reply must be read before it is recycled, because a recycled parcel goes back to the
        // pool for reuse. The transaction code must match what the remote side expects for this
        // call.
        Parcel r = transactForResult(6, p);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(r.readStrongBinder());
        r.recycle();
        return result;
    }
}
