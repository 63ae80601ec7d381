/*
 * Chooses a monitor by permission. With network-state access granted it returns a
 * RegisteredConnectivityMonitor; otherwise it returns a monitor whose lifecycle methods do
 * nothing. It logs which case applied at debug level.
 */
package app.requestmanager;

import android.content.Context;
import android.util.Log;

public class DefaultConnectivityMonitorFactory implements ConnectivityMonitorFactory {

    @Override
    public ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // Only a result of 0 counts as granted; any other value selects the no-op monitor.
        boolean isConnectedPermissionGranted = androidx.core.content.a_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            Log.d("ConnectivityMonitor", isConnectedPermissionGranted ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        if (isConnectedPermissionGranted) {
            return new RegisteredConnectivityMonitor(context, listener);
        }
        return new NoOpConnectivityMonitor();
    }
}
