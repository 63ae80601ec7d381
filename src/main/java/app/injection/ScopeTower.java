package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeTower extends AndroidInjector {

  interface ScopeTowerChild extends AndroidInjector.Factory { }
}
