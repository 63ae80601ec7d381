package app.injection;

import app.injection.ActivityComponents.AddClientActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends AddClientActivitySubcomponent.Factory.
 */
public interface AddClientActivityScope extends AddClientActivitySubcomponent {

  interface Factory extends AddClientActivitySubcomponent.Factory { }
}
