package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeNest extends AndroidInjector {

	interface ScopeNestChild extends AndroidInjector.Factory { }
}
