package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeBase extends AndroidInjector {

	interface ScopeBaseChild extends AndroidInjector.Factory { }
}
