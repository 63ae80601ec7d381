/*
 * Provides the LiveDataSource the transport layer publishes to, built by
 * RegistryModule.createRegistry from a context, event store, client and dependency, each taken
 * from its own provider when get() is called.
 */
package app.transport;

import android.content.Context;

import di.Checks;
import di.Provider;

import inject.DependencyProvider;

import persistence.EventStore;

import scheduler.Client;
import scheduler.LiveDataSource;

import util.Dependency;

public final class RegistryFactory implements Provider {
  private final DependencyProvider contextProvider;
  private final DependencyProvider storeProvider;
  private final DependencyProvider clientProvider;
  private final DependencyProvider handlerProvider;

  public RegistryFactory(
      DependencyProvider contextProvider,
      DependencyProvider storeProvider,
      DependencyProvider clientProvider,
      DependencyProvider handlerProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.handlerProvider = handlerProvider;
  }

  public static RegistryFactory create(
      DependencyProvider contextProvider,
      DependencyProvider storeProvider,
      DependencyProvider clientProvider,
      DependencyProvider handlerProvider) {
    return new RegistryFactory(contextProvider, storeProvider, clientProvider, handlerProvider);
  }

  /**
   * Static so a caller with the four values in hand can build the source without a factory; the
   * result goes through Checks.requireNonNull before it is returned.
   */
  public static LiveDataSource provideRegistry(Context context, EventStore store, Client client, Dependency dependency) {
    return (LiveDataSource) Checks.requireNonNull(RegistryModule.createRegistry(context, store, client, dependency));
  }

  @Override
  public LiveDataSource get() {
    // Providers are resolved on every get(), in the parameter order of provideRegistry;
    // handlerProvider supplies the Dependency.
    return provideRegistry(
        (Context) contextProvider.get(),
        (EventStore) storeProvider.get(),
        (Client) clientProvider.get(),
        (Dependency) handlerProvider.get());
  }
}
