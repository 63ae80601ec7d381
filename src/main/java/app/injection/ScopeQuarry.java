package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeQuarry extends AndroidInjector {

  interface ScopeQuarryChild extends AndroidInjector.Factory { }
}
