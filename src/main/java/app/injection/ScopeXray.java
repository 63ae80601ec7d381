package app.injection;

import app.injection.ActivityComponents.WorkPeriodsActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends WorkPeriodsActivitySubcomponent.Factory.
 */
public interface ScopeXray extends WorkPeriodsActivitySubcomponent {

	interface ScopeXrayChild extends WorkPeriodsActivitySubcomponent.Factory { }
}
