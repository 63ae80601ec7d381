/*
 * Binds the receipt list given at construction to RecyclerView rows, creating a DetailBinding for
 * each holder and passing each position's model to ReceiptViewHolder.bind.
 */
package zenlatra.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailBinding
import zenlatra.model.TelsaRenModel

class ReceiptAdapter(
    private val receipts: List<TelsaRenModel>
) : RecyclerView.Adapter<ReceiptViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptViewHolder(binding)
    }

    override fun getItemCount(): Int = receipts.size

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        holder.bind(receipts[position])
    }
}
