package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeMesa extends AndroidInjector {

  interface ScopeMesaChild extends AndroidInjector.Factory { }
}
