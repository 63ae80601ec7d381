/*
 * Binder interface for a remote polyline that supports equality, a hash code and removal.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface PolylineDelegate extends IInterface {
    boolean isEqualTo(PolylineDelegate polylineDelegate) throws RemoteException;

    int getHashCode() throws RemoteException;

    void remove() throws RemoteException;
}
