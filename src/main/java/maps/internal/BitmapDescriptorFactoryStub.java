/*
 * Base for a local implementation of the bitmap factory interface, whose asInterface picks either
 * an in-process object or a proxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends RemoteStub implements BitmapDescriptorFactory {
    public static BitmapDescriptorFactory asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder was attached in this process
        // under the same descriptor. Any other binder needs marshalled calls, so it is wrapped in
        // a proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (iInterfaceQueryLocalInterface instanceof BitmapDescriptorFactory) {
            return (BitmapDescriptorFactory) iInterfaceQueryLocalInterface;
        }
        return new BitmapDescriptorFactoryProxy(iBinder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
