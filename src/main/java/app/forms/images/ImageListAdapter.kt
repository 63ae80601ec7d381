/*
 * Shows a fixed list of ImageItem cards. Each holder picks its views from the item's status: a
 * spinner while loading, the image fetched by Glide on success, or an error icon that makes the
 * whole card clickable. Clicks go to callbacks that default to doing nothing. The remove and error
 * callbacks receive the position, and image taps receive the item itself.
 */
package app.forms.images

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.databinding2.CardIconBinding
import com.bumptech.glide.Glide

class ImageListAdapter(private val images: List<ImageItem>,
                       private val removable: Boolean,
                       private val onItemClick: (ImageItem) -> Unit = {},
                       private val onItemRemoved: (Int) -> Unit = {},
                       private val onItemErrorClick: (Int) -> Unit = {} ) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int = images.size



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = CardIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ImageViewHolder(private val binding: CardIconBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = images[position]
            binding.ivError.setImageResource(R.drawable.ic_close_24)

            // The delete button shows only when the list is removable. Its listener captures the
            // position at bind time, so onItemRemoved gets the index the card had when it was last
            // bound.
            binding.ivDelete.visibility = if (removable) {
                binding.ivDelete.setOnClickListener {
                    onItemRemoved(position)
                }
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.image.setOnClickListener {
                onItemClick(item)
            }

            // Every branch sets all three views and the root listener, because a recycled holder
            // keeps whatever an earlier item left. The empty root listeners replace an error
            // card's listener.
            when (item.status) {
                is ImageItem.ImageStatus.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    binding.ivError.visibility = View.GONE
                    binding.image.visibility = View.GONE
                    binding.topIcon.setImageResource(R.drawable.ic_location_24)
                    // disable click on the whole card
                    binding.root.setOnClickListener {}
                }
                is ImageItem.ImageStatus.Success -> {
                    binding.progress.visibility = View.GONE
                    binding.ivError.visibility = View.GONE
                    binding.image.visibility = View.VISIBLE
                    binding.topIcon.setImageResource(R.drawable.ic_check_circle_27)
                    // disable click on the whole card
                    binding.root.setOnClickListener {}
                    // The image loads from the url alone, so the file path and file name play no
                    // part in what is shown.
                    Glide.with(itemView.context).load(images[position].url).into(binding.image)
                }
                is ImageItem.ImageStatus.Error -> {
                    binding.progress.visibility = View.GONE
                    binding.ivError.visibility = View.VISIBLE
                    binding.image.visibility = View.GONE
                    binding.topIcon.setImageResource(R.drawable.ic_location_24)
                    // enable click on the whole card
                    binding.root.setOnClickListener {
                        // Only error cards forward root taps, passing the bound position: tapping
                        // the third card while it is in error calls onItemErrorClick(2).
                        onItemErrorClick(position)
                    }
                }
            }
        }
    }
}
