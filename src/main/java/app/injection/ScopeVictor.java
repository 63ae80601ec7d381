package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeVictor extends AndroidInjector {

  interface ScopeVictorChild extends AndroidInjector.Factory { }
}
