/*
 * Adapts AppModule to a Provider of ApiClient. create or the constructor stores the module, and
 * each get call forwards to the static provideApiClient.
 */
package app.injection;

import app.remote.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceFactory implements Provider<ApiClient> {

  private final AppModule module;

  public ServiceFactory(AppModule module) {
    this.module = module;
  }

  public static ServiceFactory create(AppModule module) {
    return new ServiceFactory(module);
  }

  public static ApiClient provideApiClient(AppModule module) {
    // The ApiClient returned is whatever AppModule.provideApiClient yields, passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideApiClient());
  }

  @Override
  public ApiClient get() {
    // Nothing is cached here, so every get asks the module again for its ApiClient.
    return provideApiClient(module);
  }
}
