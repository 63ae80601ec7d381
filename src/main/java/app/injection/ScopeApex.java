package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeApex extends AndroidInjector {

	interface ScopeApexChild extends AndroidInjector.Factory { }
}
