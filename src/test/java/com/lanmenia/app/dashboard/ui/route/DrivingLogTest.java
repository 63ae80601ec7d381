/*
 * Robolectric tests that drive the dashboard's Routes tab through its real screens and check what
 * the Backend helper returns afterwards. Most tests begin with openRoutesTab, click views reached
 * through their data bindings, and build each next activity from the intent the previous one
 * started. Results are read back through Backend.result calls, as fieldValue and tripType do.
 * Backend.start runs once for the class; host() runs before every test and resets RouteViewModel's
 * static date range, so a day change made in one test does not carry into the next. The two
 * work-period tests build WorkPeriodsActivity directly and never open the tab.
 */
package com.lanmenia.app.dashboard.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BottomNavigationBaseBinding;
import app.databinding.CardListBinding;
import app.databinding.DashboardBaseBinding;
import app.databinding.SummaryBaseBinding;
import app.databinding.TripModeBaseBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.dashboard.HomeDashboardTest;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.route.addfield.AddAutocompleteActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.RouteFieldAdapter;
import com.lanmenia.app.dashboard.ui.route.distance.DChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.header.RouteFragmentHeader;
import com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodsActivity;
import com.lanmenia.app.dashboard.ui.route.settings.ZenreRoActivity;
import com.lanmenia.ui.PagesBottomNavigation;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.Wait;

/** The Routes tab (driving log), trip details, trip types and fields, route mode, work periods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp") // a screen tall enough for the header, the select-vehicle and day buttons, and the day's trips
public class DrivingLogTest {
    /**
     * Set by openRoutesTab. yesterdaysTrip and the tests read views and started intents from it,
     * so openRoutesTab must run first or this is still null.
     */
    private DashboardActivity dashboard;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /**
     * Runs before every test, so each one starts with the providers installed and a stored driver
     * session.
     */
    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
        // the driving log keeps its date range for the life of the process; each test starts a new one
        org.robolectric.util.ReflectionHelpers.setStaticField(RouteViewModel.class, "selectedStartCalendar", java.util.Calendar.getInstance());
        // Both ends are set to the current time, so the log opens on today; yesterdaysTrip then
        // steps back exactly one day with the previous-day button.
        org.robolectric.util.ReflectionHelpers.setStaticField(RouteViewModel.class, "selectedEndCalendar", java.util.Calendar.getInstance());
    }

    /**
     * setup() creates, starts and resumes the dashboard. The test waits for the routes tab to
     * become visible before clicking it, then waits for recyclerView_03e1 to exist, and only then
     * searches the fragment tree. The result is null if no RouteFragment is found, and callers use
     * it without a check.
     */
    private RouteFragment openRoutesTab() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tab = dashboard.findViewById(R.id.routeDashboardFragment);
        Wait.until(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.recyclerView_03e1) != null);
        return routeFragment(dashboard.getSupportFragmentManager());
    }

    /**
     * Depth-first search in the order of getFragments. A fragment that is not a RouteFragment has
     * its child manager searched before its next sibling is tried, so a nested RouteFragment is
     * found at any depth. For example, with a host fragment whose child is the RouteFragment, the
     * first loop pass recurses into the host's child manager and returns that child.
     */
    private static RouteFragment routeFragment(androidx.fragment.app.FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            RouteFragment found = f instanceof RouteFragment ? (RouteFragment) f : routeFragment(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The trip row of yesterday's seeded trip (5004), after the previous-day button. */
    private SummaryBaseBinding yesterdaysTrip() {
        PagesBottomNavigation days = dashboard.findViewById(R.id.bottomNavigation_0327);
        // One day back from the range set in host(), which is the day holding trip 5004.
        days.getBinding().pagesNavigation.prev.performClick();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView_03e1);
        // The list fills asynchronously; trip returns null until a DistanceViewHolder row is
        // attached.
        Wait.until(() -> trip(list) != null);
        // The holder's binding is read through reflection from its field named "binding", and the
        // cast expects it to be a SummaryBaseBinding.
        return (SummaryBaseBinding) org.robolectric.util.ReflectionHelpers.getField(trip(list), "binding");
    }

    /**
     * Scans only the attached child views, not all of the adapter's positions, and returns the
     * first DistanceViewHolder; holders of any other type are skipped.
     */
    private static RecyclerView.ViewHolder trip(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof RoutesAdapter.DistanceViewHolder) {
                return list.getChildViewHolder(list.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * A trip's type is stored as the field named "type", so it is read like any other field.
     */
    private static String tripType(long tripId) throws Exception {
        return fieldValue(tripId, "type");
    }

    /**
     * Asks Routes\Fields__GetValues for one trip id and one field name, and returns the first
     * item's "value". It returns null when the items array is empty. For example, once the note is
     * saved, fieldValue(5004, "explanation") returns "client meeting".
     */
    private static String fieldValue(long tripId, String field) throws Exception {
        JSONArray values = Backend.result("Routes\\Fields__GetValues", new JSONObject()
                .put("route_ids", new JSONArray().put(tripId)).put("field_names", new JSONArray().put(field))).getJSONArray("items");
        return values.length() == 0 ? null : values.getJSONObject(0).getString("value");
    }

    @Test
    public void previousDayShowsYesterdaysTrip() {
        // The returned fragment is not needed here; opening the tab sets dashboard for
        // yesterdaysTrip.
        openRoutesTab();
        SummaryBaseBinding trip = yesterdaysTrip();
        assertTrue(trip.getRoot().isShown());
    }

    /** A trip opens its details with the shortest route and its distance in km; a custom distance set in the distance editor, and a note typed after it, stay when the trip mode is saved after them. */
    @Test
    public void tripOpensItsDetailsWithTheShortestRoute() throws Exception {
        openRoutesTab();
        yesterdaysTrip().topRow.performClick();
        // Robolectric records started activities instead of launching them, so the test builds
        // RouteDetailsActivity itself from this intent.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RouteDetailsActivity.class.getName(), next.getComponent().getClassName());

        RouteDetailsActivity details = Robolectric.buildActivity(RouteDetailsActivity.class, next).setup().get();
        // A ViewModelProvider on the same owner returns the instance already stored for this class
        // if the activity created one; the factory is used only when none exists yet.
        app.dashboard.route.RouteViewModel trip = new androidx.lifecycle.ViewModelProvider(details,
                new app.repository.RouteViewModelFactory()).get(app.dashboard.route.RouteViewModel.class);
        // The distance is non-null only once the trip has loaded, so the assertions after this see
        // loaded data.
        Wait.until(() -> trip.getDistance().getValue() != null);
        assertEquals(5004L, trip.getTripId());
        DashboardBaseBinding screen = (DashboardBaseBinding) details.getBinding();
        // The panel shows the number, a space, then the translation of "km".
        assertEquals("18.12 " + app.strings.TranslationKt.translateKey("km"), screen.includedPanel.tripInfo.valueText.getText().toString());
        // the map draws the trip's line through the socket's three points, and the shortest route
        View map = details.getSupportFragmentManager().findFragmentById(R.id.map).requireView();
        // drawnLine returns the points of the first path painted in exactly this colour, so only
        // that path's point count is checked.
        assertEquals(3, drawnLine(map, details.getColor(R.color.color_334781)).size());
        assertTrue(drawnLine(map, details.getColor(R.color.color_23b540)) != null);

        screen.includedPanel.editButton.performClick();
        // The editor is started for a result. getNextStartedActivityForResult keeps the intent and
        // request code that receiveResult needs below.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        DChangeTypeActivity editor = Robolectric.buildActivity(DChangeTypeActivity.class, edit).setup().get();
        RecyclerView options = ((CardListBinding) editor.getBinding()).recyclerView;
        // The editor offers three options; the third (index 2) shows inputField only after it is
        // selected, so typing waits for that.
        Wait.until(() -> options.getChildCount() == 3);
        options.getChildAt(2).performClick();
        Wait.until(() -> options.getChildAt(2).findViewById(R.id.inputField).isShown());
        ((TextView) options.getChildAt(2).findViewById(R.id.inputField)).setText("40");
        ((CardListBinding) editor.getBinding()).button.getBinding().button.getBinding().contentLayout.performClick();
        Wait.until(editor::isFinishing);
        // Separately built activities do not pass results to each other. receiveResult hands the
        // editor's result code and intent to the details screen for the request made above.
        shadowOf(details).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // The field list reloads after the result; the wait ends once custom_distance carries the
        // new value.
        Wait.until(() -> ((RouteFieldAdapter) screen.list.getAdapter()).getItems().stream()
                .anyMatch(f -> "custom_distance".equals(f.getFieldName()) && "40000.0".equals(f.getValue())));
        // a note typed after the return is saved with the distance (the reload left each field once)
        HomeDashboardTest.text(screen.list, app.strings.TranslationKt.translateKey("explanation")).performClick();
        Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
        AddAutocompleteActivity note = Robolectric.buildActivity(AddAutocompleteActivity.class, add).setup().get();
        note.bindingOf().submitButton.getBinding().contentLayout.performClick();
        note.bindingOf().emptyView.editText.setText("client meeting");
        // The note's text is set before actionButton is clicked, and the value asserted at the end
        // is that text, delivered to the details screen through the receiveResult below.
        note.bindingOf().actionButton.getBinding().button.getBinding().contentLayout.performClick();
        Wait.until(note::isFinishing);
        shadowOf(details).receiveResult(add, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        // The private mode is chosen after both edits, so the final save is the step that must
        // keep them.
        screen.tripMode.getPrivateButton().performClick();
        screen.button.getBinding().button.getBinding().contentLayout.performClick();
        // Saving finishes the details screen; only after that are the stored values read back from
        // the backend.
        Wait.until(details::isFinishing);
        assertEquals("40000.0", fieldValue(5004, "custom_distance"));
        assertEquals("client meeting", fieldValue(5004, "explanation"));
    }

    /** A map point's coordinates, rebuilt by a rotation without them, close instead of showing none. */
    @Test
    public void markerCoordinatesAfterARotationClose() {
        openRoutesTab();
        yesterdaysTrip().topRow.performClick();
        org.robolectric.android.controller.ActivityController<RouteDetailsActivity> controller =
                Robolectric.buildActivity(RouteDetailsActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup();
        com.google.android.gms.maps.model.LatLng point = new com.google.android.gms.maps.model.LatLng(56.95, 24.1);
        // The dialog is opened by a direct call with a fresh Marker at the given point, not
        // through a map tap.
        controller.get().showMarkerDialog(new com.google.android.gms.maps.model.Marker(new com.google.android.gms.maps.model.MarkerOptions().position(point)), point);
        Wait.until(() -> fragment(controller.get(), com.lanmenia.app.dashboard.ui.route.details.CoordinatesDialogFragment.class) != null);
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // open dialog from saved state.
        RouteDetailsActivity details = controller.recreate().get();
        // Passes only if the restored CoordinatesDialogFragment removes itself.
        Wait.until(() -> fragment(details, com.lanmenia.app.dashboard.ui.route.details.CoordinatesDialogFragment.class) == null);
    }

    /**
     * Searches only the activity's top-level fragment manager, not child managers as routeFragment
     * does. It returns the first fragment of the type, or null.
     */
    private static Fragment fragment(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /** The points of the line the view draws in the colour (null if none). */
    private static java.util.List<org.robolectric.shadows.ShadowPath.Point> drawnLine(View view, int color) {
        // The shadow canvas records every path drawn with its paint, whatever the bitmap's size,
        // so a 1×1 bitmap is enough.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        for (int i = 0; i < shadowOf(canvas).getPathPaintHistoryCount(); i++) {
            // The history is searched in drawing order, and the first path whose paint colour
            // equals the full ARGB value, alpha included, wins.
            if (shadowOf(canvas).getDrawnPathPaint(i).getColor() == color) {
                return shadowOf(shadowOf(canvas).getDrawnPath(i)).getPoints();
            }
        }
        return null;
    }

    @Test
    public void selectedTripMarkedPrivate() throws Exception {
        RouteFragment routes = openRoutesTab();
        // A long click, not a click, is what makes the action button appear; the test waits for it
        // to be visible before clicking it.
        yesterdaysTrip().topRow.performLongClick();
        // DataBindingUtil.getBinding returns the binding already attached to the fragment's root
        // view, or null if there is none.
        BottomNavigationBaseBinding screen = DataBindingUtil.getBinding(routes.getView());
        Wait.until(() -> screen.actionButton.getVisibility() == View.VISIBLE);
        screen.actionButton.getBinding().button.getBinding().contentLayout.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ChangeTypeActivity.class.getName(), next.getComponent().getClassName());

        ChangeTypeActivity change = Robolectric.buildActivity(ChangeTypeActivity.class, next).setup().get();
        app.databinding.DashboardBinding4 form = (app.databinding.DashboardBinding4) change.getBinding();
        Wait.until(() -> form.routeList.getAdapter() != null);
        form.tripModeView.getPrivateButton().performClick();
        form.saveBar.getBinding().saveButton.getBinding().contentLayout.performClick();
        Wait.until(change::isFinishing);
        // The change is checked on the backend, not on screen: trip 5004's "type" field must now
        // read "private".
        assertEquals("private", tripType(5004));
    }

    @Test
    public void routeModeSwitchStoresPrivate() throws Exception {
        RouteFragment routes = openRoutesTab();
        // The header fragment sits in the RouteFragment's child manager under route_header_frame
        // and may be added after the tab opens, hence the wait.
        Wait.until(() -> routes.getChildFragmentManager().findFragmentById(R.id.route_header_frame) != null);
        RouteFragmentHeader header = (RouteFragmentHeader) routes.getChildFragmentManager().findFragmentById(R.id.route_header_frame);
        TripModeBaseBinding modes = DataBindingUtil.getBinding(header.getView());
        modes.modeButtonFirst.performClick();

        // The condition stays false until the backend reports "private". An exception from the
        // call or the JSON read is rethrown as an AssertionError carrying it as its cause.
        Wait.until(() -> {
            try {
                return "private".equals(Backend.result("Routes\\RouteType__getCurrentType", new JSONObject()).getString("type"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void automaticRoutingSwitchIsStored() throws Exception {
        RouteFragment routes = openRoutesTab();
        BottomNavigationBaseBinding screen = DataBindingUtil.getBinding(routes.getView());
        // The settings icon in the app bar must be visible before it is clicked.
        Wait.until(() -> screen.appBar.appbarSettings.getVisibility() == View.VISIBLE);
        screen.appBar.appbarSettings.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ZenreRoActivity.class.getName(), next.getComponent().getClassName());

        ZenreRoActivity settings = Robolectric.buildActivity(ZenreRoActivity.class, next).setup().get();
        // The wait for the adapter means the screen has loaded its list before the toolbar switch
        // is toggled.
        Wait.until(() -> settings.getBinding().recyclerView.getAdapter() != null);
        settings.getBinding().toolbar.switchView.performClick();
        Wait.until(() -> {
            try {
                // The switch's state is checked through ZenreRo__GetDayList for company 1, whose
                // "automaticRouting" must become true.
                return Backend.result("ZenreRo__GetDayList", new JSONObject().put("companyId", 1)).getBoolean("automaticRouting");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The field picker's next page continues the text search of its first page. */
    @Test
    public void autocompleteNextPageKeepsTheSearchText() throws Exception {
        // Seeds 25 "Gate n" and 25 "Dock n" values for the explanation field, 50 in all, so text
        // that is not a match is available for a page that ignores the search.
        for (int i = 1; i <= 25; i++) {
            Backend.result("Routes\\Fields\\Autocomplete__Add", new JSONObject().put("field", "explanation").put("value", "Gate " + i));
            Backend.result("Routes\\Fields\\Autocomplete__Add", new JSONObject().put("field", "explanation").put("value", "Dock " + i));
        }
        // The view model is built directly on a new RouteRepository, without any activity.
        routes.autocomplete.AutocompleteViewModel picker = new routes.autocomplete.AutocompleteViewModel(new app.dashboard.changetype.RouteRepository());
        // setQuery takes the field name; the search text comes from search() on the next line.
        picker.setQuery("explanation");
        // The search text is lower case while the values start with "Gate ", so the check passes
        // only if matching ignores case.
        picker.search("gate");
        Wait.until(() -> picker.getItems().getValue() != null);
        picker.loadMore();
        Wait.until(() -> picker.getNewItems().getValue() != null);
        // If loadMore dropped the search text, "Dock" values could appear on this page; both
        // counts together require five items that all start with "Gate ".
        assertEquals(5, picker.getNewItems().getValue().stream().filter(item -> item.text.startsWith("Gate ")).count());
        assertEquals(5, picker.getNewItems().getValue().size());
    }

    /** A work period's time picker, rebuilt by a rotation without its period, closes instead of crashing. */
    @Test
    public void workPeriodTimePickerAfterARotationCloses() throws Exception {
        // The day is handed over through the companion, not the intent: day 1, no private routes,
        // no work periods.
        WorkPeriodsActivity.Companion.setDay(new com.lanmenia.app.sdk.zenrero.struct.CategoryFilter(new JSONObject("{\"day\":1,\"privateRoutes\":false,\"workPeriods\":[]}")));
        org.robolectric.android.controller.ActivityController<WorkPeriodsActivity> controller = Robolectric.buildActivity(WorkPeriodsActivity.class).setup();
        // Opens the time picker for the start of a new, empty WorkPeriodItem.
        controller.get().onTimeClick(new com.lanmenia.app.dashboard.ui.route.settings.WorkPeriodItem(), com.lanmenia.app.dashboard.ui.route.settings.RouteTimePickerDialog.TimeBoundary.START);
        Wait.until(() -> fragment(controller.get(), com.lanmenia.app.dashboard.ui.route.settings.RouteTimePickerDialog.class) != null);
        // After recreate() the picker is restored from saved state without its period; the wait
        // passes only once it is gone.
        WorkPeriodsActivity periods = controller.recreate().get();
        Wait.until(() -> fragment(periods, com.lanmenia.app.dashboard.ui.route.settings.RouteTimePickerDialog.class) == null);
    }

    /** A day's work periods screen recreated after the process was killed (its day is gone) closes instead of crashing. */
    @Test
    public void workPeriodsRecreatedWithoutTheirDayClose() {
        // With no day set, as after the process was killed, the activity is expected to finish
        // during setup().
        WorkPeriodsActivity.Companion.setDay(null);
        WorkPeriodsActivity periods = Robolectric.buildActivity(WorkPeriodsActivity.class).setup().get();
        assertTrue(periods.isFinishing());
    }
}
