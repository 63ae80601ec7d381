package app.injection;

import app.injection.ActivityComponents.CreateChatActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends CreateChatActivitySubcomponent.Factory.
 */
public interface ScopeRidge extends CreateChatActivitySubcomponent {

  interface ScopeRidgeChild extends CreateChatActivitySubcomponent.Factory { }
}
