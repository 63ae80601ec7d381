package app.injection;

import app.injection.ActivityComponents.WorkStatusBottomSheetSubcomponent;

/**
 * Adds no members; the nested Factory only extends WorkStatusBottomSheetSubcomponent.Factory.
 */
public interface WorkStatusBottomSheetScope extends WorkStatusBottomSheetSubcomponent {

    interface Factory extends WorkStatusBottomSheetSubcomponent.Factory { }
}
