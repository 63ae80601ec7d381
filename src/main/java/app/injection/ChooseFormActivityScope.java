package app.injection;

import app.injection.ActivityComponents.ChooseFormActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends ChooseFormActivitySubcomponent.Factory.
 */
public interface ChooseFormActivityScope extends ChooseFormActivitySubcomponent {

  interface Factory extends ChooseFormActivitySubcomponent.Factory { }
}
