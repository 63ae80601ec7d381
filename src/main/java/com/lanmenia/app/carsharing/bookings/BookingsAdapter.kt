/*
 * Feeds a RecyclerView with a flat list of BookingItem rows: title headers, active bookings,
 * future bookings and historic bookings. getItemViewType maps each item's TYPE to a private int
 * code, onCreateViewHolder picks a holder class from that code, and onBindViewHolder casts the
 * holder back to that same class, so all three must agree. The three booking holders share one
 * ItemInfoBaseBinding layout and differ in which sub-layouts they show and fill. Clicks go to the
 * OnItemClickListener passed to setItems, which must run before any booking row is bound because
 * that field is lateinit.
 */
package com.lanmenia.app.carsharing.bookings

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import app.analytics.DateUtils
import app.analytics.IconResources
import app.analytics.formatDurationSeconds
import app.analytics.inflateBinding
import app.databinding.ItemInfoBaseBinding
import app.databinding.TranslatableTextBinding
import app.strings.translate
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.carsharing.models.BookingItem
import com.lanmenia.app.carsharing.models.BookingItem.Companion.TYPE
import com.lanmenia.ui.Button
import stops.DestinationStopType
import widget.ext.setColorRes

class BookingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; only their distinctness matters, as they are
     * compared in onCreateViewHolder and onBindViewHolder.
     */
    private val TITLE = 1
    private val ACTIVE = 2
    private val FUTURE = 3
    private val HISTORIC = 4

    /**
     * Backing list; setItems replaces it with the caller's list object itself, so addItems and
     * updateActive then modify that caller list too.
     */
    private var items: ArrayList<BookingItem> = ArrayList()
    /**
     * Set only by setItems; every booking holder's bind reads it, so setItems must have run before
     * any booking row binds.
     */
    private lateinit var itemClickListener: OnItemClickListener

    /**
     * Appends at the end and announces only the new range: with 5 existing and 3 new items this
     * notifies an insert at position 5 with count 3, so rows already shown are not rebound.
     */
    fun addItems(items: List<BookingItem>) {
        val positionStart: Int = this.items.size
        val itemCount: Int = items.size
        this.items.addAll(items)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun getItemCount() = items.size

    /**
     * TITLE, FUTURE and HISTORY get their own codes; ACTIVE and any other TYPE value fall through
     * to the ACTIVE code and are drawn by ActiveViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position].type) {
        TYPE.TITLE -> TITLE
        TYPE.FUTURE -> FUTURE
        TYPE.HISTORY -> HISTORIC
        else -> ACTIVE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Title rows require a non-null title, which the !! enforces by throwing.
            TITLE -> (holder as TitleViewHolder).bind(items[position].title!!)
            FUTURE -> (holder as FutureViewHolder).bind(items[position], itemClickListener)
            HISTORIC -> (holder as HistoricViewHolder).bind(items[position], itemClickListener)
            ACTIVE -> (holder as ActiveViewHolder).bind(items[position], itemClickListener)
        }
    }

    /**
     * Both layouts are inflated against parent on each call; only the one matching viewType ends
     * up in the returned holder, the title layout for TitleViewHolder and the booking layout for
     * the other three.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val titleBinding: TranslatableTextBinding = R.layout.translatable_text.inflateBinding(parent)
        val bookingBinding: ItemInfoBaseBinding = R.layout.item_info_base.inflateBinding(parent)

        // Any code other than TITLE, FUTURE or HISTORIC yields an ActiveViewHolder, matching the
        // else branch of getItemViewType.
        return if (viewType == TITLE)
            TitleViewHolder(titleBinding)
        else if (viewType == FUTURE)
            FutureViewHolder(bookingBinding)
        else if (viewType == HISTORIC)
            HistoricViewHolder(bookingBinding)
        else ActiveViewHolder(bookingBinding)
    }

    /**
     * Replaces the whole data set and the listener, then redraws every row. The list must be an
     * ArrayList at runtime because of the cast, and it is kept by reference, not copied.
     */
    fun setItems(list: List<BookingItem>, itemClickListener: OnItemClickListener) {
        items = list as ArrayList<BookingItem>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    /**
     * Swaps the first ACTIVE item for the given one and rebinds only that row, which is how a
     * changed inProgress or progressText on the active booking reaches the screen. It relies on an
     * ACTIVE item being present, since indexOf(null) gives -1 and the assignment then throws.
     */
    fun updateActive(item: BookingItem) {
        val activeItem = items.firstOrNull { it.type == TYPE.ACTIVE }
        val index = items.indexOf(activeItem)
        items[index] = item
        notifyItemChanged(index)
    }

    class TitleViewHolder(val binding: TranslatableTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String) {
            binding.setText(text)
        }
    }

    class ActiveViewHolder(val binding: ItemInfoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the shared layout for an active booking: activeLayout is shown and infoLayout
         * hidden, the START stop's address and total distance go into activeLayout, and
         * checkStarted chooses which buttons or progress view appear. Both calendars must be
         * non-null.
         */
        fun bind(item: BookingItem, listener: OnItemClickListener) {
            binding.carNumber.setText(item.car?.carNumber)
            binding.carName.setText(item.car?.carName)
            // Takes the first stop of type START; with no stops or no START stop the address is
            // set to null.
            binding.activeLayout.address.setText(item.stops?.firstOrNull { it.type == DestinationStopType.START }?.item?.address)
            binding.activeLayout.root.setVisibility(View.VISIBLE)
            binding.infoLayout.root.setVisibility(View.GONE)
            binding.activeLayout.startBooking.setText("start_booking".translate())
            binding.activeLayout.distance.setText(item.totalDistance)
            binding.dateFrom.setText(DateUtils.formatDotDateTime(item.calendarFrom!!.timeInMillis))
            binding.dateTo.setText(DateUtils.formatDotDateTime(item.calendarTo!!.timeInMillis))
            checkStarted(item, listener)
            // Each bind sets both thumbLayout and carIcon visibility explicitly, because a
            // recycled holder may still carry the previous row's state.
            if (item.car?.thumbUrl != null) {
                binding.thumbLayout.setVisibility(View.VISIBLE)
                binding.carIcon.setVisibility(View.GONE)
                Glide.with(binding.root.context)
                    .load(item.car?.thumbUrl)
                    .into(binding.carThumb)
            } else {
                binding.thumbLayout.setVisibility(View.GONE)
                binding.carIcon.setVisibility(View.VISIBLE)
                binding.carIcon.setImageResource(
                    IconResources.mapper.vehicleIconRes(item.car?.icon)
                )
            }
            binding.activeLayout.navigate.withIcon(R.drawable.ic_phone).iconOnly(true)

            binding.activeLayout.navigate.setOnClickListener { listener.onOpenNavigationCLick(item) }
            //Start booking
            binding.activeLayout.startBooking.setPrimaryStyle()
            binding.activeLayout.startBooking.setOnClickListener(object : Button.ClickListener {
                override fun onClick() {
                    // Marks the item busy before calling the listener; the row is not redrawn
                    // here, so the progress view with the text "starting" appears only when this
                    // item is bound again, for example through updateActive.
                    item.inProgress = true
                    item.progressText = "starting"
                    listener.onStartBookingCLick(item)
                }
            })

            // A click anywhere else on the row reports the item through onItemClick.
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        /**
         * Used when no action is running: hides the spinner and shows the button row, leaving
         * controls.root visibility to the caller.
         */
        private fun hideProgress() {
            binding.activeLayout.controls.progress.setVisibility(View.GONE)
            binding.activeLayout.controls.buttons.setVisibility(View.VISIBLE)
        }

        /**
         * Shows the controls container with the text and spinner while hiding both the start
         * container and the button row, so no action can be clicked until the item is rebound with
         * inProgress false.
         */
        private fun showProgress(text: String) {
            binding.activeLayout.controls.root.setVisibility(View.VISIBLE)
            binding.activeLayout.controls.progressText.setText(text)
            binding.activeLayout.controls.progress.setVisibility(View.VISIBLE)
            binding.activeLayout.startContainer.setVisibility(View.GONE)
            binding.activeLayout.controls.buttons.setVisibility(View.GONE)
        }

        /**
         * State table: inProgress true shows the progress view with progressText; otherwise
         * started true shows the control buttons; otherwise the start container is shown unless
         * finished. inProgress and started must be non-null, and progressText must be non-null
         * whenever inProgress is true.
         */
        private fun checkStarted(item: BookingItem, listener: OnItemClickListener) {
            if (!item.inProgress!!) {
                hideProgress()
                if (item.started!!) {
                    binding.activeLayout.startContainer.setVisibility(View.GONE)
                    binding.activeLayout.controls.root.setVisibility(View.VISIBLE)
                    binding.activeLayout.controls.finish.setPrimaryStyle()
                    binding.activeLayout.controls.finish.setText("finish_booking".translate())
                    binding.activeLayout.controls.lock.setPrimaryStyle()
                    binding.activeLayout.controls.lock.setIcon(R.drawable.ic_doors_lock)
                    binding.activeLayout.controls.unlock.setPrimaryStyle()
                    binding.activeLayout.controls.unlock.setIcon(R.drawable.ic_open_doors)
                    // Door buttons appear only when the car reports doorControl; car and
                    // doorControl must both be non-null on this path.
                    binding.activeLayout.controls.doorControls.setVisibility(
                        if (item.car?.doorControl!!) View.VISIBLE else View.GONE
                    )

                    binding.activeLayout.controls.lock.setOnClickListener(object : Button.ClickListener {
                        override fun onClick() {
                            // Same pattern as start: flag the item, store "locking" as progress
                            // text, then hand off to the listener; unlock and finish below differ
                            // only in their text and callback.
                            item.inProgress = true
                            item.progressText = "locking"
                            listener.onLockCLick(item)
                        }
                    })
                    binding.activeLayout.controls.unlock.setOnClickListener(object : Button.ClickListener {
                        override fun onClick() {
                            item.inProgress = true
                            item.progressText = "unlocking"
                            listener.onUnlockCLick(item)
                        }
                    })
                    //Finish booking
                    binding.activeLayout.controls.finish.setOnClickListener(object : Button.ClickListener {
                        override fun onClick() {
                            item.inProgress = true
                            item.progressText = "finishing"
                            listener.onFinishBookingCLick(item)
                        }
                    })
                } else {
                    // Not started: no controls at all, and the start button is offered only when
                    // the booking is not finished, so a finished but unstarted active item shows
                    // neither.
                    binding.activeLayout.controls.root.setVisibility(View.GONE)
                    binding.activeLayout.startContainer.setVisibility(
                        if (item.finished!!) View.GONE else View.VISIBLE
                    )
                }
            } else showProgress(item.progressText!!)
        }
    }

    class FutureViewHolder(val binding: ItemInfoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the shared layout for an upcoming booking: infoLayout instead of activeLayout,
         * plus route summary, seat count and number of intermediate stops. No action buttons are
         * wired, only the row click.
         */
        fun bind(item: BookingItem, listener: OnItemClickListener) {
            binding.carNumber.setText(item.car?.carNumber)
            binding.carName.setText(item.car?.carName)
            binding.activeLayout.root.setVisibility(View.GONE)
            binding.infoLayout.root.setVisibility(View.VISIBLE)
            binding.infoLayout.address.setText(item.stops?.firstOrNull { it.type == DestinationStopType.START }?.item?.address)
            binding.dateFrom.setText(DateUtils.formatDotDateTime(item.calendarFrom!!.timeInMillis))
            binding.dateTo.setText(DateUtils.formatDotDateTime(item.calendarTo!!.timeInMillis))
            initDistance(item.totalDuration, item.totalDistance)
            if (item.car?.thumbUrl != null) {
                binding.thumbLayout.setVisibility(View.VISIBLE)
                binding.carIcon.setVisibility(View.GONE)
                Glide.with(binding.root.context)
                    .load(item.car?.thumbUrl)
                    .into(binding.carThumb)
            } else {
                binding.thumbLayout.setVisibility(View.GONE)
                binding.carIcon.setVisibility(View.VISIBLE)
                binding.carIcon.setImageResource(
                    IconResources.mapper.vehicleIconRes(item.car?.icon)
                )
            }
            // Only an explicit seat count of 0 hides the seats row; a non-zero count such as 4 is
            // shown as the text "4".
            if (item.seats != null && item.seats == 0) {
                binding.infoLayout.seatsContainer.setVisibility(View.GONE)
            } else {
                binding.infoLayout.seatsContainer.setVisibility(View.VISIBLE)
                binding.infoLayout.seats.setText(item.seats.toString())
            }
            // Only STOP-type stops are counted, so the START stop is excluded; three STOP entries
            // give "3 " followed by the translated word for stops.
            val stops = item.stops?.filter { it.type == DestinationStopType.STOP }
            if (stops != null && stops.isNotEmpty()) {
                binding.infoLayout.stopsContainer.setVisibility(View.VISIBLE)
                binding.infoLayout.stops.setText("" + stops.size + " ${"stops".translate()}")
            } else {
                binding.infoLayout.stopsContainer.setVisibility(View.GONE)
            }
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        /**
         * The plain distance row is always hidden for future bookings; distance and formatted
         * duration appear in routeInfo, in the primary colour, only when both values exist and the
         * distance text starts with neither "0,00" nor "0.00". For example "12.4 km" with 900
         * seconds is shown, while "0.00 km" hides routeInfo.
         */
        private fun initDistance(totalDuration: Int? = null, totalDistance: String? = null) {
            binding.infoLayout.distanceContainer.setVisibility(View.GONE)
            if (totalDuration != null && totalDistance != null &&
                !totalDistance.startsWith("0,00", false) && !totalDistance.startsWith("0.00", false)
            ) {
                binding.infoLayout.routeInfo.distanceText.setText(totalDistance)
                binding.infoLayout.routeInfo.durationText.setText(formatDurationSeconds(totalDuration))
                binding.infoLayout.routeInfo.distanceText.setColorRes(R.color.colorPrimary)
                binding.infoLayout.routeInfo.durationText.setColorRes(R.color.colorPrimary)
                binding.infoLayout.routeInfo.root.setVisibility(View.VISIBLE)
            } else binding.infoLayout.routeInfo.root.setVisibility(View.GONE)
        }
    }

    class HistoricViewHolder(val binding: ItemInfoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Same filling as FutureViewHolder plus the history mark, but distance goes into the plain
         * distanceContainer instead of routeInfo, and no duration is shown.
         */
        fun bind(item: BookingItem, listener: OnItemClickListener) {
            binding.carNumber.setText(item.car?.carNumber)
            binding.carName.setText(item.car?.carName)
            binding.activeLayout.root.setVisibility(View.GONE)
            binding.infoLayout.root.setVisibility(View.VISIBLE)
            binding.infoLayout.address.setText(item.stops?.firstOrNull { it.type == DestinationStopType.START }?.item?.address)
            // RecyclerView reuses holders only within their own view type, so setting this mark
            // here does not carry over into future or active rows.
            binding.infoLayout.historyMark.setVisibility(View.VISIBLE)
            binding.dateFrom.setText(DateUtils.formatDotDateTime(item.calendarFrom!!.timeInMillis))
            binding.dateTo.setText(DateUtils.formatDotDateTime(item.calendarTo!!.timeInMillis))
            initDistance(item.totalDuration, item.totalDistance)
            if (item.car?.thumbUrl != null) {
                binding.thumbLayout.setVisibility(View.VISIBLE)
                binding.carIcon.setVisibility(View.GONE)
                Glide.with(binding.root.context)
                    .load(item.car?.thumbUrl)
                    .into(binding.carThumb)
            } else {
                binding.thumbLayout.setVisibility(View.GONE)
                binding.carIcon.setVisibility(View.VISIBLE)
                binding.carIcon.setImageResource(
                    IconResources.mapper.vehicleIconRes(item.car?.icon)
                )
            }
            if (item.seats != null && item.seats == 0) {
                binding.infoLayout.seatsContainer.setVisibility(View.GONE)
            } else {
                binding.infoLayout.seatsContainer.setVisibility(View.VISIBLE)
                binding.infoLayout.seats.setText(item.seats.toString())
            }
            val stops = item.stops?.filter { it.type == DestinationStopType.STOP }
            if (stops != null && stops.isNotEmpty()) {
                binding.infoLayout.stopsContainer.setVisibility(View.VISIBLE)
                binding.infoLayout.stops.setText("" + stops.size + " ${"stops".translate()}")
            } else binding.infoLayout.stopsContainer.setVisibility(View.GONE)
            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        /**
         * Applies the same zero-distance test as FutureViewHolder.initDistance; routeInfo stays
         * hidden in both branches and only distanceContainer toggles. totalDuration must still be
         * non-null for the distance to show, although it is not displayed.
         */
        private fun initDistance(totalDuration: Int? = null, totalDistance: String? = null) {
            if (totalDuration != null && totalDistance != null &&
                !totalDistance.startsWith("0,00", false) && !totalDistance.startsWith("0.00", false)
            ) {
                binding.infoLayout.routeInfo.root.setVisibility(View.GONE)
                binding.infoLayout.routeInfo.root.setVisibility(View.GONE)
                binding.infoLayout.distanceContainer.setVisibility(View.VISIBLE)
                binding.infoLayout.distance.setText(totalDistance)
            } else {
                binding.infoLayout.routeInfo.root.setVisibility(View.GONE)
                binding.infoLayout.routeInfo.root.setVisibility(View.GONE)
                binding.infoLayout.distanceContainer.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Only onItemClick must be implemented; the start, finish, lock, unlock and navigation
     * callbacks have empty default bodies, so a listener may override just the ones its screen
     * uses.
     */
    interface OnItemClickListener {
        fun onItemClick(item: BookingItem)
        fun onStartBookingCLick(item: BookingItem) {}
        fun onFinishBookingCLick(item: BookingItem) {}
        fun onLockCLick(item: BookingItem) {}
        fun onUnlockCLick(item: BookingItem) {}
        fun onOpenNavigationCLick(item: BookingItem) {}
    }
}
