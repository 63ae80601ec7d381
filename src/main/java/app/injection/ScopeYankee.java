package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeYankee extends AndroidInjector {

	interface ScopeYankeeChild extends AndroidInjector.Factory { }
}
