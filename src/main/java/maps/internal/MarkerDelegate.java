/*
 * Binder interface for a remote marker that can change its icon and compare or hash markers; each
 * call can fail with RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface MarkerDelegate extends IInterface {
    void setIcon(IObjectWrapper iObjectWrapper) throws RemoteException;

    boolean isEqualTo(MarkerDelegate markerDelegate) throws RemoteException;

    int getHashCode() throws RemoteException;
}
