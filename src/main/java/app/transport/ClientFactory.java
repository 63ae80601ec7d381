/*
 * Supplies a Client for injection. Each get() takes a Dependency from the held provider and hands
 * it to provideClient, which builds the client with FileUtils.createClient and passes it through
 * Checks.requireNonNull; provideClient is static, so it works without a factory instance.
 */
package app.transport;

import di.Checks;
import di.Provider;

import inject.DependencyProvider;

import scheduler.Client;

import util.Dependency;

public final class ClientFactory implements Provider {
  private final DependencyProvider clientProvider;

  public ClientFactory(DependencyProvider provider) {
    clientProvider = provider;
  }

  public static Client provideClient(Dependency dependency) {
    return (Client) Checks.requireNonNull(FileUtils.createClient(dependency));
  }

  public static ClientFactory create(DependencyProvider provider) {
    return new ClientFactory(provider);
  }

  @Override
  public Client get() {
    return provideClient((Dependency) clientProvider.get());
  }
}
