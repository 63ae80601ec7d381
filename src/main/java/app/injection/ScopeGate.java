package app.injection;

import app.injection.ActivityComponents.CameraActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends CameraActivitySubcomponent.Factory.
 */
public interface ScopeGate extends CameraActivitySubcomponent {

	interface ScopeGateChild extends CameraActivitySubcomponent.Factory { }
}
