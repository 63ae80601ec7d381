/*
 * Lets listeners subscribe to and unsubscribe from lifecycle events.
 */
package app.requestmanager;

public interface LifecycleListenerRegistry {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
