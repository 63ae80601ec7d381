/*
 * Binds paged conversation files into card rows that show the name, extension, size and upload
 * date, plus either an image thumbnail or a generic file icon. onBindViewHolder hands each item to
 * FileViewHolder.bind and attaches a click that reports the item to the FileClickListener.
 * FileDiffCallback lets the paging adapter match items by URL and name. MediaAdapter also uses the
 * listener interface declared here.
 */
package app.binding2

import androidx.paging.PagingDataAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.DateUtils
import app.analytics.TextFormatter
import app.analytics.isImageFile
import app.databinding.ItemCardBinding
import app.messaging3.ConversationFile
import app.strings.translate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FileAdapter(private val listener: FileClickListener) :
    PagingDataAdapter<ConversationFile, FileAdapter.FileViewHolder>(FileDiffCallback) 
{
    interface FileClickListener { fun onFileClick(image: ConversationFile) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(
            ItemCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // getItem returns null for paging placeholders; such a position throws
        // IllegalArgumentException instead of binding.
        val image = getItem(position) ?: throw IllegalArgumentException("Required value was null.")
        holder.bind(image)
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        holder.binding.root.setOnClickListener { listener.onFileClick(image) }
    }

    class FileViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) 
    {
        fun bind(image: ConversationFile)
        {
            val file = image.file
            val name = file.name
            // Keeps the text after the last dot, together with the dot: "report.final.pdf" gives
            // ".pdf". A name without a dot, or a null name, gives null.
            val extension = name?.takeIf { it.contains('.') }?.substringAfterLast('.')?.let { ".$it" }
            // Shows the name with the extension text removed, so the example gives "report.final".
            // With a null extension nothing is removed, and a null name shows as empty.
            binding.valueView.text = name.orEmpty().replace(extension.orEmpty(), "")

            // A null size leaves the label empty; the size is narrowed to Int before it is
            // formatted.
            binding.labelView.text = file.size?.let { TextFormatter.formatFileSize(it.toInt()) } ?: ""
            // A null mime counts as not an image.
            val isImage = file.mime?.let { isImageFile(it) } == true
            if (isImage)
            {
                // Prefers the thumbnail URL and falls back to the full URL, with a corner radius
                // of 15 pixels.
                Glide.with(binding.root.context).load(file.thumbUrl ?: file.url).apply(RequestOptions.bitmapTransform(RoundedCorners(15))).into(binding.actionIcon)

                binding.detailView.text = extension ?: translate("image")
                binding.file.visibility = View.GONE
                binding.actionIcon.visibility = View.VISIBLE
            }
            else 
            {
                binding.detailView.text = extension ?: translate("file")
                binding.file.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the file
                // icon is shown.
                binding.actionIcon.visibility = View.INVISIBLE
            }

            // The parsed value is divided by 1000 before it is formatted as seconds, so
            // 1700000000123 becomes 1700000000. A date that does not parse leaves the title empty.
            binding.titleView.text = DateUtils.parseIsoDateTime(file.createdAt)
                ?.let {
                    DateUtils.formatDotDateFromSeconds(it.toLong() / 1000)
                } ?: ""
        }
    }

    /**
     * Both checks compare only URL and name. A file whose other fields change is therefore treated
     * as the same, unchanged row and is not rebound.
     */
    private object FileDiffCallback : DiffUtil.ItemCallback<ConversationFile>() 
    {
        override fun areItemsTheSame(oldItem: ConversationFile, newItem: ConversationFile) =
            oldItem.file.url == newItem.file.url && oldItem.file.name == newItem.file.name

        override fun areContentsTheSame(oldItem: ConversationFile, newItem: ConversationFile) =
            oldItem.file.url == newItem.file.url && oldItem.file.name == newItem.file.name
    }
}
