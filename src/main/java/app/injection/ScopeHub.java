package app.injection;

import app.injection.ActivityComponents.CameraPreviewSubcomponent;

/**
 * Adds no members; the nested Child type only extends CameraPreviewSubcomponent.Factory.
 */
public interface ScopeHub extends CameraPreviewSubcomponent {

  interface ScopeHubChild extends CameraPreviewSubcomponent.Factory { }
}
