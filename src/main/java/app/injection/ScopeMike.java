package app.injection;

import app.injection.ActivityComponents.WorktimeActivitySubcomponent;

/**
 * Adds no members; the nested Child type only extends WorktimeActivitySubcomponent.Factory.
 */
public interface ScopeMike extends WorktimeActivitySubcomponent {

  interface ScopeMikeChild extends WorktimeActivitySubcomponent.Factory { }
}
