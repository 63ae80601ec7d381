package app.injection;

import app.injection.ActivityComponents.ScannerActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends ScannerActivitySubcomponent.Factory.
 */
public interface ScannerActivityScope extends ScannerActivitySubcomponent {

  interface Factory extends ScannerActivitySubcomponent.Factory {}
}
