package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeKilo extends AndroidInjector {

  interface ScopeKiloChild extends AndroidInjector.Factory { }
}
