/*
 * Shows the rows built by BaseRoutePlacesAdapterItem.buildItems in a RecyclerView, giving each
 * item class its own view type, layout binding and holder. setItems replaces the whole list and
 * the click listener together and redraws every row. Place rows pick one of four layouts from
 * their position, header flag, status and active flag. They forward button and row taps to
 * ItemClickListener with the place id, status or coordinates. Estimate and summary rows only
 * format values, and separator and divider colours follow the active and firstPlanned flags.
 */
package com.lanmenia.app.dashboard.ui.planning.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.ui.Button
import app.databinding.InfoRowBinding
import app.databinding.PlaceCardItemBinding
import app.databinding.PlaceStatusItemBinding
import app.strings.translate
import app.analytics.DateUtils
import app.analytics.formatDurationSeconds
import app.analytics.formatMeters as formatIntValue
import widget.ext.setColorRes

class RoutePlacesAdapter(
    private var items: List<BaseRoutePlacesAdapterItem> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems must run before any place row is bound; otherwise reading this property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    companion object {
        private const val VIEW_TYPE_PLACE_ITEM = 1
        private const val VIEW_TYPE_ESTIMATION = 2
        private const val VIEW_TYPE_ROUTE_DETAIL = 3
    }

    interface ItemClickListener {
        fun onPlaceSelected(id: Int)
        fun onStartPlace(id: Int)
        fun onNavigate(latitude: String?, longitude: String?, title: String?, hash: String?)
        fun onChangeStatusRequested(id: Int, status: String)
    }

    /**
     * Swaps the list and the listener, then calls notifyDataSetChanged, so every visible row
     * rebinds without per-item diffing.
     */
    fun setItems(
        items: List<BaseRoutePlacesAdapterItem>,
        itemClickListener: ItemClickListener
    ){
        this.items = items
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The else branch covers the only remaining subclass, EstimationItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BaseRoutePlacesAdapterItem.PlaceItem -> VIEW_TYPE_PLACE_ITEM
            is BaseRoutePlacesAdapterItem.RouteDetailItem -> VIEW_TYPE_ROUTE_DETAIL
            else -> VIEW_TYPE_ESTIMATION
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACE_ITEM -> {
                val binding = PlaceCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceViewHolder(binding)
            }
            VIEW_TYPE_ROUTE_DETAIL -> {
                val binding = PlaceStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RouteDetailViewHolder(binding)
            }
            else -> {
                val binding = InfoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EstimationViewHolder(binding)
            }
        }
    }


    /**
     * The casts rely on getItemViewType and onCreateViewHolder pairing each holder class with the
     * item class found at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlaceViewHolder -> {
                val item = items[position] as BaseRoutePlacesAdapterItem.PlaceItem
                holder.bind(item, itemClickListener)
            }
            is EstimationViewHolder -> {
                val item = items[position] as BaseRoutePlacesAdapterItem.EstimationItem
                holder.bind(item)
            }
            is RouteDetailViewHolder -> {
                val item = items[position] as BaseRoutePlacesAdapterItem.RouteDetailItem
                holder.bind(item)
            }
        }
    }

    /**
     * Distance goes through the metre formatter and duration through the seconds formatter. The
     * title is only written when the route has a car with a number.
     */
    class RouteDetailViewHolder(private val binding: PlaceStatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseRoutePlacesAdapterItem.RouteDetailItem) {
            val route = item.route
            binding.apply {
                placeStatusImage.setup(route.status)
                footerText.setText(route.name)
                valueText.setText(route.distance.formatIntValue())
                labelText.setText(formatDurationSeconds(route.duration))
                route.car?.number?.let {
                    titleText.setText(it)
                }
                completedCount.setText(route.placesCompleted.toString() + "/" + route.placesTotal)
                // The count text takes one of two colour resources depending on whether the route
                // status equals 4, the same test that sets firstPlanned on the end row in
                // buildItems.
                completedCount.setColorRes(if (route.status == 4) 2132083478 else 2132083479)
            }
        }

    }
    class PlaceViewHolder(private val binding: PlaceCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onPlaceRootClick(
            itemClickListener: ItemClickListener,
            item: BaseRoutePlacesAdapterItem.PlaceItem,
            view: View
        ) {
            itemClickListener.onPlaceSelected(item.item.id)
        }

        /**
         * Order matters here. The icon visibility set first is overridden later for the start and
         * end rows, and the final block decides click behaviour.
         */
        fun bind(item: BaseRoutePlacesAdapterItem.PlaceItem, itemClickListener: ItemClickListener) {
            val place = item.item
            // Any other type yields null, which hides the icon view.
            val iconRes = when (place.type) {
                "visit" ->
                    com.lanmenia.app.R.drawable.ic_card_list_visit_act
                "pickup" ->
                    com.lanmenia.app.R.drawable.ic_card_list_pickup_act
                "delivery" ->
                    com.lanmenia.app.R.drawable.ic_card_list_delivery_act
                else -> null
            }
            iconRes?.let { binding.icon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, iconRes)) }
            binding.icon.visibility = if (iconRes != null) View.VISIBLE else View.GONE

            binding.positionImage.applyStyle(item.position, item.header, item.firstPlanned)

            // Listeners are reassigned on every bind, so a recycled holder always reports the id
            // and status of the item it currently shows.
            binding.tertiaryButton.setOnClickListener(object: Button.OnClickListener {
                override fun onClick() {
                    itemClickListener.onStartPlace(item.item.id)
                }

            })
            binding.actionButton.setOnClickListener(object: Button.OnClickListener {
                override fun onClick() {
                    itemClickListener.onChangeStatusRequested(item.item.id, item.item.status)
                }

            })
            val address = place.address
            // Coordinates are passed as strings, and a missing address name becomes an empty
            // title.
            binding.openNavigationButton.setOnClickListener(object: Button.OnClickListener {
                override fun onClick() {
                    itemClickListener.onNavigate(
                        "${address.point.latitude}",
                        "${address.point.longitude}",
                        address.name ?: "",
                        item.item.hash
                    )                }

            })

            val highlighted = place.status == "started" || place.status == "loading"
            // There are four exclusive layouts, checked in this order: start or end row, then a
            // started or loading place, then the place buildItems marked active, then any other
            // place. Start and end rows show only a full-width navigation button.
            if (item.position == 0 || item.header){
                binding.statusImage.visibility = View.GONE
                binding.tertiaryButton.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.openNavigationButton.visibility = View.VISIBLE
                binding.openNavigationButton.setPrimaryStyle()
                binding.openNavigationButton.setText("start_navigation".translate())
                val startLayoutLp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.openNavigationButton.layoutParams = startLayoutLp
                // Only the start row at position 0 is disabled when its status is completed; the
                // end row is not disabled here.
                if (place.status == "completed" && item.position == 0){
                    binding.openNavigationButton.isEnabled = false
                }
            } else if (highlighted) {
                binding.statusImage.setup(place.status)
                binding.statusImage.visibility = View.VISIBLE
                binding.tertiaryButton.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setPrimaryStyle()
                binding.openNavigationButton.visibility = View.VISIBLE
                binding.openNavigationButton.setPrimaryStyle()
                binding.openNavigationButton.setIcon(
                    com.lanmenia.app.R.drawable.ic_solid_nav_arrow_1_left)

                val secondaryLayoutLp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.openNavigationButton.layoutParams = secondaryLayoutLp
                binding.actionButton.setText("change_status".translate())
            } else if (item.active){
                binding.statusImage.visibility = View.GONE
                binding.tertiaryButton.visibility = View.VISIBLE
                binding.tertiaryButton.setPrimaryStyle()
                binding.tertiaryButton.setText("start".translate())
                binding.actionButton.visibility = View.GONE
                binding.openNavigationButton.visibility = View.GONE
            } else {
                binding.statusImage.setup(place.status)
                binding.statusImage.visibility = View.VISIBLE
                binding.tertiaryButton.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
                binding.openNavigationButton.visibility = View.GONE
            }

            binding.root.isSelected = highlighted
            binding.title.text = place.address.name ?: ""
            // When parseTimestamp gives null, the subtitle text is set to null.
            val plannedArrivalDate = DateUtils.parseTimestamp(place.direction?.plannedArrivalAt)
            binding.subtitle.text = plannedArrivalDate?.let { DateUtils.formatDotDateTime(it)}
            // The bottom separator takes the first of two colour resources when the row is first
            // planned, active or in progress; the top separator takes it only when the row is
            // first planned. The estimation divider uses the same pair.
            val separatorColor = if (item.firstPlanned || item.active || highlighted)
                2131100547 else 2131099835
            binding.separatorBottom.backgroundTintList =
                ContextCompat.getColorStateList(binding.separatorBottom.context, separatorColor)

            binding.separatorTop.backgroundTintList =
                ContextCompat.getColorStateList(
                    binding.separatorTop.context,
                    if (item.firstPlanned) 2131100547 else 2131099835
                )

            // The start row keeps only the top separator and the end row only the bottom one. Both
            // hide the type icon whatever was set earlier.
            if (item.position == 0){
                binding.icon.visibility = View.GONE
                binding.separatorTop.visibility = View.VISIBLE
                binding.separatorBottom.visibility = View.GONE
            } else if (item.header) {
                binding.icon.visibility = View.GONE
                binding.separatorTop.visibility = View.GONE
                binding.separatorBottom.visibility = View.VISIBLE
            } else {
                binding.separatorTop.visibility = View.VISIBLE
                binding.separatorBottom.visibility = View.VISIBLE
            }

            // Start and end rows pass false, so they ignore taps. Place rows default to true and
            // report onPlaceSelected with the place id.
            if (item.clickable!!) {
                binding.root.isClickable = true
                binding.root.setOnClickListener {
                    onPlaceRootClick(itemClickListener, item, it)
                }
            } else {
                binding.root.isClickable = false
            }

        }
    }

    /**
     * buildItems fills hours with the leg distance and minutes with the leg duration. So hours
     * goes through the metre formatter and minutes through the seconds formatter.
     */
    class EstimationViewHolder(private val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseRoutePlacesAdapterItem.EstimationItem) {
            binding.apply {
                titleText.setText(item.hours.formatIntValue())
                subtitleText.setText(formatDurationSeconds(item.minutes))
                // Estimates before the first active, loading or not-started place have active true
                // and take the same colour resource as highlighted place separators.
                divider.visibility = if (item.hidden) View.GONE else View.VISIBLE
                divider.backgroundTintList =
                    ContextCompat.getColorStateList(
                        root.context,
                        if (item.active) 2131100547 else 2131099835
                    )

            }
        }
    }
}
