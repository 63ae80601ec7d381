package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeOscar extends AndroidInjector {

  interface ScopeOscarChild extends AndroidInjector.Factory { }
}
