package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeJunction extends AndroidInjector {

    interface ScopeJunctionChild extends AndroidInjector.Factory { }
}
