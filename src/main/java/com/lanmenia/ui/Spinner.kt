/*
 * Provides a compound field that shows one chosen string, a placeholder and an optional floating
 * hint, with a trailing icon that either opens a list of options or clears the value. The
 * SpinnerType held in spinnerType decides how each tap is routed in onClick: open a popup built by
 * createPopup, forward to onSpinnerClick, clear through setSelectedText, or do nothing.
 * setSelectedText is the single path that changes the shown value. It reports the value to
 * onSelectListener and then recomputes the visibility of the text, hint, placeholder and icon.
 * setType and showErrorView share the same colour styles, so clearing an error restores the look
 * set by the current type.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.databinding2.ConstraintItemBinding
import widget.ext.setColorRes
import java.util.NoSuchElementException

class Spinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with this view as parent and attached at once, so every child view below exists
     * before init runs.
     */
    private val binding = ConstraintItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only by setSelectedText, which keeps the icon hidden whenever it would otherwise show
     * the drop-down image.
     */
    private var dropDownHidden = false
    private var spinnerType: SpinnerType = SpinnerType.DROPDOWN_CLEANABLE

    var options = listOf<String>()
        /**
         * The custom JVM name keeps this generated setter from clashing with the explicit
         * setOptions(List) function below.
         */
        @JvmName("optionsValue") set
    private var hintEnabled: Boolean = true

    init {
        if (attrs != null) {
            // Click listeners are wired only inside this branch, so a Spinner created from code
            // with no attribute set gets none.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerField, 0, 0)
            val typeAttribute = R.styleable.SpinnerField_spinnerType

            val type = if (typedArray.hasValue(typeAttribute)) {
                // A stored code runs through fromCode; for example, a value of 3 yields CLICKABLE,
                // and a missing attribute falls back to code 0, DROPDOWN_CLEANABLE.
                SpinnerType.fromCode(typedArray.getInteger(typeAttribute, 0))
            } else {
                SpinnerType.fromCode(0)
            }

            setType(type)
            binding.spinner.setOnClickListener(this)
            binding.spinnerHint.setOnClickListener(this)
            binding.ivDropDown.setOnClickListener(this)
            typedArray.recycle()
        }
    }


    var onSelectListener: OnSelectListener = OnSelectListener { }
    var onSpinnerClick: OnSpinnerClickListener = OnSpinnerClickListener { }
    var onSpinnerClean: OnSpinnerCleanListener = OnSpinnerCleanListener { }

    fun setOptions(options: List<String>) {
        this.options = options
    }

    private fun hideKeyboard() {
        // Uses this view's window token, so only a keyboard opened for this window is dismissed.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun showOptions() {

        // An empty list opens no popup at all, so a tap shows nothing.
        if (options.isEmpty()) return

        val contextI = binding.clSpinnerEdit.context
        val popupWindow = createPopup(contextI)
        // Anchored under the edit container with zero offsets; the popup's width is set to this
        // view's width in createPopup.
        popupWindow.showAsDropDown(binding.clSpinnerEdit, 0, 0)
    }

    private fun createPopup(contextI: Context): PopupWindow {
        hideKeyboard()

        val popupWindow = PopupWindow(contextI)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(contextI, R.color.popupBackground))
        popupWindow.elevation = 10f
        popupWindow.width = width

        val adapter = ArrayAdapter(contextI, android.R.layout.simple_spinner_dropdown_item, options)

        val listView = ListView(contextI)
        listView.divider = null
        listView.adapter = adapter

        // Choosing a row goes through setSelectedText, so the listener and the icon state update
        // exactly as for a value set in code.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val option = options[position]
            setSelectedText(option)
            popupWindow.dismiss()
        }

        // A focusable popup takes input focus while it is shown.
        popupWindow.isFocusable = true
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = listView
        return popupWindow
    }

    /**
     * Without immediate, only the flag changes, and the icon disappears at the next
     * setSelectedText that would show the drop-down image; a clear icon still appears for
     * cleanable types.
     */
    fun hideDropDownIcon(immediate: Boolean = false) {
        dropDownHidden = true

        if (immediate) {
            binding.ivDropDown.visibility = View.GONE
        }
    }

    /**
     * Renamed on the JVM because getSelected() already exists with the same signature.
     */
    val selected: String @JvmName("selectedOf") get() = getSelected()

    fun setSpinnerType(type: SpinnerType) = setType(type)

    fun showHint(show: Boolean) = setHintVisible(show)

    @Suppress("unused")
    fun setCleanable() = setType(SpinnerType.DROPDOWN_CLEANABLE)

    fun setSelectedValue(value: String) = setSelectedText(value)

    /**
     * Renamed on the JVM because the property onSelectListener already produces a setter with this
     * signature.
     */
    @JvmName("onSelectListenerOf") fun setOnSelectListener(listener: OnSelectListener) { onSelectListener = listener }

    fun getSelected(): String {
        return binding.spinner.text.toString()
    }

    fun setHint(hint: String, requiredField: Boolean = false) {
        val stringBuilder = SpannableStringBuilder(hint)
        if (requiredField) {
            stringBuilder.append("*")
            // The span covers only the appended star; for a hint of "Fuel", the length is 4, so
            // the span runs from 4 to 5.
            stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.requiredMark)), hint.length, hint.length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.hint.text = stringBuilder

        val text = binding.spinner.text

        // When a value is already shown, the placeholder stays as it is and only the floating hint
        // text is replaced.
        if (text != null && !text.isBlank()) return
        binding.spinnerHint.visibility = View.VISIBLE
        binding.spinnerHint.text = stringBuilder
    }

    override fun onClick(v: View?) {

        when (spinnerType) {
            SpinnerType.DROPDOWN_CLEANABLE -> {

                // For a blank value, a tap on the text is forwarded to the icon; the press flicker
                // gives visual feedback, and performClick re-enters onClick with the icon, which
                // then opens the options.
                if (v == binding.spinner || v == binding.spinnerHint) {
                    val text = binding.spinner.text
                    if (text != null && !text.isBlank()) {
                        showOptions()
                    } else {
                        binding.ivDropDown.isPressed = true
                        binding.ivDropDown.isPressed = false
                        binding.ivDropDown.performClick()
                    }
                } else if (v == binding.ivDropDown) {
                    val text = binding.spinner.text
                    // In this mode the icon acts as clear while a value is present and as open
                    // while the value is blank.
                    if (text != null && !text.isBlank()) {
                        setSelectedText("")
                    } else {
                        showOptions()
                    }
                }

            }

            SpinnerType.DROPDOWN -> {
                if (v == binding.spinner || v == binding.spinnerHint) {
                    // performClick re-enters onClick with the icon as the view, so every tap on
                    // this type ends in showOptions.
                    binding.ivDropDown.isPressed = true
                    binding.ivDropDown.isPressed = false
                    binding.ivDropDown.performClick()
                } else if (v == binding.ivDropDown) {
                    showOptions()
                }
            }

            SpinnerType.CLICKABLE_CLEANABLE -> {
                if (v == binding.spinner || v == binding.spinnerHint) {
                    onSpinnerClick.onClick()
                } else if (v == binding.ivDropDown) {
                    val text = binding.spinner.text
                    if (text != null && !text.isBlank()) {
                        // The clean callback fires before the value is cleared, and
                        // setSelectedText then also reports the empty string to onSelectListener.
                        onSpinnerClean.onClean()
                        setSelectedText("")
                    } else {
                        onSpinnerClick.onClick()
                    }
                }
            }

            SpinnerType.CLICKABLE -> {
                // Any of the three wired views triggers the same callback.
                onSpinnerClick.onClick()
            }

            SpinnerType.IMMUTABLE -> {
                // NO-OP
            }
        }
    }

    /**
     * A non-empty hint wins for the floating label; otherwise the placeholder text is reused
     * there, and the label itself is hidden.
     */
    fun setHintText(spinnerHint: String, hint: String? = "") {
        if (hint != null && hint.isNotEmpty()) {
            binding.hint.text = hint
        } else {
            binding.hint.text = spinnerHint
        }

        binding.hint.visibility = View.GONE
        val text = binding.spinner.text

        if (text != null && !text.isBlank()) return
        binding.spinnerHint.visibility = View.VISIBLE
        binding.spinnerHint.text = spinnerHint
    }

    fun setSelectedText(newText: String, keepError: Boolean = false) {
        // The listener fires before any check, so clearing with an empty string is also reported,
        // including when the previous value was already blank.
        onSelectListener.onSelect(newText)

        // Unless keepError is true, setting a value removes the error styling.
        showErrorView(keepError)
        binding.spinner.text = newText

        binding.spinner.visibility = if (newText.isNotBlank()) View.VISIBLE else View.GONE

        // The floating hint appears only when both the value and the hint text are non-blank; with
        // hintEnabled false, its visibility is left untouched.
        if (hintEnabled) {
            if (newText.isNotBlank() && binding.hint.text.isNotBlank()) {
                setHintVisible(true)
            } else {
                setHintVisible(false)
            }
        }
        binding.spinnerHint.visibility = if (newText.isNotBlank()) View.GONE else View.VISIBLE

        if (spinnerType == SpinnerType.IMMUTABLE) {
            binding.ivDropDown.visibility = View.GONE
            return
        }

        // Since && binds tighter than ||, the clear icon appears only for the two cleanable types
        // while a value is shown.
        if (spinnerType == SpinnerType.DROPDOWN_CLEANABLE && newText.isNotBlank() || spinnerType == SpinnerType.CLICKABLE_CLEANABLE && newText.isNotBlank()) {
            binding.ivDropDown.setImageResource(R.drawable.ic_clear)
            binding.ivDropDown.visibility = View.VISIBLE
        } else {
            if (dropDownHidden) {
                binding.ivDropDown.visibility = View.GONE
            } else {
                binding.ivDropDown.visibility = View.VISIBLE
                binding.ivDropDown.setImageResource(R.drawable.ic_drop_down)
            }
        }
    }

    /**
     * With affectHintVisibility false, the floating hint keeps its current visibility, and only
     * its colour follows the type.
     */
    fun setType(type: SpinnerType, affectHintVisibility: Boolean = true) {
        spinnerType = type

        binding.ivDropDown.visibility = if (type == SpinnerType.IMMUTABLE) View.GONE else View.VISIBLE

        if (affectHintVisibility) {
            binding.hint.visibility = if (type == SpinnerType.IMMUTABLE) View.GONE else View.VISIBLE
        }

        if (type == SpinnerType.IMMUTABLE) {
            binding.clSpinnerEdit.setColorRes(R.style.spinnerImmutable)
            binding.spinner.setColorRes(R.style.textImmutable)
            binding.spinnerHint.setColorRes(R.style.placeholderImmutable)
        } else {
            binding.clSpinnerEdit.setColorRes(R.style.spinnerDefault)
            binding.hint.setColorRes(R.style.hintDefault)
            binding.spinner.setColorRes(R.style.textDefault)
            binding.spinnerHint.setColorRes(R.style.placeholderDefault)
        }
    }

    // The fuel form's names: drop a recycled row's text without reporting it, and the error look.
    fun clearSelection() { binding.spinner.text = "" }

    /**
     * Same as showError and showErrorView; all three names reach the same styling logic.
     */
    fun applyErrorStyle(showError: Boolean) = showErrorView(showError)

    fun showError(show: Boolean) = showErrorView(show)

    @JvmName("onSpinnerClickOf") fun setOnSpinnerClick(listener: OnSpinnerClickListener) { onSpinnerClick = listener }

    fun showErrorView(showError: Boolean) {
        // The error look restyles only the container and the hint, and leaves the value and
        // placeholder colours as they are.
        if (showError) {
            binding.clSpinnerEdit.setColorRes(R.style.spinnerError)
            binding.hint.setColorRes(R.style.hintError)
        } else {
            // This branch matches the styles applied by setType, so the current type's look is
            // restored.
            if (spinnerType == SpinnerType.IMMUTABLE) {
                binding.clSpinnerEdit.setColorRes(R.style.spinnerImmutable)
                binding.spinner.setColorRes(R.style.textImmutable)
                binding.spinnerHint.setColorRes(R.style.placeholderImmutable)
            } else {
                binding.clSpinnerEdit.setColorRes(R.style.spinnerDefault)
                binding.hint.setColorRes(R.style.hintDefault)
                binding.spinner.setColorRes(R.style.textDefault)
                binding.spinnerHint.setColorRes(R.style.placeholderDefault)
            }
        }
    }

    fun setHintVisible(show: Boolean) {
        // An immutable field never shows the floating hint, whatever is requested.
        if (spinnerType == SpinnerType.IMMUTABLE) {
            binding.hint.visibility = View.GONE
        } else {
            if (show) {
                binding.hint.visibility = View.VISIBLE
            } else {
                binding.hint.visibility = View.GONE
            }
        }
    }

    fun setHintEnabled(show: Boolean) {
        // Stored so that later setSelectedText calls leave the hint visibility alone when it is
        // disabled.
        hintEnabled = show
        setHintVisible(show)
    }

    fun interface OnSpinnerClickListener {
        fun onClick()
    }

    fun interface OnSpinnerCleanListener {
        fun onClean()
    }

    fun interface OnSelectListener {
        fun onSelect(selectedText: String)
    }

    enum class SpinnerType(val code: Int) {
        DROPDOWN_CLEANABLE(0),
        DROPDOWN(1),
        CLICKABLE_CLEANABLE(2),
        CLICKABLE(3),
        IMMUTABLE(4);

        companion object {
            /**
             * The search is a linear scan over the five entries, and any code outside 0 to 4
             * throws, including one read from XML.
             */
            fun fromCode(code: Int): SpinnerType {
                entries.forEach {
                    if (it.code == code) {
                        return it
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }

    }
}
