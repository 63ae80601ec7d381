package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeInlet extends AndroidInjector {

    interface ScopeInletChild extends AndroidInjector.Factory { }
}
