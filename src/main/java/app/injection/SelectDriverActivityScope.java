package app.injection;

import app.injection.ActivityComponents.SelectDriverActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends SelectDriverActivitySubcomponent.Factory.
 */
public interface SelectDriverActivityScope extends SelectDriverActivitySubcomponent {

  interface Factory extends SelectDriverActivitySubcomponent.Factory { }
}
