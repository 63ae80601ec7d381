package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeGolf extends AndroidInjector {

	interface ScopeGolfChild extends AndroidInjector.Factory { }
}
