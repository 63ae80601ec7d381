package app.injection;

import app.injection.ActivityComponents.SendLocationActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends SendLocationActivitySubcomponent.Factory.
 */
public interface ScopeTango extends SendLocationActivitySubcomponent {

  interface ScopeTangoChild extends SendLocationActivitySubcomponent.Factory { }
}
