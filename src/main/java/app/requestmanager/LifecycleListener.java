/*
 * Start, stop and destroy callbacks that are passed on to registered listeners.
 */
package app.requestmanager;

public interface LifecycleListener {
    void onDestroy();

    void onStart();

    void onStop();
}
