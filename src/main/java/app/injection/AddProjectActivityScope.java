package app.injection;

import app.injection.ActivityComponents.AddProjectActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends AddProjectActivitySubcomponent.Factory.
 */
public interface AddProjectActivityScope extends AddProjectActivitySubcomponent {

	interface Factory extends AddProjectActivitySubcomponent.Factory { }
}
