package app.injection;

import dagger.android.AndroidInjector;

/**
 * Adds no members; the nested Child type only extends AndroidInjector.Factory.
 */
public interface ScopeHotel extends AndroidInjector {

	interface ScopeHotelChild extends AndroidInjector.Factory { }
}
