package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeZone extends AndroidInjector {

	interface ScopeZoneChild extends AndroidInjector.Factory { }
}
