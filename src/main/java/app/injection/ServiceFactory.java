package app.injection;

import app.remote.ApiClient;

public final class ServiceFactory implements ya.d_2 {

  private final AppModule component;

  public ServiceFactory(AppModule component) {
    this.component = component;
  }

  public static ServiceFactory create(AppModule component) {
    return new ServiceFactory(component);
  }

  public static ApiClient provideService(AppModule component) {
    // The ApiClient returned is whatever AppModule.provideSessionStore yields, passed through
    // ya.c_2.d.
    return ya.c_2.d(component.provideSessionStore());
  }

  /**
   * Nothing is cached here; each call asks the module again.
   */
  @Override
  public ApiClient get() {
    return provideService(component);
  }
}
