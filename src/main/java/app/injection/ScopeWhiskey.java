package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeWhiskey extends AndroidInjector {

    interface ScopeWhiskeyChild extends AndroidInjector.Factory { }
}
