/*
 * Builds a labelled input field by inflating a layout into this FrameLayout. The layout holds the
 * edit box, a label, a message line, a counter and a footer text. Construction reads styled
 * attributes and sets the input kind, line mode and counter, then wires a focus listener and a
 * text watcher. On each change the watcher trims decimals, updates the counter, and passes the
 * text to onTextChanged unless setTextSilently has raised ignoreTextChange. The hintActive flag is
 * shared by setErrorText, resetHint and the focus listener, so the focus colours do not overwrite
 * an error background until resetHint clears it.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding2.TextInputBinding
import widget.ext.setBackgroundColorRes
import widget.ext.setColorRes

@Suppress("unused")
class EditTextGeneric : FrameLayout {

    /**
     * The integer values match what the styled type attribute supplies; getFromValue uses first(),
     * so a value with no matching entry throws NoSuchElementException.
     */
    enum class InputKind(private val value: Int) {
        NUMBER(0), DECIMAL(1), TEXT(2), NONE(3);

        companion object {
            fun getFromValue(value: Int) = InputKind.values().first { it.value == value }
        }

        fun getValue() = value

    }

    typealias EditType = InputKind

    lateinit var type: InputKind
    /**
     * Kotlin runs all property initializers before a secondary constructor body, so this binding
     * and the field defaults below already exist when the constructor runs, and the attribute
     * values it reads override them.
     */
    private val binding: TextInputBinding = TextInputBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // Line setup, the counter and both listeners are only installed here, so a view created
        // without an AttributeSet gets none of them.
        if (attributeSet != null) {
            with(context.obtainStyledAttributes(attributeSet, R.styleable.EditTextGeneric, 0, 0)) {

                if (hasValue(R.styleable.EditTextGeneric_type))
                    type = InputKind.getFromValue(getInteger(R.styleable.EditTextGeneric_type, 0))

                showError = getBoolean(R.styleable.EditTextGeneric_showError, false)
                showCounter = getBoolean(R.styleable.EditTextGeneric_showCounter, false)
                maxCount = getInteger(R.styleable.EditTextGeneric_maxCount, 0)
                multiline = getBoolean(R.styleable.EditTextGeneric_multiline, false)
                showDefaultNumber = getBoolean(R.styleable.EditTextGeneric_showDefaultNumber, true)

                recycle()
            }
            // This runs after multiline is read, so a TEXT kind already sees the attribute value
            // when it picks its input type flags.
            applyInputType(type)

            if (!multiline) {
                binding.edit.isSingleLine = true
                binding.edit.setMaxLines(1)
                binding.edit.setLines(1)
                binding.edit.setHorizontallyScrolling(true)
            } else {
                binding.edit.isSingleLine = false
                binding.edit.setHorizontallyScrolling(false)
            }

            // With maxCount 20 the counter starts as "0/20" and the length filter stops input at
            // 20 chars; later setMaxChars or setMaxLength calls replace this whole filter array.
            if (showCounter && maxCount > 0) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = "0/$maxCount"
                binding.edit.setFilters(arrayOf(InputFilter.LengthFilter(maxCount)))
            }

            binding.edit.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(this@EditTextGeneric, view, hasFocus)
            }

            binding.edit.addTextChangedListener(object : TextWatcher {
                // Typing one char at offset 3 gives start 3 and count 1, so cursorEnd becomes 4,
                // the spot the cursor should return to if the text is rewritten.
                private var cursorEnd = 0
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                    cursorEnd = start + count
                    // remember the cursor position right after the inserted chars
                }

                override fun afterTextChanged(p0: Editable?) {
                    val lastCursor: Int = cursorEnd

                    // The counter, the listener and the label use this trimmed text rather than
                    // the raw editable.
                    var formatted: String = if (decimalLimited) {
                        limitDecimals(text = p0.toString(), decimalCount = decimalCount)
                    } else p0?.toString() ?: ""

                    if (showCounter && maxCount > 0)
                        binding.titleText.text = "${formatted.length}/$maxCount"

                    // Any change that is not silent clears the error look through resetHint, so
                    // typing after setErrorText restores the default colours.
                    if (!ignoreTextChange) {
                        onTextChanged.onTextChanged(formatted)
                        resetHint()
                        if (showIndicator)
                            // An empty numeric field keeps its label visible when
                            // showDefaultNumber is set, because the box then shows "0" as its
                            // hint.
                            binding.hint.visibility = if (formatted.isEmpty()) {
                                if ((type == InputKind.DECIMAL || type == InputKind.NUMBER) && showDefaultNumber) View.VISIBLE
                                else View.INVISIBLE
                            } else View.VISIBLE
                    }
                    // The rewrite calls the watcher again, but on that pass the text already
                    // equals formatted, so it goes no deeper.
                    if (decimalLimited) {
                        if (p0.toString() != formatted) {
                            setTextSilently(formatted)

                            // For example, with 2 decimals typing "4" after "1.23" gives cursorEnd
                            // 5 while formatted "1.23" has length 4, so the cursor is clamped to
                            // 4.
                            val position: Int = if (lastCursor > formatted.length) {
                                formatted.length
                            } else lastCursor

                            binding.edit.setSelection(position)
                        }
                    }
                }

            })
        }
    }

    /**
     * The default listener calls a no-op, so changes are dropped until a listener is set.
     */
    var onTextChanged = OnTextChangedListener { t -> onTextIgnored(t) }
    private var ignoreTextChange = false

    /**
     * The watcher fires inside setText, so the flag is raised first and lowered right after; while
     * it is true the listener and resetHint are skipped for that change.
     */
    fun setTextSilently(text: String, ignoreTextChange: Boolean = false) {
        this.ignoreTextChange = ignoreTextChange

        binding.hint.visibility = if (text.isEmpty()) {
            if ((type == InputKind.DECIMAL || type == InputKind.NUMBER) && showDefaultNumber) View.VISIBLE
            else View.INVISIBLE
        } else View.VISIBLE

        binding.edit.setText(text)
        this.ignoreTextChange = false
    }


    /**
     * The error colours are always applied, but the message line only shows when showError is true
     * and text is not null; clearErrorText therefore gives the error colours with no message.
     */
    fun setErrorText(text: String? = null) {
        binding.hintText.text = text ?: ""
        binding.hintText.visibility = if (showError && text != null) View.VISIBLE else View.GONE
        binding.hint.setColorRes(R.style.hintError)
        binding.rootL.setBackgroundColorRes(R.style.backgroundError)
        hintActive = true
    }

    /**
     * An inflated view takes this value from the showError attribute, which defaults to false
     * there.
     */
    private var showError = true

    fun setShowErrorMode(showError: Boolean) {
        this.showError = showError
    }

    /**
     * Hiding uses GONE, so the label also gives up its space, unlike the INVISIBLE used elsewhere.
     */
    fun setHintVisible(visible: Boolean) {
        if (visible) binding.hint.visibility = View.VISIBLE
        else binding.hint.visibility = View.GONE
    }

    private var showIndicator = true
    fun setShowIndicator(visible: Boolean) {
        showIndicator = visible
        setHintVisible(visible)
    }

    /**
     * The keyboard is restarted because an IME that is already showing does not pick up new
     * imeOptions until then.
     */
    fun setImeActionDone(execute: Boolean, imeActionDone: () -> Unit) {
        if (execute) {
            binding.edit.imeOptions = EditorInfo.IME_ACTION_DONE
            binding.edit.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imeActionDone()
                    true
                } else false
            }
        } else binding.edit.imeOptions = EditorInfo.IME_ACTION_NEXT
        restartInput()
    }

    fun changeType(inputKind: InputKind) {
        applyInputType(inputKind)
    }

    fun getText(): String = binding.edit.text.toString()

    val text: String @JvmName("textOf") get() = getText()

    fun setText(text: String, ignoreTextChange: Boolean = false) = setTextSilently(text, ignoreTextChange)

    fun setValue(value: String) = setTextSilently(value)

    /** The error look without a message. */
    fun clearErrorText() = setErrorText(null)

    fun setupInput() = setMultiline()

    fun setHint(hint: String, required: Boolean = false) = setRequiredHint(hint, required)

    fun setLabel(label: String) = setRequiredHint(label)

    @JvmName("onTextChangedOf") fun setOnTextChanged(listener: OnTextChangedListener) { onTextChanged = listener }

    fun enableInput() {
        binding.rootL.setBackgroundColorRes(R.style.backgroundDefault)
        binding.edit.setColorRes(R.style.textEnabled)
        binding.edit.isEnabled = true
    }

    /**
     * The emoji filter always stays in the array; a null count leaves it alone and drops any
     * length limit set earlier.
     */
    fun setMaxChars(count: Int?) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            filterInput(source, start, end, dest, dstart, dend)
        }
        if (count != null)
            binding.edit.setFilters(arrayOf(filter, InputFilter.LengthFilter(count)))
        else
            binding.edit.setFilters(arrayOf(filter))
    }

    var showDefaultNumber = true

    @JvmName("showDefaultNumberOf") fun setShowDefaultNumber(showDefaultNumber: Boolean) {
        this.showDefaultNumber = showDefaultNumber
    }

    private var maxCount: Int = 0
    private var showCounter: Boolean = false
    /**
     * This two-decimal default only takes effect once setDecimalLimit turns decimalLimited on.
     */
    private var decimalCount: Int = 2
    private var decimalLimited = false
    fun setDecimalLimit(count: Int) {
        decimalCount = count
        decimalLimited = true
    }

    private var hintActive: Boolean = false
    /**
     * The background follows the current focus, so clearing an error on a focused field keeps the
     * focused colour.
     */
    fun resetHint() {
        binding.hintText.visibility = View.GONE
        binding.hintText.text = ""
        hintActive = false
        binding.hint.setColorRes(R.style.hintDefault)
        if (hasFocus()) binding.rootL.setBackgroundColorRes(R.style.backgroundFocused)
        else binding.rootL.setBackgroundColorRes(R.style.backgroundDefault)
    }

    /**
     * This replaces every filter, including the emoji filter from setMaxChars and the counter
     * limit.
     */
    fun setMaxLength(count: Int) {
        binding.edit.setFilters(arrayOf(InputFilter.LengthFilter(count)))
    }

    fun setTrailingText(text: String?) {
        with(binding.footerText) {
            if (!text.isNullOrEmpty()) {
                visibility = View.VISIBLE
                setText(text)
            } else visibility = View.GONE
        }
    }

    fun disableInput() {
        binding.rootL.setBackgroundColorRes(R.style.backgroundDisabled)
        binding.edit.setColorRes(R.style.textDisabled)
        binding.edit.isEnabled = false
    }

    private var multiline: Boolean = false
    /**
     * The input type is not recomputed here, so a TEXT field only gets the multi-line flag on a
     * later changeType call.
     */
    fun setMultiline() {
        multiline = true
        binding.edit.isSingleLine = false
        binding.edit.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
    }

    /**
     * With hint "Name" and required, the label becomes "Name*" and the colour span covers index 4
     * to 5, only the star.
     */
    fun setRequiredHint(hint: String, required: Boolean = false) {
        // A blank hint hides the label, but the code continues and the visibility set at the end
        // can show it again when showDefaultNumber is true.
        if (hint.isBlank()) {
            binding.hint.text = ""
            binding.hint.visibility = View.INVISIBLE
        }
        val hintText = SpannableStringBuilder(hint)

        if (required) {
            hintText.append("*")
            hintText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.requiredMark)),
                hint.length,
                hint.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Numeric kinds with showDefaultNumber show "0" inside the box and move the real hint text
        // to the label only.
        binding.edit.hint = if ((type == InputKind.DECIMAL || type == InputKind.NUMBER) && showDefaultNumber) "0"
        else hintText

        binding.hint.text = hintText
        if (showDefaultNumber)
            binding.hint.visibility = View.VISIBLE
    }

    private fun restartInput() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(binding.edit)
    }

    /**
     * NONE only disables the field and leaves the input type unchanged; the other kinds set the
     * input type but do not re-enable a disabled field.
     */
    private fun applyInputType(newType: InputKind) {
        type = newType
        when (newType) {
            InputKind.NUMBER -> {
                binding.edit.inputType = InputType.TYPE_CLASS_NUMBER
            }
            InputKind.DECIMAL -> {
                binding.edit.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            InputKind.TEXT -> {
                binding.edit.inputType =
                    if (multiline) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            InputKind.NONE -> {
                binding.edit.isEnabled = false
            }
        }
    }

    /**
     * The length is checked on the part after the last dot, but the cut is made from the first
     * dot: "3.14159" with 2 decimals becomes "3.14". If substring throws, the text is returned
     * unchanged.
     */
    private fun limitDecimals(text: String?, decimalCount: Int): String {
        if (text.isNullOrEmpty()) return ""
        if (text.isBlank()) return ""
        // The literal "null", in any case, is treated as empty input.
        if (text.lowercase() == "null") return ""

        if (text.contains(".")) {
            val delimited: List<String> = text.split(".")
            if (delimited.last().length > decimalCount) {
                return try {
                    text.substring(0, text.indexOf(".") + decimalCount + 1)
                } catch (e: Exception) {
                    text
                }
            }
        }
        return text
    }

    fun interface OnTextChangedListener {
        fun onTextChanged(text: String)
    }

    private companion object {

        /**
         * Rejects emoji: surrogates, other symbols and characters followed by combining marks
         */
        private fun filterInput(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Following the InputFilter contract, returning "" rejects the whole inserted source
            // and returning null keeps it as typed.
            for (i in start..end.minus(1)) {
                val type: Int = Character.getType(source[i])
                when (type) {
                    // A lowercase letter followed by a non-spacing mark is rejected.
                    Character.LOWERCASE_LETTER.toInt() -> if (end > i + 1) {
                        if (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) {
                            return ""
                        }
                    }
                    Character.OTHER_PUNCTUATION.toInt(), Character.MATH_SYMBOL.toInt() -> if (end > i + 1) {
                        if (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) {
                            return ""
                        }
                    }
                    // A digit is rejected only when it is followed by a non-spacing mark and then
                    // an enclosing mark, so at least three chars must remain.
                    Character.DECIMAL_DIGIT_NUMBER.toInt() -> if (end > i + 2) {
                        if (Character.getType(source[i + 1]) == Character.NON_SPACING_MARK.toInt()) {
                            if (Character.getType(source[i + 2]) == Character.ENCLOSING_MARK.toInt()) {
                                return ""
                            }
                        }
                    }
                    // Surrogates and other symbols are rejected on sight.
                    Character.SURROGATE.toInt(), Character.OTHER_SYMBOL.toInt(), 42 -> return ""
                }
            }
            return null
        }

        /**
         * The field is passed in because this companion function has no instance of its own; the
         * colour is left alone while an error is showing.
         */
        private fun onFocusChanged(et: EditTextGeneric, view: View?, hasFocus: Boolean) {
            if (!et.hintActive) {
                if (hasFocus) et.binding.rootL.setBackgroundColorRes(R.style.backgroundFocused)
                else et.binding.rootL.setBackgroundColorRes(R.style.backgroundDefault)
            }
        }

        private fun onTextIgnored(text: String) {

        }
    }

}
