/*
 * A registry that keeps no listeners: each added listener gets onStart once and nothing
 * afterwards.
 */
package app.requestmanager;

class NoOpLifecycleListenerRegistry implements LifecycleListenerRegistry {
    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }
}
