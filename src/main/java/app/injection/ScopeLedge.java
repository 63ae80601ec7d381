package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeLedge extends AndroidInjector {

  interface ScopeLedgeChild extends AndroidInjector.Factory { }
}
