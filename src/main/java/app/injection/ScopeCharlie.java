package app.injection;

import app.injection.ActivityComponents.FormDetailsActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends FormDetailsActivitySubcomponent.Factory.
 */
public interface ScopeCharlie extends FormDetailsActivitySubcomponent {

    interface ScopeCharlieChild extends FormDetailsActivitySubcomponent.Factory { }
}
