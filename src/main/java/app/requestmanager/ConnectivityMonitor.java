/*
 * Lifecycle listener type for connectivity, with a nested callback that takes the new connected
 * state.
 */
package app.requestmanager;

public interface ConnectivityMonitor extends LifecycleListener {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}
