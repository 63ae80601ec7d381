package app.injection;

import app.injection.ActivityComponents.ScannerActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends ScannerActivitySubcomponent.Factory.
 */
public interface ScopePapa extends ScannerActivitySubcomponent {

  interface ScopePapaChild extends ScannerActivitySubcomponent.Factory {}
}
