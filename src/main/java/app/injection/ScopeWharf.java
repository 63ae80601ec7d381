package app.injection;

import app.injection.ActivityComponents.DarkModeActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends DarkModeActivitySubcomponent.Factory.
 */
public interface ScopeWharf extends DarkModeActivitySubcomponent {

    interface ScopeWharfChild extends DarkModeActivitySubcomponent.Factory { }
}
