package app.injection;

import app.injection.ActivityComponents.ChooseFormActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends ChooseFormActivitySubcomponent.Factory.
 */
public interface ScopeOutpost extends ChooseFormActivitySubcomponent {

  interface ScopeOutpostChild extends ChooseFormActivitySubcomponent.Factory { }
}
