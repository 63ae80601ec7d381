/*
 * Binds each row type of a fuel entry form to its RecyclerView view holder. Each subclass casts
 * the generic FormRow to one row subtype in bind, so the adapter must pair every view type with
 * the matching row class, or the cast throws. Edits made in the views are written back into the
 * row object (value, unit, comment, selectedOption, mode, selectedIndex), usually followed by
 * setChecked(false). Because the row object holds this state, a recycled holder can be rebound to
 * it and show the same content again. Clicks that need work outside the row are forwarded through
 * the row's callbacks (onClick, onAction, onChange, onClickListener, interactions).
 */
package com.lanmenia.app.fuel.create.form

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanmenia.app.R
import app.forms.images.ImageListAdapter
import com.lanmenia.ui.RowFieldDateTime
import com.lanmenia.ui.Spinner
import app.databinding.DateRangeBinding
import app.databinding.EditTextBinding
import app.databinding.InputBinding
import app.databinding.ListItemTextBinding
import app.databinding.ListScreenBinding7
import app.databinding.RadioGroupBinding
import app.databinding.SpinnerBinding
import app.databinding.SpinnerFormBinding
import app.databinding.SpinnerItemBinding
import app.databinding2.RadioButtonBinding
import decoration.GridSpacingItemDecoration
import app.analytics.removeItemDecorations
import app.strings.translate
import app.ui.snackbar.dpToPxInt
import androidx.core.widget.TextViewCompat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Base for all form holders; bind takes the generic FormRow and leaves each subclass to downcast
 * it to the subtype it draws.
 */
sealed class FuelFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: FormRow)

    class DateTimeViewHolder(private val binding: DateRangeBinding) : FuelFormViewHolder(binding.root),
        RowFieldDateTime.OnDateTimeClickListener {
        // Set only by bind; onDateTimeClick reads it, so a click before the first bind would throw
        // UninitializedPropertyAccessException.
        lateinit var model: FormRow.DateRow

        override fun bind(model: FormRow) {
            this.model = model as FormRow.DateRow
            bindDateTime()
        }

        /**
         * Resolves the date and time field labels for the given row key.
         */
        private fun resolveLabels(key: String): Pair<String, String> {
            // Unknown keys fall back to the same generic labels as "datetime"; for example
            // "chargingEnd" yields the to_date and to_time translations.
            return when (key) {
                "chargingStart" -> Pair(translate("from_date"), translate("from_time"))
                "chargingEnd" -> Pair(translate("to_date"), translate("to_time"))
                "datetime" -> Pair(translate("date"), translate("time"))
                else -> Pair(translate("date"), translate("time"))
            }
        }

        // Both fields receive the same timestamp and checked flag. The device's default zone and
        // locale are read again on every bind.
        private fun bindDateTime() {
            val timeInMillis = model.timestamp
            val timeZone = TimeZone.getDefault()
            val locale = Locale.getDefault()
            val labels = resolveLabels(model.key)

            binding.date.run {
                // The holder is passed as listener together with the field's own view id, so
                // onDateTimeClick can tell which of the two fields was tapped.
                configure(
                    labels.first,
                    RowFieldDateTime.FieldType.Date,
                    this@DateTimeViewHolder,
                    timeZone,
                    locale,
                    id,
                    isRequired = model.visible
                )
                setMillis(timeInMillis, model.checked)
            }
            binding.time.run {
                configure(
                    labels.second,
                    RowFieldDateTime.FieldType.Time,
                    this@DateTimeViewHolder,
                    timeZone,
                    locale,
                    id,
                    isRequired = model.visible
                )
                setMillis(timeInMillis, model.checked)
            }
        }

        // Routes by view id rather than by the fieldType argument; an id matching neither field is
        // ignored. bindingAdapterPosition is forwarded as is, so it can be
        // RecyclerView.NO_POSITION when the holder no longer has an adapter position.
        override fun onDateTimeClick(fieldType: RowFieldDateTime.FieldType, id: Int, calendar: Calendar) {
            if (id == binding.date.id) {
                model.onClickListener.invoke(RowFieldDateTime.FieldType.Date, calendar, bindingAdapterPosition)
            } else if (id == binding.time.id) {
                model.onClickListener.invoke(RowFieldDateTime.FieldType.Time, calendar, bindingAdapterPosition)
            }
        }
    }

    class SpinnerViewHolder(private val binding: SpinnerBinding) : FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val spinnerModel = model as FormRow.ActionRow
            // A GONE row returns before any type, text or listener is set.
            if (spinnerModel.visibility == View.GONE) {
                binding.spinner.visibility = View.GONE
                return
            }
            binding.spinner.apply {
                visibility = View.VISIBLE
                // Clears any selection left over from a previous binding before the new type and
                // text are applied.
                clearSelection()
                // A disabled row becomes IMMUTABLE, and this branch assigns no click or clean
                // listeners.
                if (!spinnerModel.enabled) {
                    setSpinnerType(Spinner.SpinnerType.IMMUTABLE)
                } else {
                    when (spinnerModel.key) {
                        "project", "address", "client" -> {
                            setSpinnerType(Spinner.SpinnerType.CLICKABLE_CLEANABLE)
                            // Only these three keys copy the picked text into value; the other
                            // keys get no select listener from this holder.
                            onSelectListener = { text -> spinnerModel.value = text }
                        }
                        else -> setSpinnerType(Spinner.SpinnerType.CLICKABLE)
                    }
                    onSpinnerClick = { spinnerModel.onClick.invoke() }
                    // Cleaning resets item, not value.
                    onSpinnerClean = { spinnerModel.item = null }
                }
                setHint(spinnerModel.hint, spinnerModel.checked)
                // A null value is shown as empty text.
                setSelectedText(spinnerModel.value ?: "", true)
                applyErrorStyle(spinnerModel.active)
            }
        }
    }

    class QuantityFieldViewHolder(private val binding: SpinnerFormBinding) :
        FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val formModel = model as FormRow.TextInputRow
            val inputView = binding.input
            val spinnerView = binding.dropdown

            // Odometer in EDIT_TEXT display mode shows its unit as trailing text instead of the dropdown.
            val isOdometerEditText = formModel.key == "odometer" &&
                formModel.displayMode == FormRow.TextInputRow.DisplayMode.EDIT_TEXT
            // For odometer in EDIT_TEXT mode the unit dropdown is hidden, and the unit is shown as
            // trailing text further down.
            spinnerView.setVisibility(if (isOdometerEditText) View.GONE else View.VISIBLE)

            inputView.setRequiredHint(formModel.hint, formModel.visible)
            inputView.setTextSilently(formModel.value ?: "", true)
            inputView.type = formModel.editType
            // Every key is capped at 10 characters. Odometer allows 1 decimal, and total and
            // amount allow 2; other keys make no decimal call here.
            inputView.setMaxLength(10)
            
            when (formModel.key) {
                "odometer" -> inputView.setDecimalLimit(1)
                "total" -> inputView.setDecimalLimit(2)
                "amount" -> inputView.setDecimalLimit(2)
            }
            // Trailing text is cleared in every other case, so a recycled input does not keep an
            // odometer unit.
            if (isOdometerEditText) {
                inputView.setTrailingText(formModel.trailingText.first)
            } else {
                inputView.setTrailingText(null)
            }
            
            // Typing stores the new text and calls setChecked(false) on the row.
            inputView.onTextChanged = {
                formModel.value = it
                formModel.setChecked(false)
            }
            // A checked row gets enableInput; otherwise the hint is reset.
            if (formModel.checked) inputView.enableInput() else inputView.resetHint()

            // For "total" the dropdown becomes a clickable field that triggers onAction; every
            // other key uses a plain dropdown over options.
            when (formModel.key) {
                "total" -> {
                    spinnerView.clearSelection()
                    spinnerView.setSpinnerType(Spinner.SpinnerType.CLICKABLE)
                    spinnerView.onSpinnerClick = { formModel.onAction.invoke() }
                }
                else -> {
                    spinnerView.setSpinnerType(Spinner.SpinnerType.DROPDOWN)
                }
            }
            spinnerView.setHintVisible(false)
            spinnerView.options = formModel.options
            spinnerView.setSelectedText(formModel.unit ?: "", false)
            // A pick always stores the unit, but only the "amount" row also passes it to onChange.
            spinnerView.onSelectListener = { selected ->
                formModel.unit = selected
                if (formModel.key == "amount") formModel.onChange.invoke(selected)
            }
        }

        companion object
    }

    class SubtypeViewHolder(private val binding: SpinnerItemBinding) : FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val subtypeModel = model as FormRow.SubtypeRow
            // Visibility is applied before the early return, so a GONE row hides both the add text
            // and the subtype group.
            applyVisibility(subtypeModel.mode)
            if (subtypeModel.mode == FormRow.SubtypeRow.TrailingMode.GONE) return
            
            binding.spinner.apply {
                setHint(translate("fuel_subtypes"), subtypeModel.visible)
                setHintVisible(false)
                // A null selection leaves the spinner's current text untouched.
                subtypeModel.selectedOption?.let { setSelectedText(it.title) }
                options = subtypeModel.options.map { it.title }
                // The picked text is matched back to an option by title. The first option with
                // that title wins, and no match sets the selection to null.
                onSelectListener = { text ->
                    subtypeModel.setChecked(false)
                    subtypeModel.selectedOption = subtypeModel.options.find { it.title == text }
                }
                applyErrorStyle(subtypeModel.checked)
            }
            
            // Tapping the add text switches the row to EDIT_TEXT. Because the mode is stored on
            // the row, a later bind restores the open subtype group.
            binding.textL.setOnClickListener {
                subtypeModel.mode = FormRow.SubtypeRow.TrailingMode.EDIT_TEXT
                subtypeModel.setChecked(false)
                applyVisibility(subtypeModel.mode)
            }
            // Removing the subtype returns the row to ADD_BUTTON. It clears both the stored option
            // and the spinner text, so the two stay consistent.
            binding.addButton.setOnClickListener {
                subtypeModel.mode = FormRow.SubtypeRow.TrailingMode.ADD_BUTTON
                subtypeModel.selectedOption = null
                subtypeModel.setChecked(false)
                binding.spinner.setSelectedText("", false)
                applyVisibility(subtypeModel.mode)
            }
        }

        /**
         * ADD_BUTTON shows only the add text, EDIT_TEXT shows only the subtype group, and GONE
         * hides both.
         */
        private fun applyVisibility(mode: FormRow.SubtypeRow.TrailingMode) {
            when (mode) {
                FormRow.SubtypeRow.TrailingMode.ADD_BUTTON -> {
                    binding.textL.visibility = View.VISIBLE
                    binding.gSubtype.visibility = View.GONE
                }
                FormRow.SubtypeRow.TrailingMode.EDIT_TEXT -> {
                    binding.textL.visibility = View.GONE
                    binding.gSubtype.visibility = View.VISIBLE
                }
                FormRow.SubtypeRow.TrailingMode.GONE -> {
                    binding.textL.visibility = View.GONE
                    binding.gSubtype.visibility = View.GONE
                }
            }
        }
    }

    class ReceiptFieldViewHolder(private val binding: EditTextBinding) : FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val formModel = model as FormRow.PairInputRow
            binding.editText.apply {
                setTextSilently(formModel.value ?: "", true)
                type = formModel.editType

                // receiptNumber allows 50 characters with no default number. unitPrice allows 10
                // characters with 3 decimals and shows the default number. Other keys keep
                // whatever these settings were before.
                when (formModel.key) {
                    "receiptNumber" -> {
                        showDefaultNumber = false
                        setMaxLength(50)
                    }
                    "unitPrice" -> {
                        showDefaultNumber = true
                        setMaxLength(10)
                        setDecimalLimit(3)
                    }
                }

                setRequiredHint(formModel.hint, formModel.visible)
                
                // setChecked(false) is called only when the row is currently checked, so ordinary
                // typing does not call it again.
                onTextChanged = {
                    formModel.value = it
                    if (formModel.checked) formModel.setChecked(false)
                }
                
                if (formModel.checked) enableInput() else resetHint()

                val trailingText = formModel.trailingText
                // unitPrice joins both parts with a slash, so "EUR" and "L" become "EUR/L"; if
                // either part is null or blank, no trailing text is shown. Odometer shows only the
                // first part.
                when (formModel.key) {
                    "unitPrice" -> {
                        val p = trailingText.first
                        val c = trailingText.second
                        if (!p.isNullOrBlank() && !c.isNullOrBlank()) 
                            setTrailingText("$p/$c")
                        else 
                            setTrailingText(null)
                    }
                    "odometer" -> {
                        setTrailingText(trailingText.first)
                    }
                    else -> {
                        setTrailingText(null)
                    }
                }
            }
        }

        companion object
    }

    class LabelViewHolder(private val binding: ListItemTextBinding) : FuelFormViewHolder(
        binding.root
    ) {
        override fun bind(itemModel: FormRow){
            val model = itemModel as FormRow.InfoRow
            binding.titleView.setText(model.text)
            // The required marker follows the row's visible flag.
            binding.tvRequired.visibility = if(model.visible) View.VISIBLE else View.GONE
        }
    }

    class ImagePickerViewHolder(private val binding: ListScreenBinding7) : FuelFormViewHolder(binding.root) {

        /**
         * Both tint filters are built once per holder from the holder's context. SRC_IN replaces
         * the icon's colours with the given one while keeping its shape.
         */
        private val alertColorFilter = PorterDuffColorFilter(
            itemView.context.getColor(R.color.ff3547),
            PorterDuff.Mode.SRC_IN
        )
        private val normalColorFilter = PorterDuffColorFilter(
            itemView.context.getColor(R.color.primary_black),
            PorterDuff.Mode.SRC_IN
        )

        override fun bind(itemModel: FormRow) {
            val model = itemModel as FormRow.ImageRow

            binding.toolbarInclude.apply {
                titleView.text = translate("add_image")
                tvRequired.visibility = if (model.visible) View.VISIBLE else View.GONE
            }

            binding.recyclerView.apply {
                // With no images the list is hidden, and no layout manager or adapter is set.
                if (model.images.isEmpty()) {
                    visibility = View.GONE
                } else {
                    // Old decorations are removed first so spacing does not stack up each time the
                    // holder is rebound.
                    removeItemDecorations()
                    val spacing = dpToPxInt(context.resources.getInteger(R.integer.list_spacing))
                    // More than two images use a two-column grid, so 3 images fill two rows. One
                    // or two images use a vertical list with single-column spacing.
                    layoutManager = if (model.images.size > 2) {
                        val span = 2
                        addItemDecoration(GridSpacingItemDecoration(span, spacing, false))
                        GridLayoutManager(context, span)
                    } else {
                        addItemDecoration(GridSpacingItemDecoration(1, spacing, false))
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }
                    itemAnimator = null
                    // A new adapter is created on every bind with the current images and the three
                    // interaction callbacks.
                    adapter = ImageListAdapter(
                        model.images,
                        true,
                        model.interactions::onImageClick,
                        model.interactions::onPhotoItemRemoved,
                        model.interactions::onPhotoErrorClick
                    )
                    visibility = View.VISIBLE
                }
            }

            // Adding is allowed only below 4 images; at 4 or more both actions switch to the
            // disabled text style and the alert tint.
            val canAdd = model.images.size < 4

            // When canAdd is false the content layout is disabled, and a disabled view does not
            // pass taps to the click listener set below.
            binding.topList.apply {
                val labelAppearance = if (canAdd) R.style.TextAppearance_Action else R.style.TextAppearance_Action_Disabled
                val imageViewActionColor = if (canAdd) normalColorFilter else alertColorFilter
                val contentLayoutDrawableRes = if (canAdd) R.drawable.background_list_item_line_loading else R.drawable.background_list_item_line
                TextViewCompat.setTextAppearance(text, labelAppearance)
                iconView.colorFilter = imageViewActionColor
                contentLayout.setBackgroundResource(contentLayoutDrawableRes)
                contentLayout.isEnabled = canAdd
            }
            binding.topList.iconView.setImageResource(R.drawable.ic_add_camera)
            binding.topList.text.text = translate("open_camera")
            // The top action calls onAddClick; the bottom action below calls onRetake.
            binding.topList.contentLayout.setOnClickListener { model.interactions.onAddClick() }

            binding.bottomList.apply {
                val labelAppearance = if (canAdd) R.style.TextAppearance_Action else R.style.TextAppearance_Action_Disabled
                val imageViewActionColor = if (canAdd) normalColorFilter else alertColorFilter
                val contentLayoutDrawableRes = if (canAdd) R.drawable.background_list_item_line_loading else R.drawable.background_list_item_line
                TextViewCompat.setTextAppearance(text, labelAppearance)
                iconView.colorFilter = imageViewActionColor
                contentLayout.setBackgroundResource(contentLayoutDrawableRes)
                contentLayout.isEnabled = canAdd
            }
            binding.bottomList.iconView.setImageResource(R.drawable.ic_add_photo)
            binding.bottomList.text.text = translate("gallery")
            binding.bottomList.contentLayout.setOnClickListener { model.interactions.onRetake() }
        }

        companion object
    }

    class CommentViewHolder(private val binding: InputBinding) : FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val comment = model as FormRow.CommentRow
            binding.input.apply {
                showDefaultNumber = false
                setRequiredHint(translate("comment"), comment.visible)
                // A null comment leaves the input's current text as it is.
                comment.comment?.let { setTextSilently(it, true) }
                // Typing stores the comment and calls setChecked(false) only if the row is
                // checked.
                onTextChanged = {
                    comment.comment = it
                    if (comment.checked) comment.setChecked(false)
                }
                if (comment.checked) enableInput() else resetHint()
            }
        }
    }

    class RadioGroupViewHolder(private val binding: RadioGroupBinding) :
        FuelFormViewHolder(binding.root) {
        override fun bind(model: FormRow) {
            val stationType = model as FormRow.StationTypeRow
            // The buttons are rebuilt on every bind; removing the old children first stops buttons
            // from piling up on recycled holders.
            binding.radioGroup.removeAllViews()
            stationType.options.forEach { label ->
                val btn = RadioButtonBinding.inflate(LayoutInflater.from(itemView.context))
                btn.radioButton.apply {
                    text = label
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Each button gets a fresh id, because RadioGroup reports the checked button
                    // by id and the listener looks it up by that id.
                    id = View.generateViewId()
                }
                binding.radioGroup.addView(btn.radioButton)
            }
            // The checked id is turned back into a child index. The listener is set before the
            // selection is restored, so restoring fires it and writes the same index back.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                stationType.selectedIndex = group.indexOfChild(itemView.findViewById(checkedId))
            }
            // A null index leaves nothing checked. An index past the last button makes getChildAt
            // return null, so the cast gives null and nothing is checked.
            stationType.selectedIndex?.let { (binding.radioGroup.getChildAt(it) as? RadioButton)?.isChecked = true }
        }
    }
}
