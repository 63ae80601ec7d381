package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeJuliet extends AndroidInjector {

	interface ScopeJulietChild extends AndroidInjector.Factory { }
}
