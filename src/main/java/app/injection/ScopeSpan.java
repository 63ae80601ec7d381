package app.injection;

import app.injection.ActivityComponents.CropPreviewActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends CropPreviewActivitySubcomponent.Factory.
 */
public interface ScopeSpan extends CropPreviewActivitySubcomponent {

  interface ScopeSpanChild extends CropPreviewActivitySubcomponent.Factory { }
}
