/*
 * Creates a connectivity monitor for a context that reports changes to the given listener.
 */
package app.requestmanager;

import android.content.Context;

public interface ConnectivityMonitorFactory {
    ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener listener);
}
