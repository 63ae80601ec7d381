package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeKeep extends AndroidInjector {

  interface ScopeKeepChild extends AndroidInjector.Factory { }
}
