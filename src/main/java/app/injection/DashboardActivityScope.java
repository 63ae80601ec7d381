package app.injection;

import app.injection.ActivityComponents.DashboardActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends DashboardActivitySubcomponent.Factory.
 */
public interface DashboardActivityScope extends DashboardActivitySubcomponent {

	interface Factory extends DashboardActivitySubcomponent.Factory { }
}
