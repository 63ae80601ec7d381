package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeUniform extends AndroidInjector {

	interface ScopeUniformChild extends AndroidInjector.Factory { }
}
