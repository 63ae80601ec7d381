package app.injection;

import app.injection.ActivityComponents.SendLocationActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends SendLocationActivitySubcomponent.Factory.
 */
public interface SendLocationActivityScope extends SendLocationActivitySubcomponent {

  interface Factory extends SendLocationActivitySubcomponent.Factory { }
}
