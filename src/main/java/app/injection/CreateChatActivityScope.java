package app.injection;

import app.injection.ActivityComponents.CreateChatActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends CreateChatActivitySubcomponent.Factory.
 */
public interface CreateChatActivityScope extends CreateChatActivitySubcomponent {

  interface Factory extends CreateChatActivitySubcomponent.Factory { }
}
