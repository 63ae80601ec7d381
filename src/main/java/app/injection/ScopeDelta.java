package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeDelta extends AndroidInjector {

	interface ScopeDeltaChild extends AndroidInjector.Factory { }
}
