package app.injection;

import app.injection.ActivityComponents.AddProjectActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends AddProjectActivitySubcomponent.Factory.
 */
public interface ScopeDock extends AddProjectActivitySubcomponent {

	interface ScopeDockChild extends AddProjectActivitySubcomponent.Factory { }
}
