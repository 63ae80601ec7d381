package app.injection;

import app.injection.ActivityComponents.WorkPeriodsActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends WorkPeriodsActivitySubcomponent.Factory.
 */
public interface WorkPeriodsActivityScope extends WorkPeriodsActivitySubcomponent {

	interface Factory extends WorkPeriodsActivitySubcomponent.Factory { }
}
