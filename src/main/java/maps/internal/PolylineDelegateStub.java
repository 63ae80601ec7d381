/*
 * Base for a locally implemented polyline delegate. Its asInterface maps null to null, a binder
 * attached in this process under the polyline descriptor to that object, and any other binder to a
 * PolylineDelegateProxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolylineDelegateStub extends RemoteStub implements PolylineDelegate {
    public static PolylineDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
        if (iInterfaceQueryLocalInterface instanceof PolylineDelegate) {
            return (PolylineDelegate) iInterfaceQueryLocalInterface;
        }
        return new PolylineDelegateProxy(iBinder);
    }

    protected PolylineDelegateStub() {
        super(null);
    }
}
