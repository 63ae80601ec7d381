package app.injection;

import app.injection.ActivityComponents.DashboardActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends DashboardActivitySubcomponent.Factory.
 */
public interface ScopeXeric extends DashboardActivitySubcomponent {

	interface ScopeXericChild extends DashboardActivitySubcomponent.Factory { }
}
