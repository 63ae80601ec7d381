package com.lanmenia.app.chat.attachment.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.app.chat.attachment.location.api.models.Spot
import app.databinding.BaseSpotBinding

/**
 * Nearby places adapter class.
 *
 * Nearby places adapter class, used to show nearby spots in a list.
 *
 */
class NearbyPlacesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Spot> = arrayListOf()
    /**
     * Every bind reads this, so setItems must run before any row is bound; otherwise the access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: OnItemClickListener
    private var showMeters: Boolean = true

    class PlaceViewHolder(val binding: BaseSpotBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Spot,
            showMeters: Boolean,
            clickListener: OnItemClickListener
        ) {
            binding.spot = item
            binding.visible = showMeters
            // Set again on every bind so a recycled row reports the spot it now shows.
            binding.root.setOnClickListener {
                clickListener.onNearbyPlaceClick(item)
            }
        }
    }

    /**
     * Keeps the listener and showMeters from the last setItems call.
     */
    fun changeItems(list: List<Spot>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only creates PlaceViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceViewHolder).bind(items[position], showMeters, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlaceViewHolder(getBinding(R.layout.base_spot, parent))

    override fun getItemCount(): Int = items.size

    /**
     * Get binding.
     *
     * @param <T> the type parameter
     * @param layoutId the layout to inflate
     * @param parent the parent view group
     * @return the binding
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getBinding(layoutId: Int, parent: ViewGroup): T =
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false) as T

    /**
     * Sets items.
     *
     * @param list the list of spots
     * @param itemClickListener the item click listener for spot
     * @param showMeters the flag that determines whether to show meters
     */
    fun setItems(list: List<Spot>, itemClickListener: OnItemClickListener, showMeters: Boolean? = true) {
        this.items = list
        // An explicit null throws NullPointerException; leaving the argument out keeps the default
        // of true.
        this.showMeters = showMeters!!
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    /**
     * Interface for item click on {@link NearbyPlacesAdapter}.
     *
     */
    interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param item the spot item
         */
        fun onNearbyPlaceClick(item: Spot)
    }
}
