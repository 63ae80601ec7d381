/*
 * Shows the user's scheduled car-sharing bookings in a paged list and passes each booking action
 * on to a view model. onCreate builds the view model, wires the toolbar and add button, then
 * subscribes to the view model's LiveData. onResume reloads the first page each time the screen
 * comes back. Row clicks from the adapter either open another screen, or hand the row to the
 * adapter's updateActive and call the view model. The view model's LiveData results then update
 * that row and show a translated snackbar. Finishing a booking waits on a confirm dialog, with the
 * chosen item held in the view model until the shared confirm event fires.
 */
package com.lanmenia.app.carsharing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentBinding
import app.analytics.showConfirmDialog
import app.strings.translate
import app.ui.snackbar.LoadMoreListener
import app.ui.snackbar.showSnackbar
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.bookings.BookingsAdapter
import com.lanmenia.app.carsharing.bookings.BookingsVM
import com.lanmenia.app.carsharing.bookings.BookingsVMFactory
import com.lanmenia.app.carsharing.edit.BookingEditActivity
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.newbooking.CarSharingCreateActivity
import com.lanmenia.ui.ConfirmDialogFragment

class CarSharingMainActivity: BaseActivity<ContentBinding>(), BookingsAdapter.OnItemClickListener, LoadMoreListener {


    override fun getViewBinding(): ContentBinding {
        return ContentBinding.inflate(layoutInflater)
    }

    /**
     * Shared by the create screen and the edit screen. It is registered as a field because
     * registerForActivityResult must be called before the activity is started. RESULT_OK and 1000
     * each show a message; any other code, including RESULT_CANCELED, shows nothing.
     */
    private val getResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when(result.resultCode) {
            Activity.RESULT_OK -> {
                showSnackbar(binding.root, translate("new_booking_submitted"))
            }
            // Result code sent back when the trip was cancelled
            1000 -> {
                showSnackbar(binding.root, translate("trip_is_cancelled"))
            }
        }
    }

    /**
     * Set in onCreate before initObservables, which every observer and click handler relies on.
     */
    private lateinit var viewModel: BookingsVM

    private fun initObservables() {

        // Each non-empty emission builds a new adapter, so pages appended through newItems are
        // dropped when bookings emits again, for example on the reload in onResume. A null or
        // empty list shows the empty-state layout instead.
        viewModel.bookings.observe(this) {
            if(it != null && it.isNotEmpty()) {
                binding.recycler.setHasFixedSize(true)
                binding.recycler.layoutManager = LinearLayoutManager(this)
                binding.recycler.adapter = BookingsAdapter().apply {
                    setItems(it, this@CarSharingMainActivity)
                }
                binding.recycler.onLoadMoreListener = this
                binding.recycler.setLifecycle(lifecycle)
                binding.recycler.setListener(this)
                binding.recycler.onLoadMoreListener = this
                binding.recycler.setLoading(false)
                binding.noBookingsL.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            } else {
                binding.titleText.text = translate("no_scheduled_bookings")
                binding.recycler.visibility = View.GONE
                binding.noBookingsL.visibility = View.VISIBLE
            }
        }

        viewModel.progress.observe(this) {
            binding.progress.visibility = if(it) View.VISIBLE else View.GONE
        }

        viewModel.error.observe(this) {
            if(it != null) {
                showSnackbar(binding.root, it, true)
            }
        }

        // Until the first non-empty list has created an adapter, the row update is skipped but the
        // snackbar still shows. A null started flag throws here.
        viewModel.activeBookingStarted.observe(this) {
            if(binding.recycler.adapter != null) {
                (binding.recycler.adapter as BookingsAdapter).updateActive(it)
            }
            if(it.started!!) {
                showSnackbar(binding.root, translate("booking_started"))
            }
        }

        viewModel.activeBookingFinished.observe(this) {
            if(binding.recycler.adapter != null) {
                (binding.recycler.adapter as BookingsAdapter).updateActive(it)
            }
            if(it.finished!!) {
                showSnackbar(binding.root, translate("booking_finished"))
            }
            // After a finish, the whole list is fetched again, which replaces the adapter.
            viewModel.getBookings()
        }

        viewModel.activeBookingLocked.observe(this) {
            if(it != null) {
                if (binding.recycler.adapter != null) {
                    (binding.recycler.adapter as BookingsAdapter).updateActive(it)
                }

                if (it.locked!!) {
                    showSnackbar(binding.root, translate("lock_command_sent"))
                } else {
                    showSnackbar(binding.root, translate("unlock_command_sent"))
                }
            }
        }

        viewModel.activeBookingProgressChanges.observe(this) {
            if(binding.recycler.adapter != null) {
                (binding.recycler.adapter as BookingsAdapter).updateActive(it)
            }
        }


        // Appends the next page and clears the loading flag so that onLoadMore can fire again.
        // With no adapter, the flag is left unchanged.
        viewModel.newItems.observe(this) {
            if(binding.recycler.adapter != null) {
                (binding.recycler.adapter as BookingsAdapter).addItems(it)
                binding.recycler.setLoading(false)
            }
        }

        // Confirmation from the finish booking dialog
        ConfirmDialogFragment.confirmEvent.observe(this) {
            // A true value means the user confirmed. itemToFinishBooking was stored in
            // onFinishBookingCLick before the dialog was shown.
            if(it) {
                if(binding.recycler.adapter != null) {
                    (binding.recycler.adapter as BookingsAdapter).updateActive(viewModel.itemToFinishBooking)
                }
                viewModel.finishBooking(viewModel.itemToFinishBooking)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must come before initObservables, because the observers read viewModel.
        viewModel = ViewModelProvider(this, BookingsVMFactory())[BookingsVM::class.java]

        binding.fab.setOnClickListener {
            val intent = Intent(this, CarSharingCreateActivity::class.java)
            getResultLauncher.launch(intent)
        }

        binding.appBar.closeButton.visibility = View.VISIBLE
        binding.appBar.historyButton.visibility = View.VISIBLE

        binding.appBar.closeButton.setOnClickListener {
            finish()
        }

        binding.appBar.historyButton.setOnClickListener {
            CarSharingHistoryActivity.open(this)
        }

        // Observers are bound to this activity's lifecycle, so they stop with it.
        initObservables()

    }

    override fun onItemClick(item: BookingItem) {
        val openIntent = BookingEditActivity.getOpenIntent(this, item)
        getResultLauncher.launch(openIntent)
    }

    override fun onOpenNavigationCLick(item: BookingItem) {
        CarSharingPlaceActivity.open(this, item)
    }

    /**
     * The false flag asks for an unlock. The outcome comes back through activeBookingLocked, where
     * a false locked value shows the unlock message.
     */
    override fun onUnlockCLick(item: BookingItem) {
        if(binding.recycler.adapter != null) {
            (binding.recycler.adapter as BookingsAdapter).updateActive(item)
        }
        viewModel.onLockClick(item, false)
    }

    /**
     * The true flag asks for a lock. The outcome comes back through activeBookingLocked.
     */
    override fun onLockCLick(item: BookingItem) {
        if(binding.recycler.adapter != null) {
            (binding.recycler.adapter as BookingsAdapter).updateActive(item)
        }
        viewModel.onLockClick(item, true)
    }

    override fun onStartBookingCLick(item: BookingItem) {
        if(binding.recycler.adapter != null) {
            (binding.recycler.adapter as BookingsAdapter).updateActive(item)
        }
        // The result arrives through activeBookingStarted.
        viewModel.startBooking(item)
    }

    override fun onFinishBookingCLick(item: BookingItem) {
        // Stored before the dialog is shown, because the confirm observer reads it rather than
        // receiving the item.
        viewModel.itemToFinishBooking = item
        showConfirmDialog(translate("finish_booking_confirmation"), translate("finish_booking"),
                                translate("cancel"), useConfirmEvent = true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from the create, edit or history
        // screens, so the first page is always fresh.
        viewModel.getBookings()
    }

    override fun onLoadMore() {
        // getBookings(true) asks for the next page. Once noMoreItems is true, scrolling to the end
        // sends no further requests.
        if(!viewModel.noMoreItems) {
            viewModel.getBookings(true)
        }
    }
}
