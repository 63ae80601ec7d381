/*
 * Builds EventDispatcher instances for injection from five providers: an executor, a backend
 * registry, a LiveDataSource, an event store and a Transformer. Nothing is resolved when the
 * factory is created; each get() asks every provider for its value and constructs a new
 * dispatcher, and the static createDispatcher lets a caller do the same with values already in
 * hand.
 */
package app.transport;

import backend.BackendRegistry;

import di.Provider;

import inject.DependencyProvider;

import java.util.concurrent.Executor;

import persistence.EventStore;

import scheduler.LiveDataSource;

import app.transform.Transformer;

public final class DispatcherFactory implements Provider {
  private final DependencyProvider executorProvider;
  private final DependencyProvider registryProvider;
  private final DependencyProvider eventHandlerProvider;
  private final DependencyProvider storeProvider;
  private final DependencyProvider schedulerProvider;

  public DispatcherFactory(
      DependencyProvider executorProvider,
      DependencyProvider registryProvider,
      DependencyProvider eventHandlerProvider,
      DependencyProvider storeProvider,
      DependencyProvider schedulerProvider) {
    this.executorProvider = executorProvider;
    this.registryProvider = registryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static DispatcherFactory create(
      DependencyProvider executorProvider,
      DependencyProvider registryProvider,
      DependencyProvider eventHandlerProvider,
      DependencyProvider storeProvider,
      DependencyProvider schedulerProvider) {
    return new DispatcherFactory(executorProvider, registryProvider, eventHandlerProvider, storeProvider, schedulerProvider);
  }

  public static EventDispatcher createDispatcher(Executor executor, BackendRegistry registry, LiveDataSource eventHandler, EventStore store, Transformer scheduler) {
    return new EventDispatcher(executor, registry, eventHandler, store, scheduler);
  }

  @Override
  public EventDispatcher get() {
    // Providers are read in constructor order; the casts fail with ClassCastException if a
    // provider yields another type, and the names eventHandler and scheduler here hold the
    // LiveDataSource and Transformer.
    return createDispatcher(
        (Executor) executorProvider.get(),
        (BackendRegistry) registryProvider.get(),
        (LiveDataSource) eventHandlerProvider.get(),
        (EventStore) storeProvider.get(),
        (Transformer) schedulerProvider.get());
  }
}
