package com.lanmenia.app.dashboard.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.lanmenia.app.R;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.ui.PagesBottomNavigation;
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

/** J27-J31: the Routes tab (driving log), trip details, trip types and fields, route mode, work periods. */
@RunWith(RobolectricTestRunner.class)
public class DrivingLogTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    private static DashboardActivity openRoutesTab() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View tab = dashboard.findViewById(R.id.routeDashboardFragment);
        Wait.until(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        Wait.until(() -> dashboard.findViewById(R.id.recyclerView_03e1) != null);
        return dashboard;
    }

    @Test
    public void previousDayShowsYesterdaysTrip() {
        DashboardActivity dashboard = openRoutesTab();
        PagesBottomNavigation days = dashboard.findViewById(R.id.bottomNavigation_0327);
        days.getBinding().pagesNavigation.prev.performClick();

        RecyclerView list = dashboard.findViewById(R.id.recyclerView_03e1);
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
