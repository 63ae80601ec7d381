/*
 * Shows the user's past car-sharing bookings in a paged list, or a placeholder when there are
 * none. onCreate gets the view model, registers the observers, then calls init and requests the
 * first page of history. The first non-empty history list builds the adapter once. Later pages
 * arrive through newItems and are appended, and onLoadMore asks for more only until the view model
 * sets noMoreItems. Errors appear as a snackbar and are then cleared.
 */
package com.lanmenia.app.carsharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmenia.app.app.BaseActivity
import com.lanmenia.app.carsharing.bookings.BookingsAdapter
import com.lanmenia.app.carsharing.bookings.BookingsVM
import com.lanmenia.app.carsharing.bookings.BookingsVMFactory
import com.lanmenia.app.carsharing.edit.BookingEditActivity
import com.lanmenia.app.carsharing.models.BookingItem
import app.databinding.ContentBinding
import app.strings.translate
import app.ui.snackbar.LoadMoreListener
import app.ui.snackbar.showSnackbar

class CarSharingHistoryActivity : BaseActivity<ContentBinding>(), BookingsAdapter.OnItemClickListener, LoadMoreListener {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, CarSharingHistoryActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before the observers are registered or any request is made.
     */
    private lateinit var viewModel: BookingsVM
    override fun getViewBinding() = ContentBinding.inflate(layoutInflater)

    private fun initObservables() {
        viewModel.historicalBookings.observe(this) {
            // A null or empty history hides the list and shows the no-bookings layout instead.
            if (it == null || it.isEmpty()) {
                binding.titleText.text = translate("no_scheduled_bookings")
                binding.recycler.visibility = View.GONE
                binding.noBookingsL.visibility = View.VISIBLE
            } else {
                // The adapter is built only once; later history emissions only switch visibility
                // and do not replace its items.
                if (binding.recycler.adapter == null) {
                    // First page: set up the list with its adapter and paging listeners
                    val recycler = binding.recycler
                    recycler.setHasFixedSize(true)
                    recycler.layoutManager = LinearLayoutManager(this)
                    val adapter = BookingsAdapter()
                    adapter.setItems(it, this)
                    recycler.adapter = adapter
                    recycler.setOnLoadMoreListener(this)
                    binding.recycler.setLifecycle(this.lifecycle)
                    binding.recycler.setListener(this)
                    binding.recycler.setOnLoadMoreListener(this)
                    binding.recycler.setLoading(false)
                }
                binding.noBookingsL.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            }
        }
        viewModel.progress.observe(this) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.newItems.observe(this) {
            // Items that arrive before the adapter exists are not added to the list.
            if (binding.recycler.adapter != null) {
                val adapter = binding.recycler.adapter as BookingsAdapter
                adapter.addItems(it)
                binding.recycler.setLoading(false)
            }
        }

        viewModel.error.observe(this) {
            it?.let {
                binding.root.showSnackbar(it, true)
                // LiveData redelivers its last value to new observers, so resetting it to null
                // keeps the same message from showing again, for example after rotation; the null
                // emission is skipped by let.
                viewModel.error.value = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // ViewModelProvider returns the same BookingsVM for this activity across configuration
        // changes, so its state survives recreation.
        viewModel = ViewModelProvider(this, BookingsVMFactory()).get(BookingsVM::class.java)

        binding.card.visibility = View.GONE
        binding.appBar.closeButton.visibility = View.VISIBLE
        binding.appBar.closeButton.setOnClickListener { finish() }

        initObservables()
        viewModel.init()
        viewModel.getHistoricBookings()
    }

    // Coming from OnItemClickListener
    override fun onItemClick(item: BookingItem) {
        startActivity(BookingEditActivity.getOpenIntent(this, item))
    }

    override fun onLoadMore() {
        // Once noMoreItems is set, reaching the end of the list sends no further requests.
        if (!viewModel.noMoreItems) {
            viewModel.getHistoricBookings(true)
        }
    }
}
