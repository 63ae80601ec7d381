/*
 * Shows the values of a filled form as a list, picking one of five row layouts for each entry.
 * `submitItems` replaces the whole list, stores the click listener and redraws everything, so it
 * must be called before any image or document row is bound. `getItemViewType` decides the layout
 * from the entry's field, file and mime. `onCreateViewHolder` builds the matching holder, and
 * `onBindViewHolder` recomputes the same type to pick the cast. Image and document rows pass their
 * entry back through `OnItemClickListener`.
 */
package app.form.attachment

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TextFormatter
import app.analytics.containsAnyKeyword
import app.analytics.inflateBinding
import app.customform2.FilledFormValue
import app.databinding.ItemTextBinding
import app.databinding.LabelPairBinding
import app.databinding.MessageBinding
import app.databinding.TextImageBinding
import app.databinding.TranslatableTextBinding2
import app.fuel.model.FormItem as FormField
import app.strings.translate
import com.lanmenia.app.R
import com.lanmenia.app.database.message.Attachment
import widget.ext.setColorRes

private val FormField.ItemType.typeName get() = getTypeName()
/**
 * Treats a null text as empty, so an attachment without a mime never counts as an image.
 */
private fun containsAnyKeyword(text: String?, keywords: List<String>) = text.orEmpty().containsAnyKeyword(keywords)

class FormItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    // Starts empty, so the adapter reports zero rows until `submitItems` is called.
    private var items: ArrayList<FilledFormValue> = ArrayList()
    private val viewTypeFile = 1
    private val viewTypeImage = 2
    private val viewTypeDocument = 3
    private val viewTypeSignature = 4
    private val viewTypeTitle = 5

    // Set only by `submitItems`; binding an image or document row before that throws because the
    // lateinit is uninitialized.
    private lateinit var itemClickListener: OnItemClickListener

    fun submitItems(list: List<FilledFormValue>, itemClickListener: OnItemClickListener) {
        // The list must be an ArrayList at runtime, or this cast throws; the adapter keeps the
        // caller's instance rather than a copy.
        this.items = list as ArrayList<FilledFormValue>
        this.itemClickListener = itemClickListener
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    // Checks run in order, so the first match wins.
    override fun getItemViewType(position: Int): Int {
        val imageTypes = arrayListOf("jpg", "jpeg", "png")
        return when {
            // Any field containing "signature", in any case, becomes a signature row even if it
            // also has a file.
            items[position].field.contains("signature", ignoreCase = true) -> viewTypeSignature

            // Entries with a file become image rows when the mime matches jpg, jpeg or png, for
            // example "image/png", and document rows otherwise.
            items[position].file != null -> if (containsAnyKeyword(
                    items[position].file!!.mime,
                    imageTypes
                )
            ) viewTypeImage else viewTypeDocument


            // Only entries without a file reach this title check.
            items[position].field.contains(FormField.ItemType.ATTACHMENTS_TITLE.typeName, ignoreCase = true) -> viewTypeTitle
            else -> viewTypeFile // All other cases are considered as files
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type rule as `getItemViewType`, so each cast matches the holder
        // `onCreateViewHolder` built for that type.
        when (getItemViewType(position)) {
            viewTypeFile -> {
                val viewHolder = holder as FileViewHolder
                viewHolder.bind(items[position])
            }
            viewTypeImage -> {
                val viewHolder = holder as ImageViewHolder
                viewHolder.bind(items[position], itemClickListener)
            }
            viewTypeDocument -> {
                val viewHolder = holder as MessageAttachmentViewHolder
                viewHolder.bind(items[position], itemClickListener)
            }
            viewTypeSignature -> {
                val viewHolder = holder as SignatureViewHolder
                viewHolder.bind(items[position])
            }
            viewTypeTitle -> {
                // Title rows need no data because their text is set when the holder is created.
                holder as TitleViewHolder
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // All five layouts are inflated on each call, and only the one for `viewType` is wrapped
        // in a holder.
        val binding = inflateBinding<LabelPairBinding>(R.layout.label_pair, parent)
        val bindingImage = inflateBinding<TextImageBinding>(R.layout.text_image, parent)
        val bindingDoc = inflateBinding<MessageBinding>(R.layout.message, parent)
        val bindingSignature = inflateBinding<ItemTextBinding>(R.layout.item_text, parent)
        val bindingTitle = inflateBinding<TranslatableTextBinding2>(R.layout.translatable_text2, parent)

        return if (viewType == viewTypeImage) ImageViewHolder(bindingImage)
        else if (viewType == viewTypeDocument) MessageAttachmentViewHolder(bindingDoc)
        else if (viewType == viewTypeSignature) SignatureViewHolder(bindingSignature)
        else if (viewType == viewTypeTitle) TitleViewHolder(bindingTitle)
        else FileViewHolder(binding)
    }

    class FileViewHolder(private val binding: LabelPairBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FilledFormValue) {
            binding.secondLabel.text = item.name
            // Checkbox values are shown as translated words: "0" shows "no", and any other value
            // shows "yes".
            val value = if (item.type.contains(FormField.ItemType.CHECKBOX.typeName)) {
                translate(if (item.value.equals("0")) "no" else "yes")
            } else {
                item.value
            }
            binding.firstLabel.text = value
        }
    }

    class MessageAttachmentViewHolder(private val binding: MessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilledFormValue, clickListener: OnItemClickListener) {
            // The entry must have a file with a non-null size, or the `!!` throws.
            binding.message = Attachment.fromApiMessage(item.file!!)
            binding.time = TextFormatter.formatFileSize(item.file!!.size!!)
            binding.previewButton.setOnClickListener{ clickListener.onItemClick(item) }
            // The shared message layout's remove button is hidden, so this row only offers a
            // preview.
            binding.removeButton.isVisible = false
        }
    }

    class SignatureViewHolder(private val binding: ItemTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilledFormValue) {
            // A signature entry must have a file, because its URL is bound as the row's text.
            binding.text = item.file!!.url
            if (item.field.contains("driver", ignoreCase = true)){
                binding.textView.text = translate("user_signature")
            }
            // This runs after the driver check, so a non-blank name replaces the "user_signature"
            // label.
            if (!item.name.isNullOrBlank()) {
                binding.textView.text = item.name
            }
        }
    }

    class TitleViewHolder(private val binding: TranslatableTextBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The text is set once per holder, and rebinding never changes it.
            binding.text.setText(translate("attachment"))
            binding.text.setColorRes(2132083359)
        }

    }
    class ImageViewHolder(private val binding: TextImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilledFormValue, clickListener: OnItemClickListener) {
            binding.text = item.file!!.url
            binding.startIcon.isVisible = false
            // Only the end icon reports clicks; the start icon is hidden.
            binding.endIcon.setOnClickListener{ clickListener.onItemClick(item) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(data: FilledFormValue)
    }
}
