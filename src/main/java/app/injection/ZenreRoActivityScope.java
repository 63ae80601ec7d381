package app.injection;

import app.injection.ActivityComponents.ZenreRoActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends ZenreRoActivitySubcomponent.Factory.
 */
public interface ZenreRoActivityScope extends ZenreRoActivitySubcomponent {

	interface Factory extends ZenreRoActivitySubcomponent.Factory { }
}
