package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeBravo extends AndroidInjector {

	interface ScopeBravoChild extends AndroidInjector.Factory { }
}
