/*
 * Shows a form's fields and its file and image attachments as rows of one RecyclerView list, one
 * row per FormItem. Each item's type picks a view type in getItemViewType. onCreateViewHolder
 * wraps the matching layout in a holder, and onBindViewHolder hands the item to that holder and
 * records the holder in the holders map by adapter position. Input rows write user changes
 * straight into the bound item's answer, and each holder's getValue builds FilledFormValue results
 * from the row's current state. addItem, removeItem and removeAttachments keep one title row just
 * before the attachments and drop it once none remain.
 */
package app.form.attachment

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.analytics.TextFormatter
import app.analytics.createFieldItem
import app.analytics.createFileAttachmentItem
import app.analytics.inflateBinding
import app.analytics.setTopMargin
import app.customform2.FilledFormValue
import app.databinding.CheckboxRowBinding
import app.databinding.EditFieldBinding
import app.databinding.EmptyLayoutBinding
import app.databinding.InfoRowBinding4
import app.databinding.MessageBinding
import app.databinding.SpinnerFieldBinding
import app.databinding.SpinnerRowBase
import app.databinding.TextImageBinding
import app.databinding.TranslatableTextBinding2
import app.fuel.model.FormItem
import app.fuel.model.ItemValue
import app.strings.translate
import app.ui.snackbar.setCheckBoxTint
import com.lanmenia.ui.Spinner

/**
 * Adapter for showing fields with attachments.
 * For example user can select files and images.
 */
class AttachmentsAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The backing list. setItems replaces it with the caller's own list object, so adds and
     * removes made here also show in that list.
     */
    private var items = arrayListOf<FormItem>()
    /**
     * lateinit: reading it before setItems throws UninitializedPropertyAccessException, which
     * happens if a client, file or image row is bound first.
     */
    private lateinit var itemClickListener: AttachmentClickListener

    /**
     * Holders keyed by the adapter position they had when bound. onBindViewHolder fills the map,
     * and removeImageHolder and removeFileHolder trim it; a later bind at the same position
     * replaces the entry.
     */
    val holders = hashMapOf<Int, RecyclerView.ViewHolder>()

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder. They must
     * stay distinct, since onCreateViewHolder picks the holder class from the id alone.
     */
    private val spinnerViewType = 1
    private val textViewType = 2
    private val multipleSelectViewType = 3
    private val checkboxViewType = 4
    private val checkboxRowViewType = 5
    private val fileViewType = 6
    private val clientViewType = 7
    private val imageViewType = 8
    private val signatureViewType = 9
    private val attachmentTitleViewType = 10

    fun getHolderHashMap(): HashMap<Int, RecyclerView.ViewHolder> {
        return holders
    }

    /**
     * True when the list holds at least one FILE or IMAGE item. It scans a copy of the list, so
     * the result reflects the list at the moment of the call.
     */
    private fun isAttachmentsAdded(): Boolean {
        var count = 0
        items.toTypedArray().forEach {
            if (it.type == FormItem.ItemType.FILE || it.type == FormItem.ItemType.IMAGE) {
                count++
            }
        }

        return count > 0
    }

    /**
     * A title row carries only its type; AttachmentTitleHolder shows a fixed text for it and reads
     * no other field.
     */
    private fun createAttachmentsTitleItem(): FormItem {
        return FormItem(
            type = FormItem.ItemType.ATTACHMENTS_TITLE
        )
    }

    /**
     * The title is added only when no attachment is present yet, so it lands right before the
     * first one. Example: with 3 rows and no attachment, the title goes to index 3 and the item to
     * 4, announced as range (3, 2); the next attachment goes to index 5 with range (5, 1).
     */
    fun addItem(item: FormItem) {
        // add item to end of the list
        val lastIndex = items.size
        if (isAttachmentsAdded()) {
            items.add(item)
            this.notifyItemRangeInserted(lastIndex, 1)
        } else {
            items.add(createAttachmentsTitleItem())
            items.add(item)
            this.notifyItemRangeInserted(lastIndex, 2)
        }
    }

    /**
     * Records where the first FILE or IMAGE item sits before removing them, since indexOf cannot
     * find it afterwards. With no attachments, firstOrNull gives null, indexOf returns -1 and
     * nothing changes. Otherwise the removal is announced as a block starting at that index, then
     * the title row goes and notifyDataSetChanged rebinds every row.
     */
    fun removeAttachments() {
        val attachments = items.filter { it.type == FormItem.ItemType.FILE || it.type == FormItem.ItemType.IMAGE }
        val startIndex = items.indexOf(attachments.firstOrNull())
        items.removeAll(attachments)
        if (startIndex != -1) {
            this.notifyItemRangeRemoved(startIndex, attachments.size)
            // Every attachment was just removed, so this check is true and the title row is
            // dropped. That row must be present: indexOf of a missing item is -1, and removeAt(-1)
            // throws.
            if (!isAttachmentsAdded()) {
                items.removeAt(items.indexOf(items.find { it.type == FormItem.ItemType.ATTACHMENTS_TITLE }))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The item must be in the list; otherwise indexOf gives -1 and removeAt(-1) throws
     * IndexOutOfBoundsException. When the removed item was the last attachment, the title row is
     * dropped too, and notifyDataSetChanged then redraws all rows.
     */
    fun removeItem(item: FormItem) {
        val index = items.indexOf(item)
        items.removeAt(index)
        notifyItemChanged(index)
        if (!isAttachmentsAdded()) {
            items.removeAt(items.indexOf(items.find { it.type == FormItem.ItemType.ATTACHMENTS_TITLE }))
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any item type not listed here falls back to the text input row. FILE and IMAGE get their own
     * ids, which onCreateViewHolder turns into ImageHolder and FileHolder respectively.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            FormItem.ItemType.SPINNER -> spinnerViewType
            FormItem.ItemType.MULTIPLE_SELECT -> multipleSelectViewType
            FormItem.ItemType.CHECKBOX -> checkboxRowViewType
            FormItem.ItemType.CLIENT -> clientViewType
            FormItem.ItemType.FILE -> fileViewType
            FormItem.ItemType.IMAGE -> imageViewType
            FormItem.ItemType.SIGNATURE -> signatureViewType
            FormItem.ItemType.ATTACHMENTS_TITLE -> attachmentTitleViewType
            else -> textViewType
        }
    }

    /**
     * Drops the map entry whose value is this exact holder. If several keys point to it, the last
     * one visited wins, and -1 marks no match. Entries for other positions are left untouched.
     */
    fun removeImageHolder(holder: ImageHolder?) {
        val hashMap = getHolderHashMap()
        var keyToRemove = -1
        for ((first, second) in hashMap) {
            if (second == holder) {
                keyToRemove = first
            }
        }
        if (keyToRemove != -1) {
            holders.remove(keyToRemove)
        }
    }

    /**
     * Same lookup for a FileHolder. The map stores only non-null holders, so a null argument
     * matches nothing and removes nothing.
     */
    fun removeFileHolder(holder: FileHolder?) {
        val hashMap = getHolderHashMap()
        var keyToRemove = -1
        for ((first, second) in hashMap) {
            if (second == holder) {
                keyToRemove = first
            }
        }
        if (keyToRemove != -1) {
            holders.remove(keyToRemove)
        }
    }

    /**
     * The list must be an ArrayList at runtime, or the cast throws ClassCastException; the adapter
     * keeps that same object rather than a copy. The listener stored here goes to client, file and
     * image rows on each bind.
     */
    fun setItems(list: List<FormItem>, itemClickListener: AttachmentClickListener) {
        items = list as ArrayList<FormItem>
        this.itemClickListener = itemClickListener
        this.notifyDataSetChanged()
    }

    /**
     * Writes a picked client into the first CLIENT row; a list with no such row gives index -1,
     * and items[-1] throws. The name and id go into itemValue, which ClientSpinnerHolder shows and
     * returns, and into the answer, created here when missing; id 42 gives value "42". The payload
     * is passed on, but only the two-argument onBindViewHolder is overridden, so the row rebinds
     * in full.
     */
    fun setClient(name: String, id: Int) {
        val clientTypeIndex = items.indexOfFirst { it.type == FormItem.ItemType.CLIENT }
        items[clientTypeIndex].also {
            it.itemValue = ItemValue(name, id)
            if (it.answer == null) {
                it.answer = FilledFormValue()
            }
            it.answer?.apply {
                value = id.toString()
                this.name = name
            }
        }
        notifyItemChanged(clientTypeIndex, items[clientTypeIndex])
    }

    /**
     * Each branch casts to the holder built for the same view type and records it under its
     * adapter position. All branches but the signature and title bind the item. Input and
     * attachment rows are marked not recyclable, so a holder and the listeners on its views stay
     * with one row; title and signature rows stay recyclable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == spinnerViewType) {
            (holder as SpinnerHolder).setItem(items[position])
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == textViewType) {
            (holder as TextInputHolder).setItem(items[position])
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == multipleSelectViewType) {
            (holder as MultipleSelectHolder).setItem(items[position])
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == checkboxRowViewType) {
            (holder as CheckboxHolder).setItem(items[position])
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == clientViewType) {
            (holder as ClientSpinnerHolder).setItem(items[position], itemClickListener)
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == fileViewType) {
            (holder as ImageHolder).setItem(items[position], itemClickListener)
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == imageViewType) {
            (holder as FileHolder).setItem(items[position], itemClickListener)
            holder.setIsRecyclable(false)
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == signatureViewType) {
            // Signature rows show nothing. The cast only checks the holder's type before it is
            // recorded in the map.
            holder as SignatureHolder
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        } else if (getItemViewType(position) == attachmentTitleViewType) {
            (holder as AttachmentTitleHolder).bind("attachment")
            getHolderHashMap()[holder.adapterPosition] = holder as RecyclerView.ViewHolder
        }
    }

    /**
     * Inflates all nine layouts on each call, then returns the holder for viewType; textViewType
     * and any unknown id yield a TextInputHolder. fileViewType wraps the message layout in an
     * ImageHolder, and imageViewType wraps text_image in a FileHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val spinnerHolder = inflateBinding<SpinnerFieldBinding>(R.layout.spinner_field, parent)
        val holder = inflateBinding<EditFieldBinding>(R.layout.edit_field, parent)
        val multipleSelectHolder = inflateBinding<InfoRowBinding4>(R.layout.info_row4, parent)
        val checkBoxHolder = inflateBinding<CheckboxRowBinding>(R.layout.checkbox_row, parent)
        val clientHolder = inflateBinding<SpinnerRowBase>(R.layout.spinner_row_base, parent)
        val fileHolder = inflateBinding<MessageBinding>(R.layout.message, parent)
        val imageHolder = inflateBinding<TextImageBinding>(R.layout.text_image, parent)
        val signatureHolder = inflateBinding<EmptyLayoutBinding>(R.layout.empty_layout, parent)
        val attachmentTitleHolder = inflateBinding<TranslatableTextBinding2>(R.layout.translatable_text2, parent)
        return when (viewType) {
            spinnerViewType -> SpinnerHolder(spinnerHolder)
            multipleSelectViewType -> MultipleSelectHolder(multipleSelectHolder)
            checkboxRowViewType -> CheckboxHolder(checkBoxHolder)
            clientViewType -> ClientSpinnerHolder(clientHolder)
            fileViewType -> ImageHolder(fileHolder)
            imageViewType -> FileHolder(imageHolder)
            signatureViewType -> SignatureHolder(signatureHolder)
            attachmentTitleViewType -> AttachmentTitleHolder(attachmentTitleHolder)
            else -> TextInputHolder(holder)
        }
    }

    /**
     * Single-choice field: a label, an optional description and a dropdown of the field's option
     * names.
     */
    class SpinnerHolder(private val binding: SpinnerFieldBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds an empty FormItem until setItem runs, so getValue called before that reads this
         * placeholder.
         */
        private var item: FormItem = FormItem()

        /**
         * fieldDef must be non-null, or the !! throws. When options are null or empty, the
         * dropdown is left unset. A saved non-blank answer is shown as the selected text, and each
         * later pick goes to answer.value only if the item already has an answer object; nothing
         * here creates one.
         */
        fun bindItem(item: FormItem) {
            binding.labelView.text = item.fieldDef!!.name
            binding.descriptionView.text = item.fieldDef!!.description
            binding.descriptionView.isVisible = !item.fieldDef!!.description.isNullOrEmpty()

            if (item.fieldDef?.options != null && item.fieldDef?.options!!.isNotEmpty()) {
                val adapterSpinner: MutableList<String> = mutableListOf()
                for (i in 0 until item.fieldDef!!.options!!.size) {
                    adapterSpinner.add(item.fieldDef!!.options!![i].name)
                }

                binding.spinner.setSpinnerType(Spinner.SpinnerType.DROPDOWN)
                binding.spinner.options = adapterSpinner

                if (item.answer != null) {
                    if (item.answer?.value.isNullOrBlank().not()) {
                        binding.spinner.setSelectedText(item.answer?.value.orEmpty())
                    }
                }
                binding.spinner.onSelectListener = { selectedOption ->
                    onSelect(item, selectedOption)
                }
                binding.spinner.showHint(false)
            }
        }

        private fun onSelect(item: FormItem, selectedOption: String) {
            item.answer?.apply {
                value = selectedOption
            }
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Uses the spinner's current selection, not answer.value, so the result matches what the
         * view shows.
         */
        fun getValue(): FilledFormValue {
            return createFieldItem(this, item, binding.spinner.selected)
        }

        fun setItem(item: FormItem) {
            this.item = item
            bindItem(item)
        }
    }

    /**
     * Text field row: a label plus an input whose edits are copied into the item's answer as they
     * happen.
     */
    class TextInputHolder(private val binding: EditFieldBinding) : RecyclerView.ViewHolder(binding.root) {
        
        private var item: FormItem = FormItem()

        /**
         * The saved answer is put in before onTextChanged is attached, so loading it does not
         * write back to the item. If the item has no answer object, edits are not stored anywhere.
         */
        fun bindItem(item: FormItem) {
            binding.labelView.text = item.fieldDef!!.name
            binding.inputField.showDefaultNumber = false
            if (item.answer != null) {
                if (item.answer?.value.isNullOrBlank().not()) {
                    binding.inputField.setTextSilently(item.answer?.value.orEmpty(), true)
                }
            }
            binding.inputField.onTextChanged = { value ->
                onTextChanged(item, value)
            }
            binding.inputField.setShowIndicator(false)
        }

        private fun onTextChanged(item: FormItem, value: String) {
            item.answer?.apply {
                this.value = value
            }
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Reads the field's text at the moment of the call.
         */
        fun getValue(): FilledFormValue {
            return createFieldItem(this, item, binding.inputField.text)
        }

        fun setItem(item: FormItem) {
            this.item = item
            bindItem(item)
        }
    }

    /**
     * Multi-choice field: one AppCompatCheckBox per option is built in code and added to
     * rowLayout, and the checked texts are cached in selectedValues.
     */
    class MultipleSelectHolder(private val binding: InfoRowBinding4) : RecyclerView.ViewHolder(binding.root) {

        private var item: FormItem = FormItem()
        /**
         * Texts of the checked boxes, rebuilt by updateSelection after binding and after each
         * toggle. getValue reads only this list.
         */
        private var selectedValues = arrayListOf<String>()

        /**
         * fieldDef and its options must be non-null. Each box's checked state is restored before
         * its listener is attached, so loading a saved answer does not append to it again.
         */
        fun bindItem(item: FormItem) {
            binding.valueText.text = item.fieldDef!!.name
            binding.titleText.text = item.fieldDef!!.description
            binding.titleText.isVisible = !item.fieldDef!!.description.isNullOrEmpty()
            for (i in 0 until item.fieldDef!!.options!!.size) {
                val option = item.fieldDef!!.options!![i]
                val checkBox = AppCompatCheckBox(binding.root.context)
                checkBox.setCheckBoxTint(binding.root.context)
                checkBox.text = option.name
                checkBox.id = option.id.toInt()
                checkBox.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                checkBox.setTopMargin(12)
                if (item.answer != null) {
                    // A match needs the start of the text, a comma or a semicolon on each side of
                    // the escaped name, ignoring case. With answer ",Red;,Blue;", the option
                    // "Blue" is checked, while "Blu" is not, because an "e" follows it.
                    if (item.answer?.value.isNullOrBlank().not()) {
                        // A saved answer holds the bare name, and one set here ",name;" segments.
                        checkBox.isChecked = Regex("(^|[,;])${Regex.escape(option.name)}($|[,;])", RegexOption.IGNORE_CASE).containsMatchIn(item.answer?.value!!)
                    }
                }
                TextViewCompat.setTextAppearance(checkBox, 2132083350)
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    onOptionCheckedChanged(item, checkBox, this, isChecked)
                }
                binding.rowLayout.addView(checkBox)
            }
            updateSelection()
        }

        /**
         * Checking appends ",name;" to the answer and unchecking removes that exact segment.
         * Example: from an empty answer, check Red to get ",Red;", check Blue to get
         * ",Red;,Blue;", then uncheck Red to leave ",Blue;". With no answer object nothing is
         * stored, but selectedValues still updates.
         */
        private fun onOptionCheckedChanged(item: FormItem, checkBox: AppCompatCheckBox, holder: MultipleSelectHolder, isChecked: Boolean) {
            if (isChecked) {
                item.answer?.apply {
                    val valuesFiled = StringBuilder()
                    if (item.answer?.value.isNullOrBlank().not()) {
                        valuesFiled.append(item.answer?.value.orEmpty())
                    }
                    value = valuesFiled.append(",")
                        .append(checkBox.text as String)
                        .append(";")
                        .toString()
                }
            } else {
                item.answer?.apply {
                    value = value!!.replace(",${checkBox.text as String};", "")
                }
            }
            holder.updateSelection()
        }

        /**
         * Casts every child of rowLayout to CheckBox, so rowLayout must hold only CheckBox
         * children, or the cast throws.
         */
        private fun updateSelection() {
            val childCount = binding.rowLayout.childCount
            val values = arrayListOf<String>()
            for (i in 0 until childCount) {
                if ((binding.rowLayout.getChildAt(i) as CheckBox).isChecked) {
                    values.add((binding.rowLayout.getChildAt(i) as CheckBox).text.toString())
                }
            }
            selectedValues = values
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Builds one FilledFormValue per checked text, in rowLayout order; with nothing checked
         * the list is empty.
         */
        fun getValue(): List<FilledFormValue> {
            val items = arrayListOf<FilledFormValue>()
            selectedValues.forEach { 
                items.add(createFieldItem(this, item, it))
            }
            return items
        }

        fun setItem(item: FormItem) {
            this.item = item
            bindItem(item)
        }
    }

    /**
     * Two-box row where, after any click, exactly one box is checked: the first stands for value 0
     * and the second for 1.
     */
    class CheckboxHolder(private val binding: CheckboxRowBinding) : RecyclerView.ViewHolder(binding.root) {
        
        private var item: FormItem = FormItem()
        /**
         * -1 means no choice yet. bindItem sets it from a saved answer, and the click handlers set
         * 0 or 1.
         */
        private var checkedValue = -1

        /**
         * Listeners react only to clicks, so checking boxes below to restore the answer stores
         * nothing. A non-blank answer that is not a whole number makes toInt throw
         * NumberFormatException. Any number other than 0 or 1 is kept in checkedValue but checks
         * neither box.
         */
        fun bindItem(item: FormItem) {
            binding.labelText.text = item.fieldDef!!.name

            binding.checkBoxFirst.setOnClickListener { onFirstCheckClick(this, item, it) }
            binding.checkBoxSecond.setOnClickListener { onSecondCheckClick(this, item, it) }

            if (item.answer != null) {
                val value = item.answer?.value.orEmpty()
                if (value.isNullOrBlank().not()) {
                    checkedValue = value.toInt()
                    if (item.answer?.value == "0") {
                        binding.checkBoxFirst.isChecked = true
                    } else if (item.answer?.value == "1") {
                        binding.checkBoxSecond.isChecked = true
                    }
                }
            }
        }

        /**
         * Example: clicking an unchecked first box checks it, unchecks the second and stores "0".
         * Clicking it again unchecks it, checks the second and stores "1".
         */
        private fun onFirstCheckClick(holder: CheckboxHolder, item: FormItem, view: View) {
            // Keep the second box opposite to the first
            holder.binding.checkBoxSecond.isChecked = holder.binding.checkBoxFirst.isChecked.not()
            // Set value
            holder.checkedValue = if (holder.binding.checkBoxFirst.isChecked.not()) 1 else 0
            item.answer?.apply {
                value = holder.checkedValue.toString()
            }
        }

        /**
         * Mirror of onFirstCheckClick: a checked second box stores "1", while an unchecked one
         * checks the first box and stores "0".
         */
        private fun onSecondCheckClick(holder: CheckboxHolder, item: FormItem, view: View) {
            // Keep the first box opposite to the second
            holder.binding.checkBoxFirst.isChecked = holder.binding.checkBoxSecond.isChecked.not()
            // Set value
            holder.checkedValue = if (holder.binding.checkBoxSecond.isChecked) 1 else 0
            item.answer?.apply {
                value = holder.checkedValue.toString()
            }
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Before any choice, checkedValue is -1, so the null branch is taken and the !! throws
         * NullPointerException. A row needs a saved answer or a click before getValue is called.
         */
        fun getValue(): FilledFormValue {
            return createFieldItem(this, item, if(checkedValue == -1) {
                null
            } else {
                checkedValue.toString()
            }!!)
        }

        fun setItem(item: FormItem) {
            this.item = item
            bindItem(item)
        }
    }

    /**
     * Row built for IMAGE items: shows the attachment url. The end icon asks the listener to
     * remove the item, and the start icon passes the item and this holder to onFileSelected.
     */
    class FileHolder(private val binding: TextImageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item: FormItem = FormItem()
        /**
         * Set to this holder in setItem and handed to the listener, as the type removeFileHolder
         * takes; it stays null until setItem runs.
         */
        private var selfHolder: FileHolder? = null

        fun bindItem(item: FormItem, clickListener: AttachmentClickListener) {
            binding.setText(item.attachment!!.url)
            binding.endIcon.setOnClickListener { onRemoveClick(clickListener, item, it) }
            binding.startIcon.setOnClickListener { onFileClick(clickListener, item, this, it) }
        }

        private fun onRemoveClick(clickListener: AttachmentClickListener, item: FormItem, view: View) {
            clickListener.onRemoveItem(item)
        }

        private fun onFileClick(clickListener: AttachmentClickListener, item: FormItem, holder: FileHolder, view: View) {
            clickListener.onFileSelected(item, holder.selfHolder)
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * attachment and its name must be non-null; the id is sent as text.
         */
        fun getValue(): FilledFormValue {
            return createFileAttachmentItem(this, item, item.attachment!!.name!!, item.attachment!!.id.toString())
        }

        fun setItem(item: FormItem, clickListener: AttachmentClickListener) {
            this.item = item
            this.selfHolder = this

            bindItem(item, clickListener)
        }
    }

    /**
     * Row built for FILE items: shows the attachment through setMessage and its size, formatted by
     * TextFormatter.formatFileSize, as the time text, plus remove and preview buttons.
     */
    class ImageHolder(private val binding: MessageBinding) : RecyclerView.ViewHolder(binding.root) {

        private var item: FormItem = FormItem()
        private var selfHolder: ImageHolder? = null

        fun bindItem(item: FormItem, clickListener: AttachmentClickListener) {
            binding.setMessage(item.attachment)
            // attachment.size must be non-null, or the !! throws.
            binding.setTime(TextFormatter.formatFileSize(item.attachment!!.size!!))
            binding.removeButton.setOnClickListener { onRemoveClick(clickListener, item, it) }
            binding.previewButton.setOnClickListener { onPreviewClick(clickListener, item, this, it) }
        }

        private fun onRemoveClick(clickListener: AttachmentClickListener, item: FormItem, view: View) {
            clickListener.onRemoveItem(item)
        }

        private fun onPreviewClick(clickListener: AttachmentClickListener, item: FormItem, holder: ImageHolder, view: View) {
            clickListener.onImageSelected(item, holder.selfHolder)
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Same as FileHolder.getValue: name required, id as text.
         */
        fun getValue(): FilledFormValue {
            return createFileAttachmentItem(this, item, item.attachment!!.name!!, item.attachment!!.id.toString())
        }

        fun setItem(item: FormItem, clickListener: AttachmentClickListener) {
            this.item = item
            this.selfHolder = this

            bindItem(item, clickListener)
        }
    }

    /**
     * Client picker: the spinner is clickable rather than a dropdown, and a click only calls
     * onSpinnerOpened. setClient is the adapter method that fills itemValue and the answer and
     * rebinds this row.
     */
    class ClientSpinnerHolder(private val binding: SpinnerRowBase) : RecyclerView.ViewHolder(binding.root) {

        private var item: FormItem = FormItem()

        fun bindItem(item: FormItem, clickListener: AttachmentClickListener) {
            binding.label.text = item.fieldDef!!.name
            binding.spinner.setSpinnerType(Spinner.SpinnerType.CLICKABLE)
            binding.spinner.setHintText(translate("select"))
            binding.spinner.hideDropDownIcon(true)
            binding.spinner.setHintEnabled(false)

            binding.spinner.onSpinnerClick = {
                clickListener.onSpinnerOpened()
            }
            // With a non-blank answer, itemValue must also be set, or the !! throws; setClient
            // sets both together.
            if (item.answer != null) {
                if (item.answer?.value.isNullOrBlank().not()) {
                    binding.spinner.setSelectedText(item.itemValue!!.getText().orEmpty())
                }
            }
        }

        val value @JvmName("valueOf") get() = getValue()

        /**
         * Returns the index stored in itemValue as text, so itemValue must be non-null whenever
         * this is called.
         */
        fun getValue(): FilledFormValue {
            return createFieldItem(this, item, item.itemValue!!.getIndex().toString())
        }

        fun setItem(item: FormItem, clickListener: AttachmentClickListener) {
            this.item = item
            bindItem(item, clickListener)
        }
    }

    /**
     * Callbacks from the rows. File and image rows pass their own holder, which is the type
     * removeFileHolder and removeImageHolder take.
     */
    interface AttachmentClickListener {
        fun onFileSelected(item: FormItem, holder: FileHolder?)
        fun onImageSelected(item: FormItem, holder: ImageHolder?)
        fun onRemoveItem(item: FormItem)
        fun onSpinnerOpened()
    }

    /**
     * Row with an empty layout; it binds nothing.
     */
    class SignatureHolder(private val binding: EmptyLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the given text as it is; onBindViewHolder passes a fixed title.
     */
    class AttachmentTitleHolder(private val binding: TranslatableTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String) {
            binding.text.text = title
        }
    }
}
