/*
 * Hands each event to a transport backend off the caller's thread: dispatch queues the work on the
 * executor, the backend named in the context prepares the payload, and the Transformer runs a step
 * that saves it in the event store and publishes the context to the LiveDataSource. The callback
 * receives null on success or the exception on failure.
 */
package app.transport;

import backend.BackendRegistry;
import backend.TransportBackend;

import callback.Callback;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import persistence.EventStore;

import runtime.EventPayload;
import runtime.Transport;
import runtime.TransportContext;

import scheduler.LiveDataSource;

import app.transform.Transformer;

public class EventDispatcher implements Dispatcher {
  private static final Logger LOGGER = Logger.getLogger(Transport.class.getName());
  private final Executor executor;
  private final BackendRegistry registry;
  private final LiveDataSource eventHandler;
  private final EventStore store;
  private final Transformer scheduler;

  public EventDispatcher(
      Executor executor,
      BackendRegistry registry,
      LiveDataSource eventHandler,
      EventStore store,
      Transformer scheduler) {
    this.executor = executor;
    this.registry = registry;
    this.eventHandler = eventHandler;
    this.store = store;
    this.scheduler = scheduler;
  }

  private Object persistEvent(TransportContext context, EventPayload payload) {
    store.save(context, payload);
    // Saving comes before publish, so anything listening on eventHandler is told about the context
    // only after its payload is stored.
    eventHandler.publish(context, 1);
    return null;
  }

  private void scheduleEvent(TransportContext context, Callback callback, EventPayload payload) {
    try {
      TransportBackend backend = registry.getBackend(context.getBackendName());
      // An unknown backend name is reported through the callback as an IllegalArgumentException
      // instead of being thrown to the executor.
      if (backend == null) {
        String error = String.format("Transport backend '%s' is not registered", context.getBackendName());
        LOGGER.warning(error);
        callback.onResult(new IllegalArgumentException(error));
        return;
      }

      EventPayload prepared = backend.prepare(payload);
      scheduler.transform(() -> persistEvent(context, prepared));

      callback.onResult(null);
    } catch (Exception e) {
      LOGGER.warning("Error scheduling event " + e.getMessage());
      callback.onResult(e);
    }
  }

  @Override
  public void dispatch(TransportContext context, EventPayload payload, Callback callback) {
    executor.execute(() -> scheduleEvent(context, callback, payload));
  }
}
