/*
 * Binder interface that turns a Bitmap into a wrapped remote object handle.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface BitmapDescriptorFactory extends IInterface {
    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;
}
