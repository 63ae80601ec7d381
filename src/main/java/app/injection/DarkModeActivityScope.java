package app.injection;

import app.injection.ActivityComponents.DarkModeActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends DarkModeActivitySubcomponent.Factory.
 */
public interface DarkModeActivityScope extends DarkModeActivitySubcomponent {

    interface Factory extends DarkModeActivitySubcomponent.Factory { }
}
