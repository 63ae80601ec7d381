package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeUnit extends AndroidInjector {

	interface ScopeUnitChild extends AndroidInjector.Factory { }
}
