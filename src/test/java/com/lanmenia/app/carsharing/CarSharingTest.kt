/*
 * End-to-end Robolectric tests of carsharing bookings against the test backend, signed in as a
 * driver before each test. Bookings are stored directly through NewBookingRepository or through
 * the new-booking wizard. Each next screen is built from the intent the previous one started, and
 * tests wait on the main looper until adapters, rows or fragments reach the expected state.
 * Adapter rows are read by reflection from a private items field. A bookings screen paused and
 * stopped while a child screen runs is resumed or destroyed before its test ends.
 */
package com.lanmenia.app.carsharing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import api.model.Depot
import app.analytics.inflateBinding
import app.analytics.toDateTimeModel
import app.carsharing3.CarSharingFragment
import app.databinding.DialogButtonsBinding
import app.databinding.ItemInfoBaseBinding
import app.databinding2.LayoutBindingBase
import app.picker.DatePickerFragment
import app.remote.ApiResult
import carsharing.CarBaseArrayResponse
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.bookings.BookingsAdapter
import com.lanmenia.app.carsharing.edit.BookingEditActivity
import com.lanmenia.app.carsharing.edit.fragments.EditFragment
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.app.carsharing.newbooking.NewBookingRepository
import com.lanmenia.app.carsharing.newbooking.fragments.destinationtime.DestinationTimeFragment
import com.lanmenia.app.carsharing.newbooking.fragments.overview.OverviewFragment
import com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select.VehicleSelectAdapter
import com.lanmenia.app.carsharing.newbooking.fragments.vehicle_select.VehicleSelectFragment
import com.lanmenia.app.carsharing.newbooking.models.CarItem
import com.lanmenia.app.carsharing.newbooking.models.DestinationStopItem
import com.lanmenia.app.carsharing.search.SearchDestinationActivity
import com.lanmenia.app.carsharing.search.SearchRepository
import com.lanmenia.app.carsharing.search.models.AddressItem
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.ui.ConfirmDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.Backend
import testsupport.Host
import testsupport.Session
import testsupport.Wait
import java.util.Calendar

/** Carsharing bookings from the dashboard's card, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarSharingTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { Backend.start() }
    }

    @Before fun host() {
        Host.installProviders()
        Session.storeDriver()
    }

    /**
     * Lists fragments depth first, each followed by those of its child manager, so fragments
     * hosted inside other fragments are found too.
     */
    private fun all(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits for a suspend call of the app; Volley hands its answers over on the main looper. */
    private fun <T> await(call: suspend () -> T): T {
        // The call runs on Unconfined up to its first suspension; getCompleted throws if it has
        // not completed when the wait returns.
        val r = CoroutineScope(Dispatchers.Unconfined).async { call() }
        Wait.until { r.isCompleted }
        return r.getCompleted()
    }

    /** A booking of [carId] from [fromMin] to [toMin] minutes from now, stored as the wizard stores it. */
    private fun book(carId: Int, fromMin: Int, toMin: Int): Int {
        // Times come from the current clock: fromMin 5 and toMin 120 give a booking starting in 5
        // minutes and lasting 115.
        val at = { m: Int -> Calendar.getInstance().apply { add(Calendar.MINUTE, m) }.toDateTimeModel() }
        // Anything but a success fails the cast; the data is the new booking's id, which tests
        // match against the listed rows.
        return (await { NewBookingRepository().storeBooking(1, carId, at(fromMin), at(toMin), "test", emptyList()) } as ApiResult.Success).data as Int
    }

    /** The bookings screen, opened from the dashboard's carsharing card. */
    private fun openBookings(): ActivityController<CarSharingMainActivity> {
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The carsharing card can sit in a child fragment manager, hence the search through all of
        // them; its onClick starts the bookings screen built next.
        Wait.until { all(dash.supportFragmentManager).any { it is CarSharingFragment } }
        (all(dash.supportFragmentManager).first { it is CarSharingFragment } as CarSharingFragment).onClick()
        return Robolectric.buildActivity(CarSharingMainActivity::class.java, shadowOf(dash).nextStartedActivity).setup()
    }

    /**
     * The holder is cast to ActiveViewHolder, so this serves only rows of active bookings.
     */
    private fun RecyclerView.row(item: BookingItem): ItemInfoBaseBinding =
        (getChildViewHolder(laidOut(items().indexOf(item))) as BookingsAdapter.ActiveViewHolder).binding

    /**
     * Polls what until it gives a non-null value and returns that value.
     */
    private fun <T> step(what: () -> T?): T { var r: T? = null; Wait.until { r = what(); r != null }; return r!! }

    private fun RecyclerView.laidOut(position: Int): View {
        // The tall layout gives a view to positions far down the list; a position that is not laid
        // out gives null, and the !! then fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A rename of the adapter's items field breaks this reflection and every test using it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = BookingsAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<BookingItem>

    /**
     * The app's buttons take clicks on their inner container view, not on the button view.
     */
    private fun tap(button: View) = button.findViewById<View>(R.id.container)!!.performClick()

    @Test
    fun activeBookingIsStartedLockedFinishedAndGoesToHistory() {
        // Starting 5 minutes from now, the booking is listed as active.
        val id = book(902, 5, 120)
        val screen = openBookings()
        val main = screen.get()
        assertNotNull(main.androidInjector()) // the started activity got its members from the Dagger graph
        val list = main.binding.recycler
        Wait.until { list.adapter != null && list.items().any { it.id == id && it.type == BookingItem.Companion.TYPE.ACTIVE } }
        // active() reads the adapter's rows anew on each call, so each check sees the row after
        // the last change.
        val active = { list.items().first { it.type == BookingItem.Companion.TYPE.ACTIVE } }
        assertEquals(View.VISIBLE, list.row(active()).root.visibility) // the row, not only its thumbnail

        tap(list.row(active()).activeLayout.startBooking)
        // Each step waits until the row's state has changed and inProgress is false before the
        // next tap.
        Wait.until { active().started == true && active().inProgress == false }
        val controls = list.row(active()).activeLayout.controls
        assertEquals(View.VISIBLE, controls.doorControls.visibility)
        tap(controls.lock)
        Wait.until { active().locked == true && active().inProgress == false }
        tap(list.row(active()).activeLayout.controls.unlock)
        Wait.until { active().locked == false && active().inProgress == false }

        list.row(active()).activeLayout.navigate.performClick() // where the booked car stands
        val place = Robolectric.buildActivity(CarSharingPlaceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cs-0002", place.binding.toolbar.name.text.toString().lowercase()) // the plate; untranslated text is shown lowercased until the translations load
        // The expected time away is asked of the backend directly with the driver's key and the
        // booking id, then looked for in the screen's text.
        val view = JSONArray(Backend.rpc("seed-key-driver-1", "Carsharing\\Driver__GetBookedCarView", "{\"bookingId\":$id}")).getJSONArray(0).getJSONObject(0)
        Wait.until { place.binding.timeAway.text.contains(view.getJSONObject("timeAway").getString("formatted")) } // how far the car is
        // Drawing the map fragment's view onto a canvas records the circles it paints.
        val map = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).also { place.supportFragmentManager.findFragmentById(R.id.map)!!.requireView().draw(it) }
        assertEquals(2, shadowOf(map).circlePaintHistoryCount) // the start's and the car's markers

        tap(list.row(active()).activeLayout.controls.finish)
        shadowOf(Looper.getMainLooper()).idle()
        // Finishing goes through a confirm dialog whose confirm button takes the click on its
        // inner container.
        val dialog = main.supportFragmentManager.fragments.first { it is ConfirmDialogFragment }
        dialog.requireView().findViewById<View>(R.id.confirmButton_00e1)!!.findViewById<View>(R.id.container)!!.performClick()
        // The wait ends when the adapter is gone or the booking is no longer among its rows.
        Wait.until { list.adapter == null || list.items().none { it.id == id } }
        main.binding.appBar.historyButton.performClick()
        val history = Robolectric.buildActivity(CarSharingHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Wait.until { history.binding.recycler.adapter != null && history.binding.recycler.items().any { it.id == id && it.type == BookingItem.Companion.TYPE.HISTORY } }
        assertFalse(history.binding.titleText.isShown) // "no_scheduled_bookings" goes with the empty view
        // Pausing, stopping and destroying the screen ends its lifecycle before the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun futureBookingIsEditedAndCancelledFromItsScreen() {
        // Three days ahead and 90 minutes long, the booking is a future one, not active.
        val id = book(901, 3 * 24 * 60, 3 * 24 * 60 + 90)
        val screen = openBookings()
        val main = screen.get()
        val list = main.binding.recycler
        Wait.until { list.adapter != null && list.items().any { it.id == id } }
        list.laidOut(list.items().indexOfFirst { it.id == id }).performClick()
        // The bookings screen is paused and stopped, as when the edit screen covers it, and
        // resumed later to reach the history.
        screen.pause().stop()
        val edit = Robolectric.buildActivity(BookingEditActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        edit.binding.toolbar.editButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = edit.supportFragmentManager.fragments.first { it is EditFragment } as EditFragment
        (form.binding.notesField.touchables.first { it is EditText } as EditText).setText("moved to the afternoon")
        tap(form.binding.saveButton.binding.button)
        // After a save the edit screen shows its own overview fragment, the one in the edit
        // package rather than the wizard's.
        Wait.until { edit.supportFragmentManager.fragments.any { it is com.lanmenia.app.carsharing.edit.fragments.OverviewFragment } }

        edit.binding.toolbar.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.fragments.first { it is ConfirmDialogFragment }
        dialog.requireView().findViewById<View>(R.id.confirmButton_00e1)!!.findViewById<View>(R.id.container)!!.performClick()
        Wait.until { edit.isFinishing }
        // Cancelling finishes the edit screen with TRIP_CANCELLED_CODE as its result.
        assertEquals(BookingEditActivity.TRIP_CANCELLED_CODE, shadowOf(edit).resultCode)
        screen.start().resume()
        main.binding.appBar.historyButton.performClick()
        val history = Robolectric.buildActivity(CarSharingHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Wait.until { history.binding.recycler.adapter != null && history.binding.recycler.items().any { it.id == id } }
        // The cancelled booking in history still carries the notes saved before the cancel.
        assertEquals("moved to the afternoon", history.binding.recycler.items().first { it.id == id }.notes)
        screen.pause().stop().destroy() // it would otherwise go on observing the dialogs' shared confirm event
    }

    @Test
    fun futureBookingWithARouteAndNoStopsShowsItsRoute() {
        // The holder is bound directly on a row inflated under AppTheme, with a duration and a
        // distance but no stops.
        val row: ItemInfoBaseBinding = R.layout.item_info_base.inflateBinding(FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)))
        BookingsAdapter.FutureViewHolder(row).bind(BookingItem(type = BookingItem.Companion.TYPE.FUTURE, totalDuration = 1800, totalDistance = "25.00 km"),
            object : BookingsAdapter.OnItemClickListener { override fun onItemClick(item: BookingItem) {} })
        assertEquals(View.VISIBLE, row.infoLayout.routeInfo.root.visibility)
    }

    /** The new-booking wizard, opened from the bookings screen, at its period step with depot [depotId] as the start. */
    private fun wizardAtPeriod(depotId: Int): Pair<ActivityController<CarSharingMainActivity>, CarSharingCreateActivity> {
        val screen = openBookings()
        val main = screen.get()
        main.binding.fab.performClick()
        // The fab starts the wizard, built from the intent it started; the bookings screen is then
        // paused and stopped behind it.
        val wizard = Robolectric.buildActivity(CarSharingCreateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        screen.pause().stop()
        // The fragment in fragmentContainer hosts the steps, and its primary navigation fragment
        // is the step shown.
        val host = wizard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        tap(DialogButtonsBinding.bind(host.primaryNavigationFragment!!.requireView()).cancelButton) // skip the availability view
        shadowOf(Looper.getMainLooper()).idle()

        // The start depot: its row opens the depot search, which answers with the depot chosen from the stand-in's list
        // (the search screen itself needs the Places SDK, which does not load on Java 17).
        (host.primaryNavigationFragment as DestinationTimeFragment).binding.itemList.laidOut(0).performClick()
        val search = shadowOf(wizard).nextStartedActivityForResult.intent
        val start = search.getParcelableExtra<DestinationStopItem>(SearchDestinationActivity.INTENT_RESULT_OBJ)!!
        @Suppress("UNCHECKED_CAST")
        val depots = ((await { SearchRepository().getDepots("") } as ApiResult.Success).data as CarBaseArrayResponse).items as List<Depot>
        start.item = AddressItem.mapToAddressItems(depots).first { it.id == depotId }
        // The search result is sent back by hand: the stop item from the request intent, now
        // holding the depot with depotId, returns with RESULT_OK.
        shadowOf(wizard).receiveResult(search, Activity.RESULT_OK, Intent().putExtra(SearchDestinationActivity.INTENT_RESULT_OBJ, start))
        shadowOf(Looper.getMainLooper()).idle()
        return screen to wizard
    }

    /** The new-booking wizard walked to its overview with [carId] of depot [depotId]. */
    private fun wizardAtOverview(depotId: Int, carId: Int): Pair<ActivityController<CarSharingMainActivity>, CarSharingCreateActivity> {
        val (screen, wizard) = wizardAtPeriod(depotId)
        val host = wizard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        val next = wizard.binding.navigation.binding.pagesNavigation.next
        next.performClick() // the period is checked with the stand-in
        // Waiting for the step to change confirms the period passed the check before the next
        // click.
        Wait.until { host.primaryNavigationFragment !is DestinationTimeFragment }
        next.performClick() // no extra wishes: the cars for the period
        val cars = step { (host.primaryNavigationFragment as? VehicleSelectFragment)?.binding?.recycler?.takeIf { it.adapter != null } }
        @Suppress("UNCHECKED_CAST")
        val list = VehicleSelectAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(cars.adapter) as List<CarItem>
        // Clicking the row of carId selects the car, and next becomes enabled only after that,
        // hence the wait.
        cars.laidOut(list.indexOfFirst { it.carId == carId }).performClick()
        Wait.until { next.isEnabled }
        next.performClick()
        Wait.until { host.primaryNavigationFragment is OverviewFragment }
        return screen to wizard
    }

    @Test
    fun newBookingIsStoredThroughTheWizard() {
        val (screen, wizard) = wizardAtOverview(1, 901)
        tap(wizard.binding.navigation.binding.pagesNavigation.submitBtn)
        Wait.until { wizard.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)

        screen.start().resume()
        val bookings = screen.get().binding.recycler
        // The new booking is recognized by car 901 and a start within the next hour, 0 to
        // 3,600,000 ms from now.
        Wait.until { bookings.adapter != null && bookings.items().any { it.car?.carId == 901 && it.calendarFrom!!.timeInMillis - System.currentTimeMillis() in 0..3_600_000 } }
        screen.pause().stop().destroy()
    }

    @Test
    fun carsAreListedAgainAfterGoingBackFromThem() {
        val (screen, wizard) = wizardAtPeriod(1)
        val host = wizard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
        val pages = wizard.binding.navigation.binding.pagesNavigation
        pages.next.performClick()
        Wait.until { host.primaryNavigationFragment !is DestinationTimeFragment }
        pages.next.performClick()
        step { (host.primaryNavigationFragment as? VehicleSelectFragment)?.binding?.recycler?.adapter }
        pages.prev.performClick() // back to the extra wishes, then on to the cars again
        Wait.until { host.primaryNavigationFragment !is VehicleSelectFragment }
        pages.next.performClick()
        // The wait ends on either the list with an adapter or the no-vehicles view, and the
        // assertion then demands the list.
        val cars = step { (host.primaryNavigationFragment as? VehicleSelectFragment)?.binding?.takeIf { it.recycler.adapter != null || it.noVehiclesL.visibility == View.VISIBLE } }
        assertEquals(View.GONE, cars.noVehiclesL.visibility) // the first page again, not the page after it
        screen.destroy()
    }

    @Test
    fun carTakenMeanwhileIsRefusedAndTheWizardStaysOpen() {
        // The wizard reaches its overview with car 903 of depot 2 before the conflicting booking
        // is stored.
        val (screen, wizard) = wizardAtOverview(2, 903)
        book(903, 20, 100) // someone else books the car first
        tap(wizard.binding.navigation.binding.pagesNavigation.submitBtn)
        // The refusal shows as snackbar text while the wizard stays open.
        Wait.until { wizard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "The vehicle is not available for this period" }
        assertFalse(wizard.isFinishing)
        screen.destroy()
    }

    @Test
    fun periodEndingBeforeItStartsIsRefusedInEnglish() {
        val (screen, wizard) = wizardAtPeriod(1)
        val form = wizard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.primaryNavigationFragment as DestinationTimeFragment
        // The first child of the start date field opens the date picker as a child fragment of the
        // form.
        form.binding.startDate.getChildAt(0).performClick() // the start moved two days on, past the end
        shadowOf(Looper.getMainLooper()).idle()
        // The picker's binding is fetched back from its view through DataBindingUtil.
        val picker = DataBindingUtil.getBinding<LayoutBindingBase>(form.childFragmentManager.fragments.first { it is DatePickerFragment }.requireView())!!
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        picker.datePicker.updateDate(later[Calendar.YEAR], later[Calendar.MONTH], later[Calendar.DAY_OF_MONTH])
        picker.okButton.performClick()
        wizard.binding.navigation.binding.pagesNavigation.next.performClick()
        // The refusal comes when next is pressed, as a snackbar with this English text.
        Wait.until { wizard.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == "The period ends before it starts" }
        screen.destroy()
    }
}
