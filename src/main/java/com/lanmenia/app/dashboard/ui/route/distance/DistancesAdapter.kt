/*
 * Shows distance options in a RecyclerView, one row per option with title, card colour, radio
 * button and, for custom options, a numeric input field. The adapter keeps the list the activity
 * passes in and hands each item, with the click listener, to DistanceViewHolder.bind. Row and
 * radio taps set the item's isChecked and notify the listener, which rechecks the list and posts
 * it back through setItems. On custom rows a TextWatcher writes the typed text straight into the
 * item's distance, so getSelectedItem returns the edited value.
 */
package com.lanmenia.app.dashboard.ui.route.distance

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RadioInputBinding
import route.changetype.Distance as DistanceOption
import com.lanmenia.app.app.App
import app.ui.snackbar.setCheckBoxTint
import app.analytics.DecimalInputFilter
import app.analytics.getDistanceUnitLabel as distanceUnitSuffix

class DistancesAdapter : RecyclerView.Adapter<DistancesAdapter.DistanceViewHolder>() {

    private var items = ArrayList<DistanceOption>()
    /**
     * Set only by setItemsAndListener; binding a row before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun onItemClick(item: DistanceOption)
    }

    fun getSelectedItem(): DistanceOption {
        // Returns the first checked option; throws if none is checked, or if a null isChecked is
        // reached before a match.
        return items.firstOrNull { it.isChecked!! }!!
    }

    class DistanceViewHolder(private val binding: RadioInputBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each watcher writes into the one item it was built for; bind detaches it before
         * rebinding, so a recycled row does not edit an old item.
         */
        class CustomValueWatcher(private val item: DistanceOption) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The text is stored as typed, with no parsing; clearing the field stores "".
                if (editable!!.isNotEmpty()) {
                    item.distance = editable.toString()
                } else {
                    item.distance = ""
                }
            }
        }

        private var customValueWatcher: TextWatcher? = null

        /**
         * item.isCustom and item.isChecked must be non-null, or binding throws.
         */
        fun bind(item: DistanceOption, clickListener: ItemClickListener) {
            // Detaching before any setText keeps the field update in bindPriceText from firing the
            // previous item's watcher.
            customValueWatcher?.let { binding.inputField.removeTextChangedListener(it) }
            bindTitle(item.title)
            bindCardColor(item.statusColor)
            bindPriceText(item.distance, item.isCustom!!, item.isChecked!!)
            bindChecked(item.isChecked!!)
            binding.root.setOnClickListener {
                // The item is marked checked before the callback; the activity then recomputes
                // isChecked for every item by title.
                item.isChecked = true
                clickListener.onItemClick(item)
            }
            binding.radioButton.setCheckBoxTint(itemView.context)
            binding.radioButton.setOnClickListener {
                item.isChecked = true
                clickListener.onItemClick(item)
            }
            // The watcher depends on type being "custom", while field visibility depends on
            // isCustom; these are separate fields.
            if (item.type == "custom") {
               customValueWatcher = CustomValueWatcher(item).also { binding.inputField.addTextChangedListener(it) }
            }
        }

        fun bindPriceText(text: String, isCustom: Boolean, isChecked: Boolean){
            // The label may be set up to three times and the last write wins: custom and unchecked
            // with text "12" ends as "12" plus the unit suffix, custom and checked shows only the
            // suffix beside the field.
            binding.labelText.setText(text)
            if(isCustom){
                binding.labelText.setText(distanceUnitSuffix())
                if(isChecked) {
                    binding.inputField.visibility = View.VISIBLE
                    binding.labelText.setText("${distanceUnitSuffix()}")
                }else {
                    binding.inputField.visibility = View.GONE
                    binding.labelText.setText("${text}${distanceUnitSuffix()}")
                }
                // Runs while no watcher is attached, since bind adds the new one only after this
                // call.
                binding.inputField.setText(text)
                // The hint "0" shows only when the field is empty.
                if(text == ""){
                    binding.inputField.hint = "0"
                } else {
                    binding.inputField.hint = ""
                }
                binding.inputField.setSingleLine(true);
                binding.inputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED;
                binding.inputField.filters = arrayOf<InputFilter>(DecimalInputFilter(
                    3,1
                ))
            } else {
                binding.inputField.visibility = View.GONE
            }
        }
        fun bindChecked(checked: Boolean) {
            binding.radioButton.isChecked = checked
        }

        fun bindCardColor(color: Int) {
            binding.card.setCardBackgroundColor(
                App.instance.applicationContext.resources.getColor(color, null)
            )
        }
        fun bindTitle(text: String) {
            binding.subtitleText.text = text
        }
    }

    // The given list is used as is, not copied
    fun setItemsAndListener(list: List<DistanceOption>, itemClickListener: ItemClickListener) {
        // Cast, not copied: a List that is not an ArrayList throws ClassCastException.
        this.items = list as ArrayList<DistanceOption>
        this.itemClickListener = itemClickListener
        // Redraws every row, with no diffing.
        notifyDataSetChanged()
    }

    fun setItems(list: List<DistanceOption>) {
        this.items = list as ArrayList<DistanceOption>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DistanceViewHolder {
        return DistanceViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                2131558607,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DistanceViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int = items.size

    fun bindItem(holder: DistanceViewHolder, position: Int) {
        // Indexes the current list directly, so it reflects the last list passed to setItems.
        val item = items[position]
        holder.bind(item, itemClickListener)
    }
}
