package app.injection;

import app.injection.ActivityComponents.FormDetailsActivitySubcomponent;

/**
 * Adds no members; the nested Factory only extends FormDetailsActivitySubcomponent.Factory.
 */
public interface FormDetailsActivityScope extends FormDetailsActivitySubcomponent {

    interface Factory extends FormDetailsActivitySubcomponent.Factory { }
}
