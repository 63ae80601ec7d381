package app.injection;

import app.injection.ActivityComponents.RoutePlanningDetailsActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends RoutePlanningDetailsActivitySubcomponent.Factory.
 */
public interface ScopeNovember extends RoutePlanningDetailsActivitySubcomponent {

  interface ScopeNovemberChild extends RoutePlanningDetailsActivitySubcomponent.Factory { }
}
