package com.lanmenia.app.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import app.mivevel.DraftViewModel;
import com.lanmenia.app.dailyshiftreport.DailyShiftReportActivity;
import java.util.Calendar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.DashboardBinding;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.home.HomeFragment;
import com.lanmenia.app.fuel.receptlist.TelsaRenListActivity;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** J45-J47: fuel receipts and the daily shift report. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    /** J46: the dashboard's fuel button opens the receipts list, which shows the driver's receipts. */
    @Test
    public void fuelButtonOpensTheReceiptsList() throws Exception {
        int odometer = StandInRpc.call("Fuel\\Car__GetUsage", new JSONObject().put("carId", 102)).getJSONObject("item").getInt("value");
        StandInRpc.call("Fuel\\Receipt__Create", new JSONObject().put("carId", 102).put("fuelType", "diesel")
                .put("amount", 40).put("total", 60).put("odometer", odometer));
        int receipts = StandInRpc.call("Fuel\\Receipt__GetArray", new JSONObject()).getJSONArray("items").length();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Wait.until(() -> home(dashboard.getSupportFragmentManager()) != null);

        java.lang.reflect.Field field = HomeFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        ((DashboardBinding) field.get(home(dashboard.getSupportFragmentManager()))).summaryPanel.floatingButtonFuel.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TelsaRenListActivity.class.getName(), next.getComponent().getClassName());
        TelsaRenListActivity list = Robolectric.buildActivity(TelsaRenListActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView recycler = list.getBinding().recycler;
        Wait.until(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == receipts);
        assertTrue(receipts > 0);
    }

    /** J47: the daily shift report, filled in and submitted, is created on the stand-in and the screen closes with OK. */
    @Test
    public void dailyShiftReportIsSubmitted() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.openDailyShiftReport();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        DailyShiftReportActivity report = Robolectric.buildActivity(DailyShiftReportActivity.class, next).setup().get();
        DraftViewModel form = new ViewModelProvider(report, new DraftViewModel.DraftViewModelFactory()).get(DraftViewModel.class);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR, -8);
        form.setStartDate(start);
        form.setEndDate(Calendar.getInstance());
        form.setCar(102, "AB-1234");
        Wait.until(() -> form.getError().getValue() != null); // the car's virtual fuel amount

        form.createShift();
        Wait.until(report::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    static HomeFragment home(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof HomeFragment && f.getView() != null) return (HomeFragment) f;
            HomeFragment inner = home(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
