package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeZulu extends AndroidInjector {

	interface ScopeZuluChild extends AndroidInjector.Factory { }
}
