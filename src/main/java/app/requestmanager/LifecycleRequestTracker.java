/*
 * Forwards lifecycle events to a set of LifecycleListeners. The annotated handlers for start, stop
 * and destroy call the matching method on each listener, iterating over a snapshot from
 * Util.getSnapshot rather than the live set. addListener also calls one method on the newcomer at
 * once to match the lifecycle's current state.
 */
package app.requestmanager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.Util;

final class LifecycleRequestTracker implements LifecycleListenerRegistry, LifecycleObserver {
    /**
     * Because this is a HashSet, adding the same listener twice keeps one entry, though
     * addListener still replays the state to it each time.
     */
    private final Set listeners = new HashSet();
    private final Lifecycle lifecycle;

    LifecycleRequestTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // Bring the new listener up to the lifecycle's current state.
        if (this.lifecycle.b() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (this.lifecycle.b().h(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Iterating a snapshot lets a listener call removeListener during the loop without
        // disturbing the iteration.
        for (LifecycleListener listener : (List<LifecycleListener>) Util.getSnapshot(this.listeners)) {
            listener.onDestroy();
        }
        owner.getLifecycle().d(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (LifecycleListener listener : (List<LifecycleListener>) Util.getSnapshot(this.listeners)) {
            listener.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener listener : (List<LifecycleListener>) Util.getSnapshot(this.listeners)) {
            listener.onStop();
        }
    }
}
