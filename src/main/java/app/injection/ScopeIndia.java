package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeIndia extends AndroidInjector {

  interface ScopeIndiaChild extends AndroidInjector.Factory { }
}
