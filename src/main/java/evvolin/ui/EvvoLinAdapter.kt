/*
 * Shows metric items in a RecyclerView where every row inflates the same trip_info_base layout and
 * holder. The view-type constant derived from each item's type string only chooses how the value
 * and unit are written. setItems swaps in a whole new list and redraws all rows.
 */
package evvolin.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.formatDuration
import app.analytics.inflateBinding
import app.databinding.TripInfoBaseBinding
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.dashboard.ui.evvolin.view.EvvoLinScore
import model.MetricValue as BehaviorItem

class EvvoLinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SPEED     = 1
        private const val TYPE_COUNT     = 2
        private const val TYPE_SCORE     = 3
        private const val TYPE_CONSUME   = 4
        private const val TYPE_TIME      = 5
        private const val TYPE_DISTANCE  = 6
    }

    private var items = ArrayList<BehaviorItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Any type string not listed here falls through to TYPE_SCORE, so for example "pressure" shows
     * only the raw value, with no unit.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position].type) {
            "speed"       -> TYPE_SPEED
            "count"       -> TYPE_COUNT
            "consumption" -> TYPE_CONSUME
            "time"        -> TYPE_TIME
            "distance"    -> TYPE_DISTANCE
            else          -> TYPE_SCORE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = inflateBinding(R.layout.trip_info_base, parent) as TripInfoBaseBinding
        return ScoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScoreViewHolder).bind(items[position], getItemViewType(position))
    }

    fun setItems(list: List<BehaviorItem>) {
        this.items = list as ArrayList<BehaviorItem>
        notifyDataSetChanged()
    }

    class ScoreViewHolder(private val binding: TripInfoBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BehaviorItem, viewType: Int) {
            binding.value.text = item.label

            // A value of -1 marks a missing reading. The unit field then shows "-", and the source
            // icon is left as it is.
            if (item.metric!!.value != -1f) {
                // Speed, consumption and distance rows reach the last branch, which gives value,
                // space, unit; for example 42.0 and "km" give "42.0 km".
                when (viewType) {
                    // Count rows print the uppercased unit directly followed by the truncated
                    // value; for example unit "x" and 3.7 give "X3".
                    TYPE_COUNT -> binding.unit.text = item.metric!!.unit!!.uppercase() + item.metric!!.value!!.toInt()
                    TYPE_SCORE -> binding.unit.text = item.metric!!.value.toString()
                    TYPE_TIME -> binding.unit.text = formatDuration(item.metric!!.value!!)

                    else -> binding.unit.text = "${item.metric!!.value} ${item.metric!!.unit}"
                }
                // Known sources map to their own drawables and any other non-null source to a
                // generic chart icon. A null source hides the icon.
                item.source?.let {
                    binding.icon.visibility = View.VISIBLE
                    binding.icon.setImageResource(
                        when (it) {
                            "gps"   -> R.drawable.ic_gnss
                            "can"   -> R.drawable.ic_canbus
                            "mixed" -> R.drawable.ic_switch_canbus_gnss
                            else    -> R.drawable.ic_chart_bar
                        }
                    )
                } ?: run {
                    binding.icon.visibility = View.GONE
                }
            } else {
                binding.unit.text = "-"
            }

            binding.subtitle.text = item.note
            // Visibility is set on every bind so a recycled row does not keep the note of an
            // earlier item.
            binding.subtitle.visibility =
                if (item.note.isNullOrBlank()) View.GONE else View.VISIBLE

            // The text colour comes from EvvoLinScore.getScoreColor, resolved through the
            // application's resources with no theme.
            item.score?.let { score ->
                binding.score.visibility = View.VISIBLE
                binding.score.text = score
                binding.score.setTextColor(
                    App.getInstance().resources.getColor(EvvoLinScore.getScoreColor(score), null)
                )
            } ?: run {
                binding.score.visibility = View.GONE
            }
        }

    }
}
