package app.injection;

import app.injection.ActivityComponents.AdminCarSelectActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends AdminCarSelectActivitySubcomponent.Factory.
 */
public interface AdminCarSelectActivityScope extends AdminCarSelectActivitySubcomponent {

	interface Factory extends AdminCarSelectActivitySubcomponent.Factory { }
}
