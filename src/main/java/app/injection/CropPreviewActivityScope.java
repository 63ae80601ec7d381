package app.injection;

import app.injection.ActivityComponents.CropPreviewActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends CropPreviewActivitySubcomponent.Factory.
 */
public interface CropPreviewActivityScope extends CropPreviewActivitySubcomponent {

  interface Factory extends CropPreviewActivitySubcomponent.Factory { }
}
