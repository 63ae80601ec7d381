package app.injection;

import app.injection.ActivityComponents.WorktimeActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends WorktimeActivitySubcomponent.Factory.
 */
public interface WorktimeActivityScope extends WorktimeActivitySubcomponent {

  interface Factory extends WorktimeActivitySubcomponent.Factory { }
}
