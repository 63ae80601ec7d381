package app.injection;

import app.injection.ActivityComponents.SearchDestinationActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends SearchDestinationActivitySubcomponent.Factory.
 */
public interface ScopeQuebec extends SearchDestinationActivitySubcomponent {

  interface ScopeQuebecChild extends SearchDestinationActivitySubcomponent.Factory { }
}
