package app.injection;

import app.remote.ApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceFactory implements Provider<ApiClient> {

  private final AppModule component;

  public ServiceFactory(AppModule component) {
    this.component = component;
  }

  public static ServiceFactory create(AppModule component) {
    return new ServiceFactory(component);
  }

  public static ApiClient provideApiClient(AppModule component) {
    // The ApiClient returned is whatever AppModule.provideApiClient yields, passed through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.provideApiClient());
  }

  /**
   * Nothing is cached here; each call asks the module again.
   */
  @Override
  public ApiClient get() {
    return provideApiClient(component);
  }
}
