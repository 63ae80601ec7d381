/*
 * Lists a route's editable fields as clickable, clearable spinners and reports taps and clears to
 * one FieldActionListener. updateItems must run before binding, because binding reads the lateinit
 * listener. updateItems keeps the given list itself, so updateFieldText changes the caller's
 * RouteField objects and redraws only the changed row.
 */
package com.lanmenia.app.dashboard.ui.route.changetype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import com.lanmenia.ui.Spinner
import app.dashboard.model.RouteField
import app.strings.translate
import app.databinding2.SpinnerBaseBinding
import java.util.ArrayList

class RouteFieldAdapter : RecyclerView.Adapter<RouteFieldAdapter.FieldViewHolder>() {

    /**
     * The save button reads this as the values to submit; only updateItems replaces it.
     */
    var items: ArrayList<RouteField> = ArrayList()
        private set
    private lateinit var itemClickListener: FieldActionListener

    fun updateItems(items: List<RouteField>, itemClickListener: FieldActionListener) {
        this.items = items as ArrayList<RouteField>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }

    fun updateFieldText(fieldName: String, text: String) {
        // stays -1 when no field has the given name
        var position = -1

        // Only the first field with the name is changed. Example: with names from, to and purpose,
        // fieldName "to" sets items[1].value and redraws row 1.
        for (i in 0 until items.size) {
            if (items.get(i).fieldName == fieldName) {
                items.get(i).value = text
                position = i
                break
            }
        }

        notifyItemChanged(position)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteFieldAdapter.FieldViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: SpinnerBaseBinding = DataBindingUtil.inflate(layoutInflater, R.layout.spinner_base, parent, false)
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RouteFieldAdapter.FieldViewHolder, position: Int) {
        bindItem(holder, position)
    }


    fun bindItem(holder: FieldViewHolder, position: Int) {
        val item = items.get(position)
        holder.bind(item, itemClickListener)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class FieldViewHolder(private val binding: SpinnerBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on every bind, so the spinner's callbacks are replaced with ones for this
         * item. Both hint arguments are the translated field name, and an empty value shows that
         * hint and hides the dropdown icon.
         */
        fun bind(item: RouteField, clickListener: FieldActionListener) {

            val spinner = binding.spinner

            spinner.setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)

            val itemText = item.value

            spinner.setHintText(translate(item.fieldName), translate(item.fieldName))
            if (itemText.length > 0) {
                spinner.setSelectedText(itemText)
            } else {

                spinner.hideDropDownIcon(true)

            }

            spinner.onSpinnerClick = {

                dispatchFieldClicked(clickListener, item)
            }

            spinner.onSpinnerClean = {

                dispatchFieldCleared(clickListener, item)

            }

        }

        private fun dispatchFieldClicked(clickListener: FieldActionListener, item: RouteField) {
            clickListener.onFieldClicked(item)
        }

        private fun dispatchFieldCleared(clickListener: FieldActionListener, item: RouteField) {
            clickListener.onFieldCleared(item)
        }

    }

    interface FieldActionListener {
        fun onFieldCleared(field: RouteField)
        fun onFieldClicked(field: RouteField)
    }

}
