package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeFront extends AndroidInjector {

  interface ScopeFrontChild extends AndroidInjector.Factory { }
}
