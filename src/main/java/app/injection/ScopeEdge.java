package app.injection;

import app.injection.ActivityComponents.AdminCarSelectActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends AdminCarSelectActivitySubcomponent.Factory.
 */
public interface ScopeEdge extends AdminCarSelectActivitySubcomponent {

	interface ScopeEdgeChild extends AdminCarSelectActivitySubcomponent.Factory { }
}
