package app.place;

import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity;

/**
 * Assigns the view model field of a RoutePlanningDetailsActivity.
 */
public abstract class PlaceMembersInjector {
    public static void inject(RoutePlanningDetailsActivity instance, PlaceViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
