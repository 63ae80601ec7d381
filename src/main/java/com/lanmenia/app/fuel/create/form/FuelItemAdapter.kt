package com.lanmenia.app.fuel.create.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateRangeBinding
import app.databinding.EditTextBinding
import app.databinding.InputBinding
import app.databinding.ListItemTextBinding
import app.databinding.ListScreenBinding
import app.databinding.RadioGroupBinding
import app.databinding.SpinnerBinding
import app.databinding.SpinnerFormBinding
import app.databinding.SpinnerItemBinding

/**
 * Rows are read by position and never copied or observed here, so the list must not change without
 * notifying the adapter.
 */
class FuelItemAdapter(private val items: List<FormRow>) : RecyclerView.Adapter<FuelFormViewHolder>() {

    /**
     * Every FormRow.viewType must be one of the constants below; any other value throws
     * IllegalArgumentException when a row of that type is first shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelFormViewHolder =
        when (viewType) {

            // Parent is passed only for layout params; attach stays false because RecyclerView
            // adds the view itself.
            LABEL -> FuelFormViewHolder.LabelViewHolder(
                ListItemTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SPINNER -> FuelFormViewHolder.SpinnerViewHolder(
                SpinnerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // The holder for each type is set by this mapping, not by the constant's name.
            UNSERIALIZED_INTEGER -> FuelFormViewHolder.ReceiptFieldViewHolder(
                EditTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            INPUT -> FuelFormViewHolder.CommentViewHolder(
                InputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            SUBTYPE -> FuelFormViewHolder.SubtypeViewHolder(
                SpinnerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            TIMESTAMP -> FuelFormViewHolder.DateTimeViewHolder(
                DateRangeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            FLOAT -> FuelFormViewHolder.QuantityFieldViewHolder(
                SpinnerFormBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            RADIO_GROUP -> FuelFormViewHolder.RadioGroupViewHolder(
                RadioGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            IMAGE_PICKER -> FuelFormViewHolder.ImagePickerViewHolder(
                ListScreenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Incorrect holder type")
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * The holder was created from this same row's viewType, so bind gets the row kind it expects.
     */
    override fun onBindViewHolder(holder: FuelFormViewHolder, position: Int) {
        holder.bind(items[position])
    }

    companion object {
        // View types reported by FormRow.viewType
        const val LABEL = 0
        const val SPINNER = 1
        const val UNSERIALIZED_INTEGER = 2
        const val FLOAT = 3
        const val TIMESTAMP = 4
        const val RADIO_GROUP = 5
        const val SUBTYPE = 6
        const val INPUT = 7
        const val IMAGE_PICKER = 8
    }

}
