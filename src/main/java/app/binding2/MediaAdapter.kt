/*
 * Binds paged conversation files as image tiles for the media grid, loading each thumbnail with
 * Glide and reporting taps to the same FileClickListener that FileAdapter uses. It follows
 * FileAdapter's binding flow and URL-and-name diff rules, but shows no text and no rounded
 * corners.
 */
package app.binding2

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlaceItemBinding
import app.messaging3.ConversationFile
import com.bumptech.glide.Glide

class MediaAdapter(private val listener: FileAdapter.FileClickListener) :
    PagingDataAdapter<ConversationFile, MediaAdapter.MediaViewHolder>(MediaDiffCallback) 
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(
            PlaceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // Placeholders, which getItem returns as null, throw instead of binding.
        val image = getItem(position) ?: throw IllegalArgumentException("Required value was null.")
        holder.bind(image)
        holder.binding.root.setOnClickListener { listener.onFileClick(image) }
    }

    class MediaViewHolder(val binding: PlaceItemBinding) : RecyclerView.ViewHolder(binding.root) 
    {
        fun bind(image: ConversationFile)
        {
            // Falls back to the full URL when there is no thumbnail.
            Glide.with(binding.root.context).load(image.file.thumbUrl ?: image.file.url).into(binding.image)
        }
    }

    private object MediaDiffCallback : DiffUtil.ItemCallback<ConversationFile>() 
    {
        override fun areItemsTheSame(oldItem: ConversationFile, newItem: ConversationFile) =
            oldItem.file.url == newItem.file.url && oldItem.file.name == newItem.file.name

        override fun areContentsTheSame(oldItem: ConversationFile, newItem: ConversationFile) =
            oldItem.file.url == newItem.file.url && oldItem.file.name == newItem.file.name
    }
}
