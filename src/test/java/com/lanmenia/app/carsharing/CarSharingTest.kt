package com.lanmenia.app.carsharing

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.toDateTimeModel
import app.carsharing3.CarSharingFragment
import app.databinding.ItemInfoBaseBinding
import app.remote.ApiResult
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.bookings.BookingsAdapter
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.NewBookingRepository
import com.lanmenia.app.dashboard.ui.DashboardActivity
import com.lanmenia.ui.ConfirmDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Backend
import testsupport.Host
import testsupport.Session
import testsupport.Wait
import java.util.Calendar

/** J48–J51: carsharing bookings from the dashboard's card, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarSharingTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { Backend.start() }
    }

    @Before fun host() {
        Host.installProviders()
        Session.storeDriver()
    }

    private fun all(f: FragmentManager): List<Fragment> = f.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits for a suspend call of the app; Volley hands its answers over on the main looper. */
    private fun <T> await(call: suspend () -> T): T {
        val r = CoroutineScope(Dispatchers.Unconfined).async { call() }
        Wait.until { r.isCompleted }
        return r.getCompleted()
    }

    /** A booking of [carId] from [fromMin] to [toMin] minutes from now, stored as the wizard stores it. */
    private fun book(carId: Int, fromMin: Int, toMin: Int): Int {
        val at = { m: Int -> Calendar.getInstance().apply { add(Calendar.MINUTE, m) }.toDateTimeModel() }
        return (await { NewBookingRepository().storeBooking(1, carId, at(fromMin), at(toMin), "test", emptyList()) } as ApiResult.Success).data as Int
    }

    /** The bookings screen, opened from the dashboard's carsharing card. */
    private fun openBookings(): CarSharingMainActivity {
        val dash = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        Wait.until { all(dash.supportFragmentManager).any { it is CarSharingFragment } }
        (all(dash.supportFragmentManager).first { it is CarSharingFragment } as CarSharingFragment).onClick()
        return Robolectric.buildActivity(CarSharingMainActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.row(item: BookingItem): ItemInfoBaseBinding {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return ((findViewHolderForAdapterPosition((0 until adapter!!.itemCount).first { items()[it] === item }))
            as BookingsAdapter.ActiveViewHolder).binding
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.items() = BookingsAdapter::class.java.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<BookingItem>

    private fun tap(button: View) = button.findViewById<View>(R.id.container)!!.performClick()

    @Test
    fun activeBookingIsStartedLockedFinishedAndGoesToHistory() {
        val id = book(902, 5, 120)
        val main = openBookings()
        assertNotNull(main.androidInjector()) // issue 8: the started activity got its members from the Dagger graph
        val list = main.binding.recycler
        Wait.until { list.adapter != null && list.items().any { it.id == id && it.type == BookingItem.Companion.TYPE.ACTIVE } }
        val active = { list.items().first { it.type == BookingItem.Companion.TYPE.ACTIVE } }

        tap(list.row(active()).activeLayout.startBooking)
        Wait.until { active().started == true && active().inProgress == false }
        val controls = list.row(active()).activeLayout.controls
        assertEquals(View.VISIBLE, controls.doorControls.visibility)
        tap(controls.lock)
        Wait.until { active().locked == true && active().inProgress == false }
        tap(list.row(active()).activeLayout.controls.unlock)
        Wait.until { active().locked == false && active().inProgress == false }

        list.row(active()).activeLayout.navigate.performClick() // J51: where the booked car stands
        val place = Robolectric.buildActivity(CarSharingPlaceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cs-0002", place.binding.toolbar.name.text.toString()) // untranslated text is shown lowercased until the translations load

        tap(list.row(active()).activeLayout.controls.finish)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.first { it is ConfirmDialogFragment }
        dialog.requireView().findViewById<View>(R.id.confirmButton_00e1)!!.findViewById<View>(R.id.container)!!.performClick()
        Wait.until { list.adapter == null || list.items().none { it.id == id } }
        main.binding.appBar.historyButton.performClick()
        val history = Robolectric.buildActivity(CarSharingHistoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Wait.until { history.binding.recycler.adapter != null && history.binding.recycler.items().any { it.id == id && it.type == BookingItem.Companion.TYPE.HISTORY } }
    }
}
