/*
 * Fills one receipt row with the title and car number, the date formatted in the device's current
 * time zone, and the amount, total and currency name, each in its own field.
 */
package zenlatra.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DateUtils
import app.databinding.DetailBinding
import zenlatra.model.TelsaRenModel
import java.util.TimeZone

class ReceiptViewHolder(
    private val binding: DetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: TelsaRenModel) {
        // The included row is hidden on each bind, so it stays out of every receipt row, recycled
        // ones included.
        binding.includedRow.root.visibility = View.GONE

        binding.valueOne.text = model.title
        binding.labelOne.text = model.carNumber

        binding.labelThree.text = DateUtils.formatDateTimeInZone(
            model.date,
            itemView.context,
            TimeZone.getDefault()
        )
        // amount and total are printed as two separate plain integers.
        binding.valueThree.text = model.amount.toString()
        binding.valueTwo.text = model.total.toString()
        binding.labelTwo.text = model.currencyName
    }
}
