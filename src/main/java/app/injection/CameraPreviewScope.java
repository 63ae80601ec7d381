package app.injection;

import app.injection.ActivityComponents.CameraPreviewSubcomponent;

/**
 * Adds no members; the nested Factory only extends CameraPreviewSubcomponent.Factory.
 */
public interface CameraPreviewScope extends CameraPreviewSubcomponent {

  interface Factory extends CameraPreviewSubcomponent.Factory { }
}
