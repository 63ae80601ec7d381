package app.injection;

import app.injection.ActivityComponents.ZenreRoActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends ZenreRoActivitySubcomponent.Factory.
 */
public interface ScopeAlpha extends ZenreRoActivitySubcomponent {

	interface ScopeAlphaChild extends ZenreRoActivitySubcomponent.Factory { }
}
