/*
 * Robolectric tests that drive the dashboard's menu screens and check both the views and the
 * server data reached through StandInRpc. The Backend is started once per class, and each test
 * then installs providers, stores a driver session and clears MenuNavigation's static click time
 * before running queued looper work. Launched screens are found by draining the shadow start
 * queues in opened and started, text is looked for by walking the view tree in find and shown, and
 * asynchronous results are polled with Wait.until. Tests that change server state (car driver,
 * units, removal timeout, language) write the starting value back as their last step, so later
 * tests begin from the same data.
 */
package com.lanmenia.app.dashboard.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatDelegate;
import com.lanmenia.app.R;
import com.lanmenia.app.app.App;
import com.lanmenia.app.custom.BottomNavigation;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.menu.darkmode.DarkModeActivity;
import com.lanmenia.app.dashboard.ui.menu.language.LanguageActivity;
import com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementsActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.SettingsActivity;
import com.lanmenia.app.dashboard.ui.menu.settings.VehicleRemovalActivity;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** The auto log-off notice, the tachograph download, the menu hub, settings, language, units, dark mode, auto-removal, about. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() throws Exception {
        Host.installProviders();
        Session.storeDriver();
        // a new process starts without the menu's last click time
        java.lang.reflect.Field last = dashboard.navigation.MenuNavigation.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // Advances the main looper clock by 600 ms and runs whatever is due, so work posted while
        // the session was stored finishes before the test body starts.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /** The next activity the app started of the given class, opened with the intent it was started with. */
    private static <T extends Activity> T opened(Class<T> type) {
        // Each getNextStartedActivity call removes an intent from the application's queue, so
        // intents for other classes that come before the match are discarded and later calls
        // cannot see them.
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Implicit intents have no component and compare against null, so they are skipped.
            if (type.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                // setup() takes the activity through create, start and resume with the intent it
                // was launched with, so its views are ready when it is returned.
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Reads the given activity's own start queue, not the application's, and matches on the intent
     * action, for example ACTION_DIAL from the About screen; any non-matching intents are dropped
     * along the way.
     */
    private static Intent started(Activity from, String action) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError(action + " was not started");
    }

    /**
     * Depth-first, pre-order search that can return v itself; the loop condition ends at once for
     * a view that is not a group, and null means nothing in the subtree matched.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void menuTabAboutRowDialsTheDistributorsSupport() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The dial number comes from the support phone that LoginManager loads after the dashboard
        // starts, so the test waits for it before opening About.
        Wait.until(() -> !App.Companion.getInstance().getLoginManager().getSupportPhone().isEmpty());
        // The third bottom tab opens the menu; its rows are inflated later, which is why the next
        // line waits for the About row.
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().thirdItem.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.actionAbout) != null);
        dashboard.findViewById(R.id.actionAbout).performClick();

        AboutActivity about = opened(AboutActivity.class);
        // The custom button's clickable area is its inner contentLayout, not the button view
        // itself.
        about.bindingOf().positiveButton.getBinding().contentLayout.performClick();
        assertEquals("tel:+37100000000", started(about, Intent.ACTION_DIAL).getDataString());
    }

    /** A driver whose company has sections switched off for him sees their tabs and menu rows hidden once the dashboard has his data. */
    @Test
    public void sectionsSwitchedOffOnTheServerHideTheirTabsAndMenuRows() {
        // Switches the stored session to driver 2 before the dashboard is built, so the dashboard
        // loads that driver's section settings.
        App.Companion.getInstance().getLoginManager().setKeyPref("seed-key-driver-2"); // Janis: no messages, route planning, worktime, tachograph
        App.Companion.getInstance().getLoginManager().setUserId(2);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        app.databinding.BottomNavigationBinding tabs = find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding();
        // The fourth tab turning GONE is the sign that the server data has been applied; after
        // that, the remaining tab checks can be made directly.
        Wait.until(() -> tabs.fourthItem.getVisibility() == View.GONE);
        assertEquals(View.GONE, tabs.sixthItem.getVisibility());
        // The fifth tab is a section that stays switched on, which shows the hiding is per section
        // and not across the whole bar.
        assertEquals(View.VISIBLE, tabs.fifthItem.getVisibility());

        tabs.thirdItem.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.actionAbout) != null);
        assertEquals(View.GONE, dashboard.findViewById(R.id.actionWorktime).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.actionTachographDownload).getVisibility());
    }

    @Test
    public void menuWorktimeRowShowsItsWordAndOpensTheDaysList() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().thirdItem.performClick();
        // isShown also needs every ancestor to be visible, so this waits until the menu page is
        // really on screen and not just inflated.
        Wait.until(() -> dashboard.findViewById(R.id.actionWorktime) != null && dashboard.findViewById(R.id.actionWorktime).isShown());
        String word = app.strings.TranslationKt.translateKey("worktime_title");
        // The row's text is set from the translation table, which can arrive after the row
        // appears, so the test waits for the translated word.
        Wait.until(() -> shown(dashboard.findViewById(R.id.actionWorktime), word));
        dashboard.findViewById(R.id.actionWorktime).performClick();

        com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity worktime = opened(com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity.class);
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                worktime.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
        // The worktime screen's NavHostFragment must start on the days-list destination.
        assertEquals(R.id.fragment_worktime, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void autoLogoffStartedOnTheSocketIsNotifiedFromTheMenu() throws Exception {
        // Assigns car 103 to driver 1 on the server so that an auto log-off for that car reaches
        // this session.
        StandInRpc.call("Cars__SetDriver", new JSONObject().put("id", 103).put("driverId", 1));
        Robolectric.buildActivity(com.lanmenia.app.StartActivity.class).setup(); // the launch connects the socket
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // StartActivity launches the dashboard itself, and opened builds it from that intent.
        DashboardActivity dashboard = opened(DashboardActivity.class);
        find(dashboard.getWindow().getDecorView(), BottomNavigation.class).getBinding().thirdItem.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.actionAbout) != null);
        android.app.NotificationManager notifications = (android.app.NotificationManager) dashboard.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notice title is the two translated words joined by " - ".
        String title = app.strings.TranslationKt.translateKey("auto_logoff") + " - " + app.strings.TranslationKt.translateKey("started");
        Wait.until(() -> {
            try {
                // The trigger sits inside the poll, so it is sent again each round; an event sent
                // before the socket is connected is followed by another one.
                StandInRpc.admin("autoLogoff", new JSONObject().put("carId", 103).put("afterMs", 600000));
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            return shadowOf(notifications).getAllNotifications().stream()
                    .anyMatch(n -> title.equals(n.extras.getString(android.app.Notification.EXTRA_TITLE)));
        });
        // Unassigns the car so later tests start with no vehicle.
        StandInRpc.call("Cars__SetDriver", new JSONObject().put("id", 103).put("driverId", 0));
    }

    /** Tapping an auto log-off notice opens the dashboard, not a chat. */
    @Test
    public void tappingAnAutoLogoffNoticeOpensTheDashboard() {
        // Posts the notice directly, without the socket.
        com.lanmenia.app.NotificationHelper.Companion.show("Auto logoff - started", "AB-1234");
        android.app.NotificationManager notifications = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Builds StartActivity from the intent saved in the first notification's PendingIntent,
        // just as a tap would deliver it.
        Robolectric.buildActivity(com.lanmenia.app.StartActivity.class,
                shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent()).setup();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // opened throws if no DashboardActivity was started, which makes this the assertion.
        opened(DashboardActivity.class);
    }

    @Test
    public void settingsOpenTheUnitsAndAPickedUnitIsStoredOnTheStandIn() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The second settings row opens the units screen.
        settings.bindingOf().settingsItem2.getRoot().performClick();
        MeasurementsActivity units = opened(MeasurementsActivity.class);
        String km = app.strings.TranslationKt.translateKey("kilometer");
        // The kilometer label is shown only once the units have been read from the server, so the
        // test waits for it before changing anything.
        Wait.until(() -> km.contentEquals(units.bindingOf().leftIcon.valueText.getText()));

        units.bindingOf().leftIcon.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        // The picker is the only fragment in the activity, so index 0 is the dialog; its rows are
        // found by tag.
        View dialog = units.getSupportFragmentManager().getFragments().get(0).getView();
        dialog.findViewWithTag("mile").performClick();
        ShadowLooper.idleMainLooper();
        units.bindingOf().actionButton.getBinding().button.getBinding().contentLayout.performClick();
        Wait.until(units::isFinishing);
        // Reads the units back from the server to prove the save reached it, not just the screen.
        JSONObject stored = StandInRpc.call("Users__GetMeasurements", new JSONObject()).getJSONObject("measurements");
        assertEquals("mile", stored.getString("distance"));
        // Restores kilometer so other tests read the default unit.
        StandInRpc.call("Users__StoreMeasurements", new JSONObject("{\"measurements\":{\"distance\":\"kilometer\"}}"));
    }

    /** The unit picker, rebuilt by a rotation, closes instead of failing. */
    @Test
    public void unitPickerAfterARotationCloses() {
        org.robolectric.android.controller.ActivityController<MeasurementsActivity> controller = Robolectric.buildActivity(MeasurementsActivity.class).setup();
        // Opening the picker adds exactly one fragment, which the next assertion checks.
        controller.get().showUnitPicker("distance_unit_title", com.lanmenia.app.dashboard.ui.menu.measurements.MeasurementUnitDialog.MeasurementType.DISTANCE, "kilometer");
        ShadowLooper.idleMainLooper();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        // recreate() rebuilds the activity as a rotation would, and the fragment manager restores
        // the picker with it; the wait requires the restored picker to remove itself.
        MeasurementsActivity units = controller.recreate().get();
        Wait.until(() -> units.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void settingsHideTheAutoRemovalForAVehicleAccount() {
        SettingsActivity driver = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Driver accounts show the fourth settings row, the auto-removal entry.
        assertEquals(View.VISIBLE, driver.bindingOf().settingsItem4.getRoot().getVisibility());
        App.Companion.getInstance().getLoginManager().setUserType("vehicle");
        // The user type is read when the screen is created, so a new SettingsActivity is needed to
        // see the change.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.bindingOf().settingsItem4.getRoot().getVisibility());
    }

    @Test
    public void vehicleRemovalSavesTheTimeoutOnTheStandIn() throws Exception {
        VehicleRemovalActivity screen = Robolectric.buildActivity(VehicleRemovalActivity.class).setup().get();
        android.widget.SeekBar bar = screen.bindingOf().seekBar;
        // 30 is the timeout loaded from the server, and waiting for it keeps the load from
        // overwriting the value set next.
        Wait.until(() -> bar.getProgress() == 30);
        bar.setProgress(45);
        // The toggle starts enabled, so one click turns it off, which the isEnabled false
        // assertion below expects.
        screen.bindingOf().toggle.performClick();
        screen.bindingOf().saveButton.getBinding().button.getBinding().contentLayout.performClick();
        Wait.until(screen::isFinishing);
        JSONObject stored = StandInRpc.call("User\\ZendaRix__Get", new JSONObject()).getJSONObject("item");
        assertEquals(45, stored.getInt("timeout"));
        assertEquals(false, stored.getBoolean("isEnabled"));
        // Puts back enabled with a timeout of 30, the value the wait above relies on.
        StandInRpc.call("User\\ZendaRix__Store", new JSONObject().put("isEnabled", true).put("timeout", 30));
    }

    @Test
    public void darkModeCardAppliesAndStoresTheMode() {
        DarkModeActivity screen = Robolectric.buildActivity(DarkModeActivity.class).setup().get();
        // The first card applies the mode at once, with no wait, and closes the screen.
        screen.bindingOf().firstCardBinding.getRoot().performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, App.Companion.getInstance().getLoginManager().getDarkMode());
        assertTrue(screen.isFinishing());
        // The default night mode is process-wide static state, so it is reset to follow the system
        // for the tests that run after this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void languagePickedIsSetOnTheStandInAndItsTextsLoaded() throws Exception {
        // Navigates through the static launcher with the row id, the same path a menu tap takes,
        // without building the dashboard.
        dashboard.navigation.MenuNavigation.Launcher.navigate(R.id.actionLanguage);
        LanguageActivity screen = opened(LanguageActivity.class);
        androidx.recyclerview.widget.RecyclerView list = screen.bindingOf().recyclerView;
        // Four language rows are expected; the test taps position 1.
        Wait.until(() -> list.getAdapter() != null && list.getChildCount() == 4);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Wait.until(screen::isFinishing);
        // The first translation link on the server must now carry the picked language.
        assertEquals("lv", StandInRpc.call("Translations__GetLinks", new JSONObject()).getJSONArray("items")
                .getJSONObject(0).getString("lang"));
        // The logout text has to switch to the picked language's wording, which shows its texts
        // were loaded.
        assertEquals("Iziet", app.strings.TranslationKt.translateKey("logout"));
        // Sets English back on the server for the tests that follow.
        StandInRpc.call("Users__SetLanguage", new JSONObject().put("language", "en"));
    }

    @Test
    public void tachographVehicleDownloadIsRequestedAndFinishesOnTheStandIn() throws Exception {
        // A vehicle download needs a car assigned to the driver; it is unassigned again at the
        // end.
        StandInRpc.call("Cars__SetDriver", new JSONObject().put("id", 103).put("driverId", 1));
        dashboard.navigation.MenuNavigation.Launcher.navigate(R.id.actionTachographDownload);
        com.lanmenia.app.tachograph.TachographDownloadActivity screen = opened(com.lanmenia.app.tachograph.TachographDownloadActivity.class);
        View next = screen.bindingOf().button.getBinding().button.getBinding().contentLayout;
        Wait.until(next::isShown);
        next.performClick(); // instructions: next
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        next.performClick(); // start the download
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        View page = screen.getWindow().getDecorView();
        // Both the downloading text and the open-dashboard button have to be visible before the
        // third tap.
        Wait.until(() -> shown(page, app.strings.TranslationKt.translateKey("downloading"))
                && shown(page, app.strings.TranslationKt.translateKey("open_dashboard")));
        next.performClick(); // open the dashboard
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        opened(DashboardActivity.class);
        Wait.until(() -> {
            try {
                // Polls until the server records a vehicle download time, which marks the request
                // as finished.
                return !StandInRpc.call("App\\Tacho\\Downloads__GetLastDownloadTimestamps", new JSONObject()).isNull("vehicleDownload");
            } catch (org.json.JSONException e) {
                throw new AssertionError(e);
            }
        });
        dashboard.navigation.MenuNavigation.Launcher.navigate(R.id.actionTachographDownload);
        View reopened = opened(com.lanmenia.app.tachograph.TachographDownloadActivity.class).getWindow().getDecorView();
        // Keeps the text before the first placeholder, e.g. "Last download: %s" gives "Last
        // download: ", which is then matched as a prefix because the date varies.
        String lastDownload = app.strings.TranslationKt.translateKey("parameter_last_download").split("%")[0];
        Wait.until(() -> shown(reopened, lastDownload, true));
        StandInRpc.call("Cars__SetDriver", new JSONObject().put("id", 103).put("driverId", 0));
    }

    @Test
    public void tachographDownloadWithoutAVehicleShowsTheFailure() {
        // No car is assigned here, so the download request fails.
        dashboard.navigation.MenuNavigation.Launcher.navigate(R.id.actionTachographDownload);
        com.lanmenia.app.tachograph.TachographDownloadActivity screen = opened(com.lanmenia.app.tachograph.TachographDownloadActivity.class);
        View next = screen.bindingOf().button.getBinding().button.getBinding().contentLayout;
        Wait.until(next::isShown);
        next.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        next.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        String failed = app.strings.TranslationKt.translateKey("download_failed");
        Wait.until(() -> shown(screen.getWindow().getDecorView(), failed));
    }

    /** Whether a shown text view under v reads the text. */
    public static boolean shown(View v, String text) {
        // Exact match only; see the three-argument form.
        return shown(v, text, false);
    }

    /** Whether a shown text view under v reads the text, or with prefix set, begins with it. */
    static boolean shown(View v, String text, boolean prefix) {
        // Only text views that are actually on screen are read; any other view gives null and
        // skips straight to its children.
        CharSequence read = v instanceof android.widget.TextView && v.isShown() ? ((android.widget.TextView) v).getText() : null;
        // contentEquals compares against the CharSequence without a String copy; prefix mode has
        // to use toString for startsWith.
        if (read != null && (prefix ? read.toString().startsWith(text) : text.contentEquals(read))) {
            return true;
        }
        // Depth-first over children, stopping at the first hit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text, prefix)) {
                return true;
            }
        }
        return false;
    }
}
