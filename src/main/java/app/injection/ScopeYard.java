package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeYard extends AndroidInjector {

  interface ScopeYardChild extends AndroidInjector.Factory { }
}
