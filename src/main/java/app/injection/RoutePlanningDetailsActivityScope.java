package app.injection;

import app.injection.ActivityComponents.RoutePlanningDetailsActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends RoutePlanningDetailsActivitySubcomponent.Factory.
 */
public interface RoutePlanningDetailsActivityScope extends RoutePlanningDetailsActivitySubcomponent {

  interface Factory extends RoutePlanningDetailsActivitySubcomponent.Factory { }
}
