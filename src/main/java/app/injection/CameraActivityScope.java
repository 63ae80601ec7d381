package app.injection;

import app.injection.ActivityComponents.CameraActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends CameraActivitySubcomponent.Factory.
 */
public interface CameraActivityScope extends CameraActivitySubcomponent {

	interface Factory extends CameraActivitySubcomponent.Factory { }
}
