package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeFoxtrot extends AndroidInjector {

	interface ScopeFoxtrotChild extends AndroidInjector.Factory { }
}
