/*
 * Routes events to subscribers that are registered per event class, each with the executor it runs
 * on. Until drainQueue runs, post only queues events. drainQueue takes the queue under the lock
 * and reposts the queued events; from then on post hands each subscriber entry to its executor
 * instead of queueing.
 */
package app.eventbus;

import app.eventbus.api.Event;
import app.eventbus.api.Subscriber;
import app.eventbus.api.SubscriberBinder;
import app.eventbus.api.SubscriberRegistry;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements SubscriberRegistry, SubscriberBinder {

    /**
     * Keyed by event class. Each value is a ConcurrentHashMap from subscriber to executor, so
     * subscribing the same subscriber again replaces its executor.
     */
    private final Map subscribers = new HashMap<>();
    /**
     * Holds events in arrival order while it is non-null; drainQueue sets it to null.
     */
    private Queue pendingEvents = new ArrayDeque();
    /**
     * The executor used when subscribe is called without one.
     */
    private final Executor executor;

    EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Runs the subscriber held in the entry's key on the calling thread, passing it the event.
     */
    public static void dispatch(Map.Entry entry, Event event) {
        invokeSubscriber(entry, event);
    }

    private synchronized Set getSubscribers(Event event) {
        throw null;
    }

    private static void invokeSubscriber(final Map.Entry entry, final Event event) {
        ((Subscriber) entry.getKey()).handle(event);
    }

    @Override
    public synchronized void subscribe(Class type, Executor executor, Subscriber subscriber) {
        Checks.checkNotNull(type);
        Checks.checkNotNull(subscriber);
        Checks.checkNotNull(executor);
        if (!subscribers.containsKey(type)) {
            subscribers.put(type, new ConcurrentHashMap<>());
        }
        ((ConcurrentHashMap) subscribers.get(type)).put(subscriber, executor);
    }

    @Override
    public void subscribe(Class type, Subscriber listener) {
        subscribe(type, executor, listener);
    }

    /**
     * The queue is taken and the field nulled under the lock, so only the first call gets the
     * queued events; any later call sees null and does nothing. Reposting happens outside the
     * lock.
     */
    void drainQueue() {
        Queue queue;
        synchronized (this) {
            queue = pendingEvents;
            if (queue == null) {
                queue = null;
            } else {
                pendingEvents = null;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                Object eventWithSubscriber = it.next();
                android.support.v4.media.session.b_2.a(eventWithSubscriber);
                post((Event) eventWithSubscriber);
            }
        }
    }

    public void post(Event event) {
        Checks.checkNotNull(event);
        // The check is locked so an event cannot be added after drainQueue has taken the queue,
        // which would leave it undelivered.
        synchronized (this) {
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }
        Iterator it = getSubscribers(event).iterator();
        while (it.hasNext()) {
            final Map.Entry entry = (Map.Entry) it.next();
            ((Executor) entry.getValue()).execute(new FormItemAdapter(entry, event));
        }
    }
}
