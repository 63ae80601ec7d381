package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeLima extends AndroidInjector {

  interface ScopeLimaChild extends AndroidInjector.Factory { }
}
