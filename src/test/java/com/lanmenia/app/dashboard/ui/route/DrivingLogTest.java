package com.lanmenia.app.dashboard.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.BottomNavigationBaseBinding;
import app.databinding.SummaryBaseBinding;
import app.databinding.TripModeBaseBinding;
import com.lanmenia.app.R;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.route.changetype.ChangeTypeActivity;
import com.lanmenia.app.dashboard.ui.route.details.RouteDetailsActivity;
import com.lanmenia.app.dashboard.ui.route.header.RouteFragmentHeader;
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

/** J30-J31 on the Routes tab: the route mode header and automatic routing (J27-J29: src/test/pending). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp") // a screen tall enough for the header, the select-vehicle and day buttons, and the day's trips
public class DrivingLogTest {
    private DashboardActivity dashboard;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
        // the driving log keeps its date range for the life of the process; each test starts a new one
        org.robolectric.util.ReflectionHelpers.setStaticField(RouteViewModel.class, "selectedStartCalendar", java.util.Calendar.getInstance());
        org.robolectric.util.ReflectionHelpers.setStaticField(RouteViewModel.class, "selectedEndCalendar", java.util.Calendar.getInstance());
    }

    private RouteFragment openRoutesTab() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tab = dashboard.findViewById(R.id.routeDashboardFragment);
        Wait.until(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.recyclerView_03e1) != null);
        return routeFragment(dashboard.getSupportFragmentManager());
    }

    private static RouteFragment routeFragment(androidx.fragment.app.FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            RouteFragment found = f instanceof RouteFragment ? (RouteFragment) f : routeFragment(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void routeModeSwitchStoresPrivate() throws Exception {
        RouteFragment routes = openRoutesTab();
        Wait.until(() -> routes.getChildFragmentManager().findFragmentById(R.id.route_header_frame) != null);
        RouteFragmentHeader header = (RouteFragmentHeader) routes.getChildFragmentManager().findFragmentById(R.id.route_header_frame);
        TripModeBaseBinding modes = DataBindingUtil.getBinding(header.getView());
        modes.modeButtonFirst.performClick();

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
        Wait.until(() -> screen.appBar.appbarSettings.getVisibility() == View.VISIBLE);
        screen.appBar.appbarSettings.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ZenreRoActivity.class.getName(), next.getComponent().getClassName());

        ZenreRoActivity settings = Robolectric.buildActivity(ZenreRoActivity.class, next).setup().get();
        Wait.until(() -> settings.getBinding().recyclerView.getAdapter() != null);
        settings.getBinding().toolbar.switchView.performClick();
        Wait.until(() -> {
            try {
                return Backend.result("ZenreRo__GetDayList", new JSONObject().put("companyId", 1)).getBoolean("automaticRouting");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
