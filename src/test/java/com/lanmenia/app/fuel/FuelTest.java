/*
 * Robolectric tests that drive the fuel receipt flow and the daily shift report through their real
 * activities and fragments, against the backend started once per class. Results are then read back
 * over StandInRpc or from the activity's result code. Robolectric records started activities
 * instead of launching them, so each next screen is built from the intent that shadowOf returns.
 * Static helpers find fragments through nested fragment managers, find a form row's drawn view by
 * its key, and find views by class, text or click listener. Wait.until polls between steps for the
 * asynchronous loads.
 */
package com.lanmenia.app.fuel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.FormScrollBinding;
import app.databinding2.LayoutBindingBase;
import app.databinding2.TimePickerBinding;
import app.picker.DatePickerFragment;
import app.picker.TimePickerFragment;
import com.lanmenia.app.R;
import com.lanmenia.app.dailyshiftreport.DailyShiftFormFragment;
import com.lanmenia.app.dashboard.HomeDashboardTest;
import com.lanmenia.app.dashboard.ui.selectcar.GeneralChooseCarFragment;
import app.databinding.ScrollFormBinding2;
import com.lanmenia.app.fuel.create.FuelCreateActivity;
import com.lanmenia.app.fuel.create.FuelFormViewModel;
import com.lanmenia.app.fuel.create.form.FormRow;
import com.lanmenia.app.fuel.create.form.FuelFormFragment;
import com.lanmenia.app.fuel.create.itemlist.FuelItemListFragment;
import com.lanmenia.app.fuel.create.start.FuelStartFragment;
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
import org.robolectric.util.ReflectionHelpers;
import testsupport.Backend;
import testsupport.Host;
import testsupport.Session;
import testsupport.StandInRpc;
import testsupport.Wait;

/** Fuel receipts and the daily shift report. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {

    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, so every test shares the same backend and any receipts or
        // shifts that earlier tests created.
        Backend.start();
    }

    @Before
    public void host() {
        // Runs before each test, so the providers and the stored driver session are set up again
        // for each fresh Robolectric application.
        Host.installProviders();
        Session.storeDriver();
    }

    /** The dashboard's fuel button opens the receipts list, which shows the driver's receipts with their dates. */
    @Test
    public void fuelButtonOpensTheReceiptsList() throws Exception {
        // The usage value that Car__GetUsage returns for car 102 becomes the new receipt's
        // odometer. The receipt is created directly over RPC before any screen opens.
        int odometer = StandInRpc.call("Fuel\\Car__GetUsage", new JSONObject().put("carId", 102)).getJSONObject("item").getInt("value");
        StandInRpc.call("Fuel\\Receipt__Create", new JSONObject().put("carId", 102).put("fuelType", "diesel")
                .put("amount", 40).put("total", 60).put("odometer", odometer).put("datetime", "2026-03-14 12:00:00"));
        // Counted after the create, so it includes the new receipt; the list below must show
        // exactly this many.
        int receipts = StandInRpc.call("Fuel\\Receipt__GetArray", new JSONObject()).getJSONArray("items").length();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // HomeFragment is added asynchronously, so both the fragment and its view must exist
        // before its binding is read.
        Wait.until(() -> fragment(dashboard.getSupportFragmentManager(), HomeFragment.class) != null
                && fragment(dashboard.getSupportFragmentManager(), HomeFragment.class).getView() != null);

        // binding is a private field of HomeFragment, so it is read by reflection. The fragment is
        // looked up again at the click rather than kept.
        java.lang.reflect.Field field = HomeFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        ((DashboardBinding) field.get(fragment(dashboard.getSupportFragmentManager(), HomeFragment.class))).summaryPanel.floatingButtonFuel.performClick();
        // Advances main-looper time by 300 ms, so the start of the receipts list, posted after the
        // click, has run before the started intent is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(TelsaRenListActivity.class.getName(), next.getComponent().getClassName());
        // The list activity is built from the recorded intent, so it receives the same extras the
        // dashboard put in.
        TelsaRenListActivity list = Robolectric.buildActivity(TelsaRenListActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecyclerView recycler = list.getBinding().recycler;
        // Waits until the adapter is set and holds the full receipt count; the assertTrue
        // afterwards then confirms that the backend returned at least one.
        Wait.until(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == receipts);
        assertTrue(receipts > 0);
        Wait.until(() -> recycler.findViewHolderForAdapterPosition(0) != null); // its rows are drawn
        // The view holder keeps its binding in a private field named binding.
        app.databinding.DetailBinding row = (app.databinding.DetailBinding) org.robolectric.util.ReflectionHelpers.getField(recycler.findViewHolderForAdapterPosition(0), "binding");
        // Only the first ten characters are compared, the length of a dd.MM.yyyy date, so whatever
        // labelThree shows after the date is ignored.
        assertEquals("14.03.2026", row.labelThree.getText().toString().substring(0, 10)); // the receipt's own date
    }

    /** The dashboard's fuel button tapped, and the dashboard left before the list opens (300 ms): the app goes on. */
    @Test
    public void fuelButtonThenLeavingTheDashboard() throws Exception {
        // The same reflective binding access as in the test above, needed before the click.
        java.lang.reflect.Field field = HomeFragment.class.getDeclaredField("binding");
        field.setAccessible(true);
        // The controller is kept, not just the activity, so the dashboard can be driven through
        // pause, stop and destroy afterwards.
        org.robolectric.android.controller.ActivityController<DashboardActivity> left = Robolectric.buildActivity(DashboardActivity.class).setup();
        Wait.until(() -> fragment(left.get().getSupportFragmentManager(), HomeFragment.class) != null
                && fragment(left.get().getSupportFragmentManager(), HomeFragment.class).getView() != null);
        ((DashboardBinding) field.get(fragment(left.get().getSupportFragmentManager(), HomeFragment.class))).summaryPanel.floatingButtonFuel.performClick();
        // The dashboard is destroyed while the delayed opening of the list is still pending.
        left.pause().stop().destroy();
        // Runs the pending 300 ms of work against the destroyed activity; with no assertion, the
        // test passes as long as nothing throws.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The receipt wizard, opened by the receipts list's add button, with the fuel receipt type tapped. */
    static FuelCreateActivity openFuelForm() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // openTelsaRen starts the list activity without a tap, and its recorded intent feeds the
        // list built next.
        dashboard.openTelsaRen();
        TelsaRenListActivity list = Robolectric.buildActivity(TelsaRenListActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // The add button starts the receipt wizard, read back as the list's next started intent.
        list.getBinding().fab.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        FuelCreateActivity create = Robolectric.buildActivity(FuelCreateActivity.class, next).setup().get();
        // The start screen is found by the recursive search, so it is reached even inside a child
        // fragment manager.
        ScrollFormBinding2 start = fragment(create.getSupportFragmentManager(), FuelStartFragment.class).getBinding();
        start.secondItem.cardView.performClick();
        return create;
    }

    /** The list's add button opens the receipt wizard; the fuel form comes from the server, which marks its empty mandatory rows. */
    @Test
    public void fuelReceiptFormIsCheckedByTheServer() {
        FuelCreateActivity create = openFuelForm();
        // Scoped to the activity, so this is the same FuelFormViewModel instance that the wizard's
        // fragments share.
        FuelFormViewModel form = new ViewModelProvider(create).get(FuelFormViewModel.class);
        // The form rows arrive from the server asynchronously; validating before then would have
        // no rows to check.
        Wait.until(() -> form.getFormItems().getValue() != null);
        // Nothing is filled in, so validation runs with every field empty.
        form.validateAndCreate();
        // getChecked is expected to turn true on empty mandatory rows: amount is waited for, and
        // odometer must then be checked as well.
        Wait.until(() -> row(form, "amount").getChecked());
        assertTrue(row(form, "odometer").getChecked());
    }

    /** A receipt filled in on the drawn form by taps and typing, its date and time picked on the Date and Time rows, is created on the stand-in with the values typed and picked. */
    @Test
    public void fuelReceiptFilledInOnTheFormIsCreated() throws Exception {
        FuelCreateActivity create = openFuelForm();
        FuelFormViewModel form = new ViewModelProvider(create).get(FuelFormViewModel.class);
        // The car is chosen first; the odometer wait below depends on a car being set.
        choose(create, form, "carId", "CD-5678");
        choose(create, form, "fuelType", "Diesel");
        Wait.until(() -> ((FormRow.TextInputRow) row(form, "odometer")).getValue() != null); // the car's odometer is filled in
        // Typed into the row's EditText, so the values go through the form's text handling rather
        // than being set on the view model.
        typeInto(create, form, "amount", "42.5");
        typeInto(create, form, "total", "63.75");
        Calendar picked = Calendar.getInstance(); // 3 days ago at 09:41, picked on the Date and Time rows
        picked.add(Calendar.DAY_OF_MONTH, -3);
        picked.set(Calendar.HOUR_OF_DAY, 9);
        picked.set(Calendar.MINUTE, 41);
        FuelFormFragment formScreen = fragment(create.getSupportFragmentManager(), FuelFormFragment.class);
        // row_start of the datetime row opens the date picker and row_end opens the time picker,
        // each as a child of the form fragment.
        clickable(drawn(create, form, "datetime").findViewById(R.id.row_start)).performClick();
        Wait.until(() -> fragment(formScreen.getChildFragmentManager(), DatePickerFragment.class) != null
                && fragment(formScreen.getChildFragmentManager(), DatePickerFragment.class).getView() != null);
        // The picker keeps its binding in a private field, which is read with ReflectionHelpers.
        LayoutBindingBase date = ReflectionHelpers.getField(fragment(formScreen.getChildFragmentManager(), DatePickerFragment.class), "binding");
        // DatePicker months are zero-based like Calendar.MONTH, so the calendar's fields can be
        // passed straight through.
        date.datePicker.updateDate(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        date.okButton.performClick();
        // Lets the chosen date reach the form before the time row is tapped.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        clickable(drawn(create, form, "datetime").findViewById(R.id.row_end)).performClick();
        Wait.until(() -> fragment(formScreen.getChildFragmentManager(), TimePickerFragment.class) != null
                && fragment(formScreen.getChildFragmentManager(), TimePickerFragment.class).getView() != null);
        TimePickerBinding time = ReflectionHelpers.getField(fragment(formScreen.getChildFragmentManager(), TimePickerFragment.class), "binding");
        // The same hour and minute as the calendar, so the stored date and time together must
        // match what is asserted at the end.
        time.timePicker.setHour(9);
        time.timePicker.setMinute(41);
        time.titleText.performClick();

        // Next leaves the form page; the submit button only shows once the last page is reached.
        create.bindingOf().navigation.bindingOf().pagesNavigation.next.performClick();
        Wait.until(() -> create.bindingOf().navigation.bindingOf().pagesNavigation.submitBtn.isShown());
        // The tap goes to contentLayout inside the submit button's binding, the view that carries
        // the click.
        create.bindingOf().navigation.bindingOf().pagesNavigation.submitBtn.getBinding().contentLayout.performClick();
        // The wizard finishes after a successful create, so finishing marks the receipt as stored.
        Wait.until(create::isFinishing);
        // The first item of Receipt__GetArray is taken as the receipt just created.
        JSONObject receipt = StandInRpc.call("Fuel\\Receipt__GetArray", new JSONObject()).getJSONArray("items").getJSONObject(0);
        // Choosing CD-5678 must store car id 102, and the Diesel title must store the lower-case
        // fuel type.
        assertEquals(102, receipt.getInt("carId"));
        assertEquals("diesel", receipt.getString("fuelType"));
        assertEquals(42.5, receipt.getDouble("amount"), 0.001);
        assertEquals(63.75, receipt.getDouble("total"), 0.001);
        // Seconds are written as a literal 00 and the zone is GMT, so the stored datetime must be
        // the picked local minute converted to GMT. With a default zone two hours ahead of GMT,
        // 09:41 picked must appear as 07:41, and the calendar's own seconds are ignored.
        java.text.SimpleDateFormat gmt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        gmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        assertEquals(gmt.format(picked.getTime()), receipt.getString("datetime"));
    }

    /** The back key on a list opened from the form's field returns to the form, and the wizard stays open. */
    @Test
    public void backKeyOnAFieldsListReturnsToTheForm() {
        FuelCreateActivity create = openFuelForm();
        FuelFormViewModel form = new ViewModelProvider(create).get(FuelFormViewModel.class);
        // Tapping the value of the fuelType row opens a FuelItemListFragment in the activity's
        // manager.
        drawn(create, form, "fuelType").findViewById(R.id.value).performClick();
        Wait.until(() -> fragment(create.getSupportFragmentManager(), FuelItemListFragment.class) != null);
        // A full key press, down and then up, is sent as a device would.
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertFalse(create.isFinishing());
        // The list fragment is gone, and the form shows again.
        Wait.until(() -> fragment(create.getSupportFragmentManager(), FuelItemListFragment.class) == null);
    }

    /** The back key on the first screen, where the receipt type is chosen, closes the wizard. */
    @Test
    public void backKeyOnTheTypeScreenClosesTheWizard() {
        // Built with no intent, so the wizard opens on its first, type-choosing screen.
        FuelCreateActivity create = Robolectric.buildActivity(FuelCreateActivity.class).setup().get();
        // Only the key-down is sent, and finishing is asserted right after, so this screen reacts
        // to back on the down event.
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(create.isFinishing());
    }

    /** Text typed into the search of a list opened from the form's field is sent as the query once. */
    @Test
    public void searchOnAFieldsListIsSentOnce() {
        FuelCreateActivity create = openFuelForm();
        FuelFormViewModel form = new ViewModelProvider(create).get(FuelFormViewModel.class);
        drawn(create, form, "fuelType").findViewById(R.id.value).performClick();
        Wait.until(() -> fragment(create.getSupportFragmentManager(), FuelItemListFragment.class) != null);
        java.util.List<String> sent = new java.util.ArrayList<>();
        // Only emissions equal to Die are counted, so other refresh values, such as an empty
        // query, leave the count alone.
        form.getRefreshState().observeForever(query -> { if ("Die".equals(query)) sent.add(query); });
        create.bindingOf().toolbarLayout.searchInput.setText("Die");
        // 600 ms of main-looper time lets any delayed search work posted by the typing run;
        // exactly one Die emission must follow.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(1, sent.size());
    }

    /** The drawn row of the form for this key. */
    static View drawn(FuelCreateActivity create, FuelFormViewModel form, String key) {
        // The rows must be loaded before the key can be turned into a position.
        Wait.until(() -> form.getFormItems().getValue() != null);
        // The row's index in getFormItems is used as its adapter position in the form's list.
        int at = form.getFormItems().getValue().indexOf(row(form, key));
        // A view holder at that position exists only once the form fragment's list has drawn that
        // row.
        Wait.until(() -> fragment(create.getSupportFragmentManager(), FuelFormFragment.class) != null
                && fragment(create.getSupportFragmentManager(), FuelFormFragment.class).getView() != null
                && list(fragment(create.getSupportFragmentManager(), FuelFormFragment.class)).findViewHolderForAdapterPosition(at) != null);
        return list(fragment(create.getSupportFragmentManager(), FuelFormFragment.class)).findViewHolderForAdapterPosition(at).itemView;
    }

    static RecyclerView list(FuelFormFragment fragment) {
        // The form fragment's RecyclerView is looked up by id within the fragment's own view.
        return fragment.requireView().findViewById(com.lanmenia.app.R.id.list_0402);
    }

    /** Taps the row's field, then the item with this title in the list it opens. */
    static void choose(FuelCreateActivity create, FuelFormViewModel form, String key, String title) {
        // value is the tappable part of a form row that opens its list of choices.
        drawn(create, form, key).findViewById(com.lanmenia.app.R.id.value).performClick();
        // The list loads its items asynchronously, so the wait runs until a shown TextView with
        // the title is found.
        Wait.until(() -> fragment(create.getSupportFragmentManager(), FuelItemListFragment.class) != null
                && find(fragment(create.getSupportFragmentManager(), FuelItemListFragment.class).requireView(), android.widget.TextView.class, title) != null);
        View item = find(fragment(create.getSupportFragmentManager(), FuelItemListFragment.class).requireView(), android.widget.TextView.class, title);
        // Climbs from the title's TextView up to the RecyclerView's direct child, the item view
        // whose click selects the item.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /**
     * The text goes to the first shown EditText anywhere inside the row's drawn view.
     */
    static void typeInto(FuelCreateActivity create, FuelFormViewModel form, String key, String text) {
        ((android.widget.EditText) find(drawn(create, form, key), android.widget.EditText.class, null)).setText(text);
    }

    /** The first shown view of this class in the tree (with this text, unless null). */
    static View find(View view, Class<?> type, String text) {
        // This is a pre-order, depth-first search. A view matches only when it is an instance of
        // type, is shown with all of its ancestors visible, and, when text is given, holds exactly
        // that text. With a text the view is cast to TextView, so type must then be TextView or a
        // subclass.
        if (type.isInstance(view) && view.isShown() && (text == null || text.contentEquals(((android.widget.TextView) view).getText()))) {
            return view;
        }
        // The loop condition fails at once for views that are not groups, so leaves are checked
        // only by the test above.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static FormRow row(FuelFormViewModel form, String key) {
        // Returns the first row whose key equals the given key; a missing key fails the test, with
        // the key as the AssertionError message.
        for (FormRow r : form.getFormItems().getValue()) if (r.getKey().equals(key)) return r;
        throw new AssertionError(key);
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Searches depth-first in getFragments order, covering each fragment's child manager
        // before its next sibling, so the first match found wins.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The daily shift report, filled in and submitted, is created on the stand-in and the screen closes with OK. */
    @Test
    public void dailyShiftReportIsSubmitted() {
        DailyShiftReportActivity report = openReport();
        // A shift of eight hours ending now.
        DraftViewModel form = fill(report, 8);

        form.createShift();
        Wait.until(report::isFinishing);
        // RESULT_OK means the shift was created and the screen closed.
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
    }

    /** Notes typed, a car picked from the vehicle list (the form keeps its fields), "save as draft" tapped: the screen closes with 152 and the form fills with them when it opens again. */
    @Test
    public void savedDraftIsReadBack() {
        DailyShiftReportActivity report = openReport();
        FormScrollBinding form = fragment(report.getSupportFragmentManager(), DailyShiftFormFragment.class).getBinding();
        ((TextView) form.comment.findViewById(R.id.inputField)).setText("tyres checked");
        // vehicle is a compound view, so clickable finds the first descendant with a click
        // listener to tap.
        clickable(form.vehicle).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // The car chooser shows in the same activity; the wait runs until its list shows CD-5678.
        Wait.until(() -> fragment(report.getSupportFragmentManager(), GeneralChooseCarFragment.class) != null
                && HomeDashboardTest.shown(report.getWindow().getDecorView(), "CD-5678") != null);
        HomeDashboardTest.clickItem(HomeDashboardTest.text(report.getWindow().getDecorView(), "CD-5678"));
        Wait.until(() -> fragment(report.getSupportFragmentManager(), DailyShiftFormFragment.class) != null
                && fragment(report.getSupportFragmentManager(), DailyShiftFormFragment.class).getView() != null);
        // A fresh binding is taken, because the form fragment's view is made again after the
        // chooser closes.
        FormScrollBinding back = fragment(report.getSupportFragmentManager(), DailyShiftFormFragment.class).getBinding();
        // startOdometer is still empty after the car is picked, and the typed comment is kept.
        assertEquals("", back.startOdometer.getText());
        assertEquals("tyres checked", back.comment.getText());
        // Saving as a draft closes the screen with result code 152 instead of RESULT_OK.
        HomeDashboardTest.press(back.bottomView.getBinding().saveButton);
        Wait.until(report::isFinishing);
        assertEquals(152, shadowOf(report).getResultCode());

        // A new activity is built from the same intent, with a new view model from
        // DraftViewModelFactory, so the values must come from the saved draft and not from the
        // earlier view model.
        DraftViewModel again = new ViewModelProvider(
                Robolectric.buildActivity(DailyShiftReportActivity.class, report.getIntent()).setup().get(), new DraftViewModel.DraftViewModelFactory()).get(DraftViewModel.class);
        // The draft loads asynchronously: the notes are waited for first, then car id 102 and the
        // empty start odometer are checked.
        Wait.until(() -> "tyres checked".equals(again.getDraft().getValue().getNotes()));
        assertEquals(Integer.valueOf(102), again.getDraft().getValue().getCarId());
        assertEquals("", again.getDraft().getValue().getOdometerStart());
    }

    static View clickable(View view) {
        // Pre-order: returns the view itself if it has a click listener, else the first such
        // descendant, else null.
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A shift that ends before it starts is refused by the server; its end field is marked and the screen stays. */
    @Test
    public void shiftEndingBeforeItsStartIsMarked() {
        DailyShiftReportActivity report = openReport();
        // Negative hours put the start eight hours after now, so the end comes before the start.
        DraftViewModel form = fill(report, -8);

        form.createShift();
        // getErrorMessages is polled until the server's refusal fills it, and it must then name
        // shiftEnd.
        Wait.until(() -> !form.getErrorMessages().isEmpty());
        assertTrue(form.getErrorMessages().contains("shiftEnd"));
        assertTrue(!report.isFinishing());
    }

    static DailyShiftReportActivity openReport() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // openDailyShiftReport starts the report activity, which is built from the recorded
        // intent.
        dashboard.openDailyShiftReport();
        return Robolectric.buildActivity(DailyShiftReportActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    /** Car 102, a shift from {@code hours} ago to now, with the car's virtual fuel amount in. */
    static DraftViewModel fill(DailyShiftReportActivity report, int hours) {
        // The same factory is used here and in savedDraftIsReadBack, so both tests get a view
        // model built the same way.
        DraftViewModel form = new ViewModelProvider(report, new DraftViewModel.DraftViewModelFactory()).get(DraftViewModel.class);
        Calendar start = Calendar.getInstance();
        // A negative amount moves the calendar back: for hours 8 the start is eight hours before
        // now, and for -8 it is eight hours after.
        start.add(Calendar.HOUR, -hours);
        form.setStartDate(start);
        form.setEndDate(Calendar.getInstance());
        form.setCar(102, "AB-1234");
        // Both shift tests call createShift only after getError has taken a value.
        Wait.until(() -> form.getError().getValue() != null);
        return form;
    }
}
