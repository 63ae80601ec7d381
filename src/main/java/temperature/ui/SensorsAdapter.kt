/*
 * Shows a list of Temperature rows in a RecyclerView, with each row inflated from a three-label
 * data-binding layout. setItems replaces the whole list and redraws every row. updateItem changes
 * one row in place by matching its sensorId, so rows must already be loaded before single updates
 * can land. The holder writes the title, time and reading into the third, first and second labels.
 */
package temperature.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding.ThreeLabelRowBase

class SensorsAdapter() :
    RecyclerView.Adapter<SensorsAdapter.ViewHolder>() {


    private var items = ArrayList<Temperature>()
    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Temperature>) {
        // The given list object itself is kept, so this adapter and the caller share the same
        // list.
        this.items = items as ArrayList<Temperature>
        notifyDataSetChanged()
    }

    fun updateItem(item: Temperature) {
        // Only the first row with the same sensorId is changed, mutated in place; with no match,
        // nothing happens.
        items.firstOrNull { thisItem -> thisItem.sensorId == item.sensorId }
            ?.let { temperature ->
                temperature.updateFrom(item)
                notifyItemChanged(items.indexOf(temperature))
            }
    }

    //Inflate row view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = DataBindingUtil.inflate<ThreeLabelRowBase>(
            LayoutInflater.from(parent.context),
            R.layout.three_label_row_base, parent, false
        )
        return ViewHolder(view)
    }

    //Bind item with view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    //Populate item data with view
    private fun bindItem(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    //ViewHolder gives access to inflated xml
    class ViewHolder(private val binding: ThreeLabelRowBase) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: Temperature) {
            binding.thirdLabel.text = item.sensorTitle
            binding.firstLabel.text = item.dateFormatted
            binding.secondLabel.text = item.temperatureFormatted

        }
    }
}
