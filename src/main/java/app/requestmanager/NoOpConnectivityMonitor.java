/*
 * A connectivity monitor whose start, stop and destroy all do nothing.
 */
package app.requestmanager;

class NoOpConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
