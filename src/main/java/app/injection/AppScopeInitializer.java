package app.injection;

import com.lanmenia.app.app.App;

import dagger.android.AndroidInjector;

/**
 * Initialize Dependency Injection for the App scope component.
 */
public interface AppScopeInitializer extends AndroidInjector<App> {
  /**
   * Takes the App instance, separately from the one passed to the factory.
   */
  void initialize(App instance);

  interface AppScopeInitializerFactory {
    AppScopeInitializer create(App instance);
  }
}
