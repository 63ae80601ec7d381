package app.injection;

import app.injection.ActivityComponents.SelectDriverActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends SelectDriverActivitySubcomponent.Factory.
 */
public interface ScopeSierra extends SelectDriverActivitySubcomponent {

  interface ScopeSierraChild extends SelectDriverActivitySubcomponent.Factory { }
}
