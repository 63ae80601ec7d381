/*
 * Robolectric tests for the route planning screens: the dashboard's routes list, a route's stops
 * screen, stop details with its status sheet and documents, and the choice of navigation app. The
 * Backend is started once per class, and each test installs providers and stores a driver session.
 * Helpers find the first shown RecyclerView with a given adapter type, wait for its rows to be
 * laid out, scroll row by row to find a stop card by address text, and read place and file status
 * back from Backend.result so each test can check the server side as well as the screen. Unlike
 * the menu tests, shows matches substrings in any text view, whether shown or not.
 */
package com.lanmenia.app.dashboard.ui.planning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.GridItemBinding;
import app.databinding.PlaceCardItemBinding;
import app.workstatus.WorkStatusBottomSheet;
import com.lanmenia.app.R;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.menu.NavigationAppActivity;
import com.lanmenia.app.dashboard.ui.planning.destination.DestinationDetailsActivity;
import com.lanmenia.app.dashboard.ui.planning.details.RoutePlanningDetailsActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.Wait;

/** Planned routes, a route's stops, stop details, navigation apps. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    /**
     * Accepts any adapter, since every adapter is an instance of RecyclerView.Adapter.
     */
    private static RecyclerView find(View view) {
        return find(view, RecyclerView.Adapter.class);
    }

    private static RecyclerView find(View view, Class<?> adapter) {
        // A list that is hidden, or whose adapter is null or of another type, fails the check, and
        // the search goes on into its children.
        if (view instanceof RecyclerView && view.isShown() && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown list of a screen, once its first items are laid out. */
    private static RecyclerView listed(Activity screen) {
        // Waits until row 0 has a view holder, which means the list is laid out and not just
        // attached.
        Wait.until(() -> {
            RecyclerView list = find(screen.getWindow().getDecorView());
            return list != null && list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null;
        });
        // Looked up again because the list found inside the lambda cannot be returned from it.
        return find(screen.getWindow().getDecorView());
    }

    private static boolean shows(View view, String text) {
        // Substring match, whatever the visibility, so a stop card can be matched on part of its
        // text.
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The card of the stop at this address on the stops screen. */
    private static PlaceCardItemBinding stop(Activity stops, String address) {
        RecyclerView list = listed(stops);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Off-screen rows have no holder, so each position is scrolled to and waited for
            // before it is read.
            list.scrollToPosition(i);
            int at = i;
            Wait.until(() -> list.findViewHolderForAdapterPosition(at) != null);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows that are not place cards, such as headers, are skipped even if they contain the
            // text.
            if (holder instanceof com.lanmenia.app.dashboard.ui.planning.details.RoutePlacesAdapter.PlaceViewHolder
                    && shows(holder.itemView, address)) {
                // Binds to the existing row view, so clicks on the binding reach the live list
                // item.
                return PlaceCardItemBinding.bind(holder.itemView);
            }
        }
        // Reached when no place card in the whole list contains the address.
        throw new AssertionError("no stop at " + address);
    }

    private static RoutePlanningDetailsActivity openStops(int routeId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RoutePlanningDetailsActivity.class)
                .putExtra("routeIdExtra", routeId);
        return Robolectric.buildActivity(RoutePlanningDetailsActivity.class, intent).setup().get();
    }

    private static String placeStatus(int id) throws Exception {
        // Reads the status from the server, so assertions do not depend on what the screen shows.
        return Backend.result("RoutePlanning\\Places__Get", new JSONObject().put("id", id)).getJSONObject("place").getString("status");
    }

    @Test
    public void plannedRouteOpensItsStops() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tab = dashboard.findViewById(R.id.routePlanningFragment);
        // The routes tab shows only after the server settings load; clicking it earlier would do
        // nothing.
        Wait.until(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        Wait.until(() -> {
            RecyclerView list = find(dashboard.getWindow().getDecorView(), PlanningAdapter.class);
            // Waits for the last route's holder, not just the first, because that row is clicked
            // next.
            return list != null && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null;
        });
        RecyclerView routes = find(dashboard.getWindow().getDecorView(), PlanningAdapter.class);
        routes.findViewHolderForAdapterPosition(routes.getAdapter().getItemCount() - 1).itemView.performClick();

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RoutePlanningDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The last route in the list is expected to be route 301.
        assertEquals(301, next.getIntExtra("routeIdExtra", 0));
    }

    @Test
    public void startingTheFirstStopSetsItStarted() throws Exception {
        RoutePlanningDetailsActivity stops = openStops(301);
        // The tertiary button on the first stop's card starts it; the server status is then
        // polled.
        stop(stops, "Brivibas iela 100").tertiaryButton.getBinding().contentLayout.performClick();

        Wait.until(() -> {
            try {
                return "started".equals(placeStatus(401));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void stopDetailsSetAnAllowedStatus() throws Exception {
        RoutePlanningDetailsActivity stops = openStops(302);
        stop(stops, "Jomas iela 1").getRoot().performClick();
        // Stop details are opened with the place id in destination_id.
        Intent next = shadowOf(stops).getNextStartedActivity();
        assertEquals(404, next.getIntExtra("destination_id", 0));
        Robolectric.buildActivity(DestinationDetailsActivity.class, next).create().get() // start navigation tapped before its place has loaded
                .getBinding().startNavigation.getBinding().contentLayout.performClick();
        // A second screen is fully set up from the same intent for the rest of the test; the first
        // one is left at create.
        DestinationDetailsActivity details = Robolectric.buildActivity(DestinationDetailsActivity.class, next).setup().get();
        details.getBinding().button.performClick();

        // The status sheet is added asynchronously, so the test waits for it before looking it up.
        Wait.until(() -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WorkStatusBottomSheet));
        Fragment sheet = details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkStatusBottomSheet).findFirst().get();
        GridItemBinding options = DataBindingUtil.getBinding(sheet.getView());
        Wait.until(() -> options.optionTwo.getRoot().getVisibility() == View.VISIBLE);
        // Option one stays hidden because that status is not allowed for this stop; option two
        // maps to declined on the server.
        assertEquals(View.GONE, options.optionOne.getRoot().getVisibility());
        options.optionTwo.getRoot().performClick();
        Wait.until(() -> {
            try {
                return "declined".equals(placeStatus(404));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A document the dispatcher put on a stop opens from the stop's details (the app asks for storage to keep it), and the stand-in marks it read. */
    @Test
    public void stopsDocumentOpensAndIsMarkedRead() throws Exception {
        // Attaches a document to place 403 on the server and keeps its new id so its status can be
        // found later.
        int file = new JSONObject(Backend.admin("placeFile", "{\"placeId\":403,\"name\":\"delivery-note.pdf\",\"text\":\"Back door\"}")).getInt("fileId");
        RoutePlanningDetailsActivity stops = openStops(301);
        stop(stops, "Kalnciema iela 30").getRoot().performClick();
        DestinationDetailsActivity details = Robolectric.buildActivity(DestinationDetailsActivity.class, shadowOf(stops).getNextStartedActivity()).setup().get();
        RecyclerView list = details.getBinding().list;
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int at = 0;
        while (list.getAdapter().getItemViewType(at) != 3) { // the document's row
            at++;
        }
        // Copied into a final variable so the lambda below can use it.
        int row = at;
        list.scrollToPosition(row);
        Wait.until(() -> list.findViewHolderForAdapterPosition(row) != null);
        app.databinding.MessageBinding document = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
        document.previewButton.performClick();

        // Polls the server until the document is marked read.
        Wait.until(() -> fileStatus(403, file).equals("read"));
        // Opening the preview must also have asked for storage with the downloader's request code.
        assertEquals(app.analytics.FileDownloader.PERMISSIONS_REQUEST_STORAGE, shadowOf(details).getLastRequestedPermission().requestCode);
    }

    private static String fileStatus(int place, int file) {
        // JSON errors are rethrown as AssertionError, so callers in Wait lambdas need no
        // checked-exception handling.
        try {
            org.json.JSONArray files = Backend.result("RoutePlanning\\Places__Get", new JSONObject().put("id", place)).getJSONObject("place").getJSONArray("files");
            for (int i = 0; i < files.length(); i++) {
                if (files.getJSONObject(i).getJSONObject("file").getInt("id") == file) {
                    return files.getJSONObject(i).getString("status");
                }
            }
            throw new AssertionError("no file " + file);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chosenSygicGetsTheStopsRouteFile() {
        // Installs a navigation package and registers it as a handler for geo links, so the app
        // lists it as a navigation choice.
        android.content.pm.PackageInfo sygic = new android.content.pm.PackageInfo();
        sygic.packageName = "com.sygic.aura";
        sygic.applicationInfo = new android.content.pm.ApplicationInfo();
        sygic.applicationInfo.packageName = sygic.packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sygic);
        Intent geo = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:0.0,0.0"));
        android.content.pm.ResolveInfo map = new android.content.pm.ResolveInfo();
        map.activityInfo = new android.content.pm.ActivityInfo();
        map.activityInfo.packageName = sygic.packageName;
        map.activityInfo.processName = sygic.packageName;
        map.activityInfo.name = "com.sygic.aura.Main";
        map.activityInfo.applicationInfo = sygic.applicationInfo;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(geo, map);

        NavigationAppActivity apps = Robolectric.buildActivity(NavigationAppActivity.class).setup().get();
        RecyclerView list = listed(apps);
        // Two entries are expected: the installed package and one other choice.
        assertEquals(2, list.getAdapter().getItemCount());
        // Choosing position 0 picks the installed package, and the stop card then uses it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        RoutePlanningDetailsActivity stops = openStops(301);
        stop(stops, "Kalnciema iela 30").openNavigationButton.getBinding().contentLayout.performClick();
        Intent navigate = shadowOf(stops).getNextStartedActivity();
        assertEquals("com.sygic.aura", navigate.getPackage());
        // The message is the actual data string, so a failure shows what was opened.
        assertTrue(navigate.getDataString(), navigate.getDataString().startsWith("com.sygic.aura://route_download"));
    }

    @Test
    public void withNoAppChosenAStopOpensAPlainGeoLink() {
        RoutePlanningDetailsActivity stops = openStops(301);
        stop(stops, "Kalnciema iela 30").openNavigationButton.getBinding().contentLayout.performClick();

        Intent navigate = shadowOf(stops).getNextStartedActivity();
        // With no app chosen the intent has no package, so the system picks the handler.
        assertEquals(null, navigate.getPackage());
        // The stop's coordinates appear both as the location and as the query.
        assertEquals("geo:56.945,24.08?q=56.945,24.08", navigate.getDataString());
    }
}
