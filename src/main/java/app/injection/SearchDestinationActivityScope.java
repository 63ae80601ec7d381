package app.injection;

import app.injection.ActivityComponents.SearchDestinationActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends SearchDestinationActivitySubcomponent.Factory.
 */
public interface SearchDestinationActivityScope extends SearchDestinationActivitySubcomponent {

  interface Factory extends SearchDestinationActivitySubcomponent.Factory { }
}
