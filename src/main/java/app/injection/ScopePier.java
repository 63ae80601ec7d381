package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopePier extends AndroidInjector {

  interface ScopePierChild extends AndroidInjector.Factory { }
}
