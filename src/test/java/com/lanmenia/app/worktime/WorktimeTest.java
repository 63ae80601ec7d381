/*
 * Robolectric tests of worktime: the dashboard card that opens the status choice, starting a
 * status, offline sync, and editing a day's activities. Before each test, providers are installed
 * and a driver is stored. Server state is read with today(), which asks StandInRpc for the day's
 * list including pending entries. Tests that add activities send a stop at the end, so the next
 * test starts with no open shift. run() lets Java call the app's suspending functions and wait for
 * their result.
 */
package com.lanmenia.app.worktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import app.analytics.AppExtensionsKtKt;
import app.remote.ApiResult;
import app.worktime.add.WorktimeAddViewModel;
import app.worktime.edit.WorktimeSubmitter;
import com.lanmenia.app.dashboard.ui.worktime.fragments.edit.WorktimeEditViewModel;
import com.lanmenia.app.database.worktime.ActivityEntity;
import java.util.Calendar;
import java.util.List;
import app.statuses.ActivitySyncRepository;
import app.worktime.sync.WorkTimeSyncManager;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.shift.ShiftFragment;
import com.lanmenia.app.R;
import app.databinding.LoadingScreenBinding;
import com.lanmenia.app.dashboard.ui.DashboardActivity;
import com.lanmenia.app.dashboard.ui.worktime.WorktimeActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** The dashboard's worktime card, the status choice and the activities' offline sync. */
@RunWith(RobolectricTestRunner.class)
public class WorktimeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void host() {
        Host.installProviders();
        Session.storeDriver();
    }

    /** The card comes once the statuses are in; its start button opens the status choice. */
    @Test
    public void dashboardCardOpensTheStatusChoice() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The card fragment is nested and appears only once the statuses are loaded, so the wait
        // needs both the fragment and its view.
        Wait.until(() -> find(activity) != null && find(activity).getView() != null);
        ShiftFragment shift = find(activity);

        ((LoadingScreenBinding) shift.getBinding()).bStartTimer.findViewById(R.id.container).performClick();
        // The started intent is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorktimeActivity.class.getName(), next.getComponent().getClassName());
        // The extra must point at the status choice. A value of 0 means the extra is missing.
        assertEquals(R.id.fragment_status_select, next.getIntExtra(WorktimeActivity.START_DESTINATION_ID, 0));
    }

    /** The statuses come from the server; a tapped one is started there. */
    @Test
    public void pickedStatusStartsAnActivity() throws Exception {
        WorktimeActivity.Companion.start(RuntimeEnvironment.getApplication(), R.id.fragment_status_select);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WorktimeActivity activity = Robolectric.buildActivity(WorktimeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The wait ends when the server's four statuses are in the list.
        Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        int before = today().length();

        // Without measure and layout the list has no child views to click. getChildAt(1) is the
        // second row, which the server names Loading.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).performClick();
        Wait.until(() -> today().length() > before);
        JSONObject started = today().getJSONObject(today().length() - 1);
        assertEquals("Loading", started.getString("name"));
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "stop")); // the shift ends for the other tests
    }

    /** A status started offline is kept in Room and reaches the server with the next sync. */
    @Test
    public void offlineStatusIsSentWithTheNextSync() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the started status stays local, so the server's list keeps its
        // length.
        shadowOf(cm).setDefaultNetworkActive(false);
        int before = today().length();
        run(c -> new ActivitySyncRepository().startActivity("Driving", 1, true, null, c));
        assertEquals(before, today().length());

        shadowOf(cm).setDefaultNetworkActive(true);
        // Once the network is back, runSync sends the stored status, and it becomes the last item
        // of the server's day.
        run(c -> new WorkTimeSyncManager().runSync(c));
        JSONArray after = today();
        assertEquals("Driving", after.getJSONObject(after.length() - 1).getString("name"));
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "stop"));
    }

    /** An activity deleted on the edit screen is left out of the day sent back, and the server drops it. */
    @Test
    @SuppressWarnings("unchecked")
    public void deletedActivityLeavesTheDay() throws Exception {
        // A start then stop of status 2 makes sure the day holds at least one finished activity.
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "start").put("statusId", 2));
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "stop"));
        int before = today().length();
        List<ActivityEntity> day = (List<ActivityEntity>) ((ApiResult.Success<?>) run(
                c -> new WorkTimeSyncManager().fetchDayReport(Calendar.getInstance(), c))).getData();
        // The fetched day report must match the server's list item for item in count.
        assertEquals(before, day.size());

        WorktimeEditViewModel edit = new WorktimeEditViewModel(new WorktimeSubmitter());
        // Deletes the last activity of the day list that is sent back. The server's list must then
        // be one shorter.
        edit.deleteActivity(day.get(day.size() - 1), day);
        Wait.until(() -> edit.getEdited().getValue() == WorktimeEditViewModel.Action.DELETE);
        assertEquals(before - 1, today().length());
    }

    /** An activity added over another one of the day is refused by the server, and the form is free again. */
    @Test
    @SuppressWarnings("unchecked")
    public void overlappingActivityIsRefused() throws Exception {
        // Creates a finished activity that the whole-day activity added below must overlap.
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "start").put("statusId", 2));
        StandInRpc.call("Worktime\\Activity__Store", new JSONObject().put("type", "stop"));
        List<ActivityEntity> day = (List<ActivityEntity>) ((ApiResult.Success<?>) run(
                c -> new WorkTimeSyncManager().fetchDayReport(Calendar.getInstance(), c))).getData();

        WorktimeAddViewModel add = new WorktimeAddViewModel(new WorktimeSubmitter(), Calendar.getInstance());
        add.getNewActivity().setStatusId(2); // the whole day, as the add screen starts
        // Submits the new activity with the fetched day, the start and end in GMT, and an empty
        // last argument.
        add.submit(add.getNewActivity(), day, AppExtensionsKtKt.calendarToDateTimeModel(add.getStartCalendar()).gmt,
                AppExtensionsKtKt.calendarToDateTimeModel(add.getEndCalendar()).gmt, "");
        Wait.until(() -> Boolean.FALSE.equals(add.getProgress().getValue()));
        // After the refusal, progress is false and there is no submit result.
        assertEquals(null, add.getSubmitResult().getValue());
    }

    /**
     * A Java shape for a suspending function: it takes the continuation that runBlocking passes
     * in.
     */
    interface Call {
        Object run(Continuation<Object> c);
    }

    /** Runs a suspending call off the main thread, whose looper carries the replies. */
    @SuppressWarnings("unchecked")
    static Object run(Call call) {
        AtomicBoolean done = new AtomicBoolean();
        Object[] result = new Object[1];
        // A Kotlin suspend lambda is a Function2 at runtime with the continuation last, so this
        // adapter can be given to runBlocking as its block.
        Function2<Object, Object, Object> block = (scope, c) -> call.run((Continuation<Object>) c);
        // runBlocking runs on its own thread, while this thread keeps polling in Wait.until.
        new Thread(() -> {
            try {
                result[0] = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // Set only after result[0] is written, so the caller reads the finished value.
            done.set(true);
        }).start();
        Wait.until(done::get);
        return result[0];
    }

    static JSONArray today() {
        try {
            // The checked JSONException is wrapped, so today() can be used inside Wait.until
            // lambdas.
            return StandInRpc.call("Worktime\\Activity__GetDailyList", new JSONObject().put("withPending", true)).getJSONArray("items");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Searches only the third level of fragments: the activity's fragments, their children, then
     * their children's children. It returns null when none of those is a ShiftFragment.
     */
    static ShiftFragment find(DashboardActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                for (Fragment g : c.getChildFragmentManager().getFragments()) {
                    if (g instanceof ShiftFragment) return (ShiftFragment) g;
                }
            }
        }
        return null;
    }
}
