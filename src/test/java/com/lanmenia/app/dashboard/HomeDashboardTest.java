/*
 * Robolectric tests drive DashboardActivity and its cards against a backend started once per
 * class. Each test seeds backend state with Backend.rpc, stores a driver or vehicle session, opens
 * the dashboard, then polls with Wait.until until a view or the backend shows the expected result.
 * Static helpers walk view trees and nested fragment managers depth-first to find texts, view
 * types and fragments. Other helpers press custom buttons or list rows by climbing from a found
 * text view to the clickable ancestor. GpsTrackerTest reuses openDashboard and text from here.
 */
package com.lanmenia.app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.lanmenia.app.R;
import com.lanmenia.app.app.App;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.custom.DashboardHeader;
import com.lanmenia.app.dashboard.ui.evvolin.daily.EvvoLinActivity;
import com.lanmenia.app.dashboard.ui.selectcar.GeneralVehicleSelectFragment;
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity;
import com.lanmenia.ui.ConfirmDialogFragment;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinChartFragment;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinToday;
import app.sos3.SosFragment;
import app.shift.ShiftFragment;
import static app.strings.TranslationKt.translateKey;
import java.time.Duration;
import org.json.JSONException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** The home dashboard, its vehicle and driver choice, its telemetry, driving score and SOS cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class; every test then talks to it with seeded keys such as
        // "seed-key-driver-1".
        Backend.start();
    }

    @Before
    public void host() {
        // Repeated before every test rather than once per class, because Robolectric gives each
        // test a fresh application.
        Host.installProviders();
    }

    /** The dashboard shows the driver's current car in its header and keeps its tracker key; back from the vehicle list it shows one worktime card. */
    @Test
    public void dashboardShowsTheDriversCar() {
        // Seeded before the session is stored, so the dashboard's first load already finds car 103
        // assigned to driver 1.
        Backend.rpc("seed-key-driver-1", "Cars__SetDriver", "{\"id\":103,\"driverId\":1}");
        Session.storeDriver();
        DashboardActivity activity = openDashboard();

        // EF-9012 appearing anywhere in the window is the sign that the header has loaded car 103.
        Wait.until(() -> text(activity.getWindow().getDecorView(), "EF-9012") != null);
        assertEquals(103, App.Companion.getInstance().getLoginManager().getSelectedCarId());
        // the carsharing card's label and button carry their words
        Wait.until(() -> fragment(activity.getSupportFragmentManager(), app.carsharing3.CarSharingFragment.class) != null
                && shown(activity.getWindow().getDecorView(), "EF-9012") != null); // lays the screen out
        // The wait above ensured the fragment exists and that layout ran; requireView throws if
        // the fragment's view is not yet created.
        View card = fragment(activity.getSupportFragmentManager(), app.carsharing3.CarSharingFragment.class).requireView();
        TextView label = card.findViewById(R.id.label_04de); // a translatable label: lower case until the server's texts load
        // Searched by the translated text, so the lookup follows whatever translateKey returns in
        // the test build.
        View button = text(card, app.strings.TranslationKt.translateKey("open_carsharing"));
        assertEquals(true, label.isShown() && label.getText().toString().equalsIgnoreCase(app.strings.TranslationKt.translateKey("carsharing_title"))
                && button != null && button.isShown());
        // The tracker key comes from the backend's record for car 103, not from the session.
        assertEquals("trk-103", App.Companion.getInstance().getLoginManager().getTrackerApiKey());

        // twice to the vehicle list and back: the home tab holds one worktime card
        java.util.function.BooleanSupplier shiftShown = () -> fragment(activity.getSupportFragmentManager(), ShiftFragment.class) != null
                && fragment(activity.getSupportFragmentManager(), ShiftFragment.class).getView() != null;
        // Two round trips, so the check below would catch a worktime card added on each return to
        // the home tab.
        for (int i = 0; i < 2; i++) {
            Wait.until(shiftShown);
            find(activity.getWindow().getDecorView(), DashboardHeader.class).root.iconView.performClick();
            Wait.until(() -> fragment(activity.getSupportFragmentManager(), GeneralVehicleSelectFragment.class) != null);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
        Wait.until(shiftShown);
        // Lets posted work from the last return run before the children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View shift = fragment(activity.getSupportFragmentManager(), ShiftFragment.class).requireView();
        // One child means the worktime card's view is alone in its container, with no duplicate
        // left by either return.
        assertEquals(1, ((ViewGroup) shift.getParent()).getChildCount());
    }

    /** The header's car icon opens the vehicle list; a car picked and confirmed becomes the driver's on the stand-in. */
    @Test
    public void driverChangesTheVehicle() {
        Backend.rpc("seed-key-driver-1", "Cars__SetDriver", "{\"id\":103,\"driverId\":1}");
        Session.storeDriver();
        ActivityController<DashboardActivity> dashboard = dashboard();
        DashboardActivity activity = dashboard.get();
        Wait.until(() -> text(activity.getWindow().getDecorView(), "EF-9012") != null);

        find(activity.getWindow().getDecorView(), DashboardHeader.class).root.iconView.performClick();
        // shown lays the window out first, so the list rows exist before CD-5678 is searched for.
        Wait.until(() -> fragment(activity.getSupportFragmentManager(), GeneralVehicleSelectFragment.class) != null
                && shown(activity.getWindow().getDecorView(), "CD-5678") != null);
        View list = fragment(activity.getSupportFragmentManager(), GeneralVehicleSelectFragment.class).requireView();
        press(list.findViewById(R.id.changeCarButton)); // "remove_vehicle" on the driver's car shown above the list
        // Three conditions must hold together: the backend lists no driver on EF-9012, the empty
        // placeholder is hidden, and the list still shows CD-5678.
        Wait.until(() -> driverOf("EF-9012") == -1 && list.findViewById(R.id.emptyContainer).getVisibility() == View.GONE
                && shown(activity.getWindow().getDecorView(), "CD-5678") != null);
        // isShown is false when the view or any ancestor is not visible, so this checks the
        // selector from the driver's point of view.
        assertEquals(false, list.findViewById(R.id.carSelector).isShown());
        // text finds the plate's TextView; clickItem climbs from it to the row the RecyclerView
        // holds.
        clickItem(text(activity.getWindow().getDecorView(), "CD-5678"));
        confirm(activity);
        Wait.until(() -> driverOf("CD-5678") == 1);
        // Takes the activity through its end states so it does not outlive the test.
        dashboard.pause().stop().destroy();
    }

    /** A vehicle account with no driver reads "No driver" on its driver panel; its driver button opens the driver list; the driver picked and confirmed drives its car on the stand-in. */
    @Test
    public void vehicleChoosesItsDriver() {
        // The vehicle-4 key clears the driver of car 101, so the vehicle account starts with no
        // driver.
        Backend.rpc("seed-key-vehicle-4", "Cars__SetDriver", "{\"id\":101,\"driverId\":null}");
        Session.storeVehicle();
        ActivityController<DashboardActivity> dashboard = dashboard();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the dashboard drops taps within 500 ms of the clock's start
        Wait.until(() -> shown(dashboard.get().getWindow().getDecorView(), "No driver") != null); // the driver panel, in English
        press(dashboard.get().findViewById(R.id.actionChangeDriver));
        // Started intents are consumed in the order they were started, so earlier intents without
        // a component are skipped below.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next.getComponent() == null) { // the dashboard's permission request comes first
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(SelectDriverActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent so the driver list receives the same extras the dashboard
        // sent.
        ActivityController<SelectDriverActivity> drivers = Robolectric.buildActivity(SelectDriverActivity.class, next).setup();
        Wait.until(() -> shown(drivers.get().getWindow().getDecorView(), "Janis Ozols") != null);

        clickItem(text(drivers.get().getWindow().getDecorView(), "Janis Ozols"));
        confirm(drivers.get());
        // Polls the backend until car AB-1234 lists driver 2, the driver picked in the list.
        Wait.until(() -> driverOf("AB-1234") == 2);
        drivers.pause().stop().destroy();
        dashboard.pause().stop().destroy();
    }

    /** A vehicle's first dashboard shows its temperature sensors and its weight readings. */
    @Test
    public void telemetryCardsShowTheCarsReadings() {
        // Nothing is seeded here; the readings come from the backend's default data for the
        // vehicle session.
        Session.storeVehicle();
        org.robolectric.android.controller.ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(
                DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup();
        View root = dashboard.get().getWindow().getDecorView();
        // "Cargo" needs a layout pass to be found, while "35500 kg" is searched without one.
        Wait.until(() -> shown(root, "Cargo") != null && text(root, "35500 kg") != null);
    }

    /** The driving behaviour card draws the daily grades and opens the daily screen, which draws them too and gives the place in English. */
    @Test
    public void drivingScoreCardOpensTheDailyGrades() {
        Session.storeVehicle();
        DashboardActivity dashboard = openDashboard();
        // A count above zero means a chart has been given data with at least one entry.
        Wait.until(() -> bars(dashboard.getWindow().getDecorView()) > 0);

        // Clicking the chart card's root view is what starts the daily screen, captured just
        // below.
        fragment(dashboard.getSupportFragmentManager(), EvvoLinChartFragment.class).requireView().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvvoLinActivity.class.getName(), next.getComponent().getClassName());
        EvvoLinActivity daily = Robolectric.buildActivity(EvvoLinActivity.class, next).setup().get();
        Wait.until(() -> bars(daily.getWindow().getDecorView()) > 0);
        // The view holding the place is reached through the custom EvvoLinToday view's binding.
        TextView place = find(daily.getWindow().getDecorView(), EvvoLinToday.class).getBinding().todayPlaceText;
        Wait.until(() -> place.getText().toString().matches("\\d+ of \\d+")); // the driver's place among all, in English
    }

    /** The dashboard's SOS button, tapped and confirmed, sends the SOS at once with the device's position while a 5-second countdown shows; without a location the server's refusal is shown. */
    @Test
    public void sosSendsTheLocationAndCountsDown() throws JSONException {
        Session.storeDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is set before the dashboard opens, so a device position already exists when the
        // SOS is sent.
        Host.gpsFix(56.95, 24.1, 0);
        // Baseline from the backend's admin state, so the checks below count only this test's SOS.
        int before = sosCount();

        ActivityController<DashboardActivity> first = dashboard();
        DashboardActivity dashboard = first.get();
        tapSos(dashboard);
        // The confirm button already reads 0:05 right after the SOS is confirmed, before any time
        // has passed.
        assertEquals("0:05", ((com.lanmenia.ui.Button) fragment(dashboard.getSupportFragmentManager(), ConfirmDialogFragment.class)
                .requireView().findViewById(R.id.confirmButton_00e1)).getText());
        // The count rises by one without advancing the clock, so the SOS is sent at the start of
        // the countdown, not when it ends.
        Wait.until(() -> sosCount() == before + 1);
        // The first message in conversation 1 carries the position; its gps array's first point
        // must match the fix within 1e-4 degrees.
        org.json.JSONArray toDispatch = StandInRpc.call("Messaging\\Messages__GetArray", new org.json.JSONObject().put("conversationId", 1)).getJSONArray("items");
        org.json.JSONObject sent = toDispatch.getJSONObject(0).getJSONArray("gps").getJSONObject(0).getJSONObject("point");
        assertEquals(56.95, sent.getDouble("lat"), 1e-4);
        assertEquals(24.1, sent.getDouble("lng"), 1e-4);

        first.pause().stop().destroy(); // its SOS card would answer the next dialog's confirmation too
        // With the permission denied, the second dashboard has no location, and the server's
        // refusal text arrives as a toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tapSos(openDashboard());
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(translateKey("error_location_required"), ShadowToast.getTextOfLatestToast());
        // Still before + 1: the refused SOS was not counted.
        assertEquals(before + 1, sosCount());
    }

    /** Taps the dashboard's SOS button and confirms the SOS. */
    private static void tapSos(DashboardActivity dashboard) {
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), SosFragment.class) != null
                && fragment(dashboard.getSupportFragmentManager(), SosFragment.class).getView() != null);
        // The action button is found inside the SOS card's own view, so another card's button with
        // the same id cannot be pressed instead.
        press(fragment(dashboard.getSupportFragmentManager(), SosFragment.class).requireView().findViewById(R.id.actionButton_00dd));
        confirm(dashboard);
    }

    static int sosCount() {
        try {
            // Reads the "sos" counter from the backend's admin state.
            return new org.json.JSONObject(Backend.admin("state", "{}")).getInt("sos");
        } catch (JSONException e) {
            // Turns the checked JSONException into an AssertionError, so the method can be called
            // from the lambdas passed to Wait.until.
            throw new AssertionError(e);
        }
    }

    static int bars(View view) {
        // Counts the entries of the first data set of every BarChart under the view; two charts
        // with 7 entries each give 14.
        if (view instanceof BarChart) {
            BarData data = ((BarChart) view).getData();
            // A chart with no data or no data sets adds 0.
            return data == null || data.getDataSets().isEmpty() ? 0 : data.getDataSets().get(0).getEntryCount();
        }
        int n = 0;
        // The instanceof check in the loop condition makes leaf views add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += bars(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth-first in manager order: a fragment that matches is returned before its child
        // fragments are searched; null when no fragment matches.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static ActivityController<DashboardActivity> dashboard() {
        // Returns the controller, so callers can pause, stop and destroy the activity;
        // openDashboard returns only the activity.
        return Robolectric.buildActivity(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup();
    }

    /** The car's driver id on the stand-in (-1 for none). */
    static int driverOf(String number) {
        try {
            // Searches cars by plate and reads the first item of the first result, so the plate
            // must match the intended car first.
            String answer = Backend.rpc("seed-key-driver-1", "Cars__FilterSort", "{\"search\":\"" + number + "\"}");
            org.json.JSONObject car = new org.json.JSONArray(answer).getJSONArray(0).getJSONObject(0)
                    .getJSONArray("items").getJSONObject(0);
            // A null "driver" becomes -1; otherwise the driver's id.
            return car.isNull("driver") ? -1 : car.getJSONObject("driver").getInt("id");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    public static void press(View inButton) {
        // Climbs from any view inside the custom Button, for example its label found by text, up
        // to the Button itself.
        while (!(inButton instanceof com.lanmenia.ui.Button)) {
            inButton = (View) inButton.getParent();
        }
        // The click goes to the Button's child with id container, not to the Button view.
        inButton.findViewById(R.id.container).performClick();
    }

    public static void clickItem(View view) {
        // Stops at the view whose parent is the RecyclerView, i.e. the row itself, which is what
        // receives the click.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Presses OK on the confirm dialog the screen shows. */
    static void confirm(FragmentActivity activity) {
        // Waits until the dialog's view exists, since the dialog is shown asynchronously after the
        // tap.
        Wait.until(() -> fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class) != null
                && fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class).getView() != null);
        // Like press, the click goes to the confirm button's inner container view.
        fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class).requireView()
                .findViewById(R.id.confirmButton_00e1).findViewById(R.id.container).performClick();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The view itself is tested before its children, so the first match in depth-first order
        // is returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static DashboardActivity openDashboard() {
        // Same flags as dashboard(); the controller is dropped here, so this activity is never
        // destroyed by the test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Lays the screen out as a frame would (a paused test clock draws none), then finds the text. */
    public static View shown(View root, String text) {
        // Width is exactly 1080 px; height may grow to 20000 px, so long scrolling content is laid
        // out in full.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return text(root, text);
    }

    public static View text(View view, String text) {
        // contentEquals compares characters, so styled or spanned text matches plain text with the
        // same characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Visibility is not checked: hidden views are searched too, which is why isShown is
        // asserted separately where it matters.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
