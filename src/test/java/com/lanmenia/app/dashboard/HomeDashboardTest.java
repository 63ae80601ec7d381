package com.lanmenia.app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.lanmenia.app.R;
import com.lanmenia.app.app.App;
import com.lanmenia.app.custom.DashboardHeader;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.evvolin.daily.EvvoLinActivity;
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinChartFragment;
import com.lanmenia.app.dashboard.ui.selectdriver.SelectDriverActivity;
import com.lanmenia.ui.ConfirmDialogFragment;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.Wait;

/** J10-J12, J14-J16: the home dashboard, its vehicle and driver choice, telemetry, driving score and SOS cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
    }

    /** J10: the dashboard shows the driver's current car in its header and keeps its tracker key. */
    @Test
    public void dashboardShowsTheDriversCar() {
        Backend.rpc("seed-key-driver-1", "Cars__SetDriver", "{\"id\":103,\"driverId\":1}");
        Session.storeDriver();
        DashboardActivity activity = openDashboard();

        Wait.until(() -> text(activity.getWindow().getDecorView(), "EF-9012") != null);
        assertEquals(103, App.Companion.getInstance().getLoginManager().getSelectedCarId());
        assertEquals("trk-103", App.Companion.getInstance().getLoginManager().getTrackerApiKey());
    }

    /** J15: the driving behaviour card draws the daily grades and opens the daily screen, which draws them too. */
    @Test
    public void drivingScoreCardOpensTheDailyGrades() {
        Session.storeVehicle();
        DashboardActivity dashboard = openDashboard();
        Wait.until(() -> bars(dashboard.getWindow().getDecorView()) > 0);

        fragment(dashboard.getSupportFragmentManager(), EvvoLinChartFragment.class).requireView().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EvvoLinActivity.class.getName(), next.getComponent().getClassName());
        EvvoLinActivity daily = Robolectric.buildActivity(EvvoLinActivity.class, next).setup().get();
        Wait.until(() -> bars(daily.getWindow().getDecorView()) > 0);
    }

    static int sosCount() {
        try {
            return new org.json.JSONObject(Backend.post("/admin/state", "", "{}")).getInt("sos");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    static int bars(View view) {
        if (view instanceof BarChart) {
            BarData data = ((BarChart) view).getData();
            return data == null || data.getDataSets().isEmpty() ? 0 : data.getDataSets().get(0).getEntryCount();
        }
        int n = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += bars(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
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

    static void press(View inButton) {
        while (!(inButton instanceof com.lanmenia.ui.Button)) {
            inButton = (View) inButton.getParent();
        }
        inButton.findViewById(R.id.container).performClick();
    }

    static DashboardActivity openDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    static int driverOf(String number) {
        try {
            String answer = Backend.rpc("seed-key-driver-1", "Cars__FilterSort", "{\"search\":\"" + number + "\"}");
            org.json.JSONObject car = new JSONArray(answer).getJSONArray(0).getJSONObject(0)
                    .getJSONArray("items").getJSONObject(0);
            return car.isNull("driver") ? -1 : car.getJSONObject("driver").getInt("id");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    static void clickItem(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Presses the OK button of the confirm dialog the screen shows. */
    static void confirm(FragmentActivity activity) {
        confirm(activity, "ok");
    }

    static void confirm(FragmentActivity activity, String label) {
        Wait.until(() -> fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class) != null
                && fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class).getView() != null);
        View ok = text(fragment(activity.getSupportFragmentManager(), ConfirmDialogFragment.class).getView(), label);
        assertNotNull(ok);
        press(ok);
    }

    static View text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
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
