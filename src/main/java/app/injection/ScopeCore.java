package app.injection;

import app.injection.ActivityComponents.AddClientActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends AddClientActivitySubcomponent.Factory.
 */
public interface ScopeCore extends AddClientActivitySubcomponent {

  interface ScopeCoreChild extends AddClientActivitySubcomponent.Factory { }
}
