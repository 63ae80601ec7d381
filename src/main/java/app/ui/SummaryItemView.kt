/*
 * Renders one SummaryItem as a tile with a translated title, the value text and an icon chosen by
 * the item's type.
 */
package app.ui

import com.lanmenia.app.R
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.cars.viewmodel.SummaryItem
import app.databinding2.ImageTextBinding
import app.strings.translate

// Custom view for summary items layout
class SummaryItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so setData can be called right after
     * the constructor.
     */
    var binding: ImageTextBinding = ImageTextBinding.inflate(
        android.view.LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Writes the three parts of a tile; the value is shown as-is, without translation.
     */
    private fun bindRow(title: String, value: String, iconRes: Int) {
        binding.titleText.text = title
        binding.subtitleText.text = value
        binding.iconImage.setImageResource(iconRes)
    }


    fun setData(data: SummaryItem) {
        // TOTAL, TRAILER and TRUCK use translated fixed titles. Any other type, which is AXES,
        // shows the item's own label with the axles icon, and that label must be non-null.
        when (data.type) {
            SummaryItem.Companion.ItemType.TOTAL -> bindRow(
                "total".translate(),
                data.value,
                R.drawable.truck_filled_white__,
            )

            SummaryItem.Companion.ItemType.TRAILER -> bindRow(
                "trailer".translate(),
                data.value,
                R.drawable.trailer_filled_white
            )

            SummaryItem.Companion.ItemType.TRUCK -> bindRow(
                "truck".translate(),
                data.value,
                R.drawable.truck_white
            )

            else -> bindRow(
                data.label!!,
                data.value,
                R.drawable.axles
            )
        }
    }

}
