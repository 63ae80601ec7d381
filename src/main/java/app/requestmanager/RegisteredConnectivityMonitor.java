/*
 * Ties a connectivity listener to start and stop. onStart registers it with the shared
 * ConnectivityReceiver for the application context, onStop unregisters it, and onDestroy does
 * nothing.
 */
package app.requestmanager;

import android.content.Context;

final class RegisteredConnectivityMonitor implements ConnectivityMonitor {
    private final Context appContext;
    final ConnectivityMonitor.ConnectivityListener listener;

    RegisteredConnectivityMonitor(Context context, ConnectivityMonitor.ConnectivityListener listener) {
        // The application context is kept instead of the given one, so the monitor holds no
        // reference to an activity context.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    private void registerReceiver() {
        ConnectivityReceiver.get(appContext).register(listener);
    }

    private void unregisterReceiver() {
        ConnectivityReceiver.get(appContext).unregister(listener);
    }

    @Override
    public void onStart() {
        registerReceiver();
    }

    @Override
    public void onStop() {
        unregisterReceiver();
    }

    @Override
    public void onDestroy() {
    }
}
