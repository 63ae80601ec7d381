package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeEcho extends AndroidInjector {

    interface ScopeEchoChild extends AndroidInjector.Factory { }
}
