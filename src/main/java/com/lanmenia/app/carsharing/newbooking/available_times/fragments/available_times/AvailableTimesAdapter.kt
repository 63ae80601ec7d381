/*
 * Binds a fixed list of availability slots to card rows. Each card shows the slot's formatted date
 * range, and the slot's availability string sets its text style, background colour and enabled
 * state. A click passes the bound slot back to the caller through the supplied lambda.
 */
package com.lanmenia.app.carsharing.newbooking.available_times.fragments.available_times

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import carsharing3.AvailabilitySlot
import com.lanmenia.app.R
import app.databinding.CardTextBinding
import app.analytics.formatDateRange
import widget.ext.setColorRes

class AvailableTimesAdapter(
    private val list: List<AvailabilitySlot>,
    private val onClickListener: (slot: AvailabilitySlot) -> Unit
) : RecyclerView.Adapter<AvailableTimesAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val slot = list[position]
        holder.binding.apply {
            tvTime.text = slot.formatDateRange()

            // Only the exact string "available" counts as bookable; any other value, null
            // included, takes the disabled branch. Both branches set every property because view
            // holders are recycled and would otherwise keep the previous row's look.
            if (slot.availability == "available") {
                tvTime.setColorRes(R.style.AvailableTimeText)

                cardView.setCardBackgroundColor(
                    holder
                        .binding
                        .tvTime
                        .context
                        .resources
                        .getColor(R.color.white, holder.binding.tvTime.context.theme))

                cardView.isEnabled = true
            } else {
                tvTime.setColorRes(R.style.UnavailableTimeText)
                cardView.setCardBackgroundColor(holder
                    .binding
                    .tvTime
                    .context
                    .resources
                    .getColor(R.color.list_background, holder.binding.tvTime.context.theme))

                cardView.isEnabled = false
            }

            // The listener is set on every bind so it captures this row's slot. A disabled card
            // doesn't perform clicks, so only available slots reach the callback.
            cardView.setOnClickListener {
                onClickListener(slot)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    class ViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.root)
}
