package app.injection;

import app.injection.ActivityComponents.WorkStatusBottomSheetSubcomponent;

/**
 * Adds no members; the nested Child type only extends WorkStatusBottomSheetSubcomponent.Factory.
 */
public interface ScopeHarbor extends WorkStatusBottomSheetSubcomponent {

    interface ScopeHarborChild extends WorkStatusBottomSheetSubcomponent.Factory { }
}
