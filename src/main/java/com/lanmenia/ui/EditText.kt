/*
 * A compound text field built on FrameLayout that inflates a layout holding the edit box, a
 * floating hint label, a title text used for errors, and a TextInputLayout, then configures itself
 * from an XML type attribute as email, password or six-digit code. Every edit runs through the
 * text watcher: beforeTextChanged clears any error state, and afterTextChanged toggles the
 * floating label and reports validity to the registered listener. showError sets hintActive, which
 * keeps the error line colour through focus changes until the next edit or resetState clears it.
 * setOnChangeListener must be called before the user types, or validation is skipped.
 */
package com.lanmenia.ui

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import app.databinding2.EditFieldBinding
import widget.ext.setColorRes
import com.lanmenia.app.R
import app.ui.snackbar.PasswordMaskTransformation
import app.ui.snackbar.dpToPxInt

class EditText @JvmOverloads constructor(

    context                     : Context,
    attrs                       : AttributeSet? = null,
    defStyle                    : Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var binding                 : EditFieldBinding
    /**
     * Set only from the XML attribute in init; the when below reads it straight away, so the
     * layout must supply a type value.
     */
    lateinit var type           : InputType

    private var listener        : OnChangeListener? = null
    /**
     * True while an error is shown; focus and password-toggle handlers check it so they do not
     * overwrite the error line colour.
     */
    private var hintActive      = false

    private val textWatcher     = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Any keystroke wipes the previous error before the new text is validated.
            resetState()
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun afterTextChanged(p0: Editable?) {

            // INVISIBLE rather than GONE keeps the label's space, so the field does not jump when
            // the first character is typed or the last is deleted.
            binding.hint.visibility =
                if (p0.toString().isEmpty()) View.INVISIBLE else View.VISIBLE

            if (listener != null) {
                validate(p0.toString(), type)
            } else {
                Log.d("EditText", "Set edittext listener first")
            }
        }
    }

    init {

        binding = EditFieldBinding.inflate(LayoutInflater.from(context), this, true)

        attrs?.run {

            val typedArray = context.obtainStyledAttributes(this, R.styleable.EditText, 0, 0)

            if (typedArray.hasValue(R.styleable.EditText_type)) {
                // fromCode throws for an unknown number, so an attribute value outside 0 to 2
                // fails inflation.
                type = InputType.fromCode(
                        typedArray.getInteger(R.styleable.EditText_type, 0)
                )
            }

            when(type) {

                InputType.EMAIL -> {

                    binding.edit.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    binding.edit.transformationMethod = null
                }
                InputType.PASSWORD  -> {

                    // The larger end padding of 45dp keeps typed text clear of the password toggle
                    // icon added below.
                    binding.edit.setPadding(dpToPxInt(14), dpToPxInt(14), dpToPxInt(45), dpToPxInt(14))
                    binding.edit.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.edit.transformationMethod = PasswordMaskTransformation()

                    binding.inputLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    binding.inputLayout.setEndIconOnClickListener { v -> togglePasswordVisibility(v) }
                }
                InputType.NUMBER_CODE -> {

                    binding.edit.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    // Caps input at six characters, matching isCodeValid, which accepts exactly
                    // six.
                    binding.edit.setFilters(arrayOf(InputFilter.LengthFilter(6)))
                    binding.edit.transformationMethod = null
                }
            }

            // The textCursorDrawable setter exists only from API 29, so older devices keep the
            // default cursor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.edit.textCursorDrawable = ContextCompat.getDrawable(context, R.drawable.edit_cursor)
            }

            binding.edit.onFocusChangeListener = createFocusChangeListener(context)
            binding.edit.addTextChangedListener(textWatcher)
            typedArray.recycle()
        }
    }

    private fun isCodeValid(code: String) =
        code.count() == 6

    private fun isPasswordValid(password: String) =
        password.count() > 0

    private fun isEmailValid(username: String) =
        username.count() > 0

    private fun togglePasswordVisibility(view: View) {

        // Swapping the transformation method makes TextView reset its text, which moves the
        // cursor, so its position is saved and restored after.
        val cursorPosition = binding.edit.selectionEnd

        // Detached during the swap so the internal text reset neither clears an error via
        // resetState nor fires a spurious validation.
        binding.edit.removeTextChangedListener(textWatcher)

        if (binding.edit.transformationMethod is PasswordMaskTransformation) {

            binding.edit.transformationMethod = null
        }
        else {

            binding.edit.transformationMethod = PasswordMaskTransformation()
        }
        binding.edit.addTextChangedListener(textWatcher)
        binding.edit.setSelection(cursorPosition)

        // Reapplies the line colour after the swap, keeping red while an error is shown.
        if (hintActive) {

            binding.edit.setColorRes(R.color.line_error) // Line color error
        } else {

            binding.edit.setColorRes(R.color.line_default) // Line color field text
        }
    }

    private fun createFocusChangeListener(

        context : Context
    ) = View.OnFocusChangeListener { view, hasFocus ->

        if (!hintActive) {

            // While an error is active, focus changes leave the error colour alone.
            if (hasFocus) {

                binding.edit.showKeyboard(context)
                binding.edit.setColorRes(R.color.line_focus) // Line color focus
            } else {

                binding.edit.setColorRes(R.color.line_default) // Line color field text
            }
        }
    }

    private fun restartInputMethod() {

        // restartInput makes an already open keyboard pick up the changed imeOptions.
        val imm = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.restartInput(binding.edit)
    }

    private fun View.showKeyboard(context: Context) {

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setupImeAction  (
        hasImeActionDone        : Boolean,

        imeActionDone           : () -> Unit = {}
    ) {

        if (hasImeActionDone) {

            with(binding.edit) {

                this.imeOptions = EditorInfo.IME_ACTION_DONE

                // Returning true consumes only the Done action; other actions fall through to
                // default handling.
                this.setOnEditorActionListener { view, actionId, _ ->

                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        imeActionDone.invoke()

                        return@setOnEditorActionListener true
                    }

                    false
                }
            }
        } else {

            binding.edit.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        restartInputMethod()
    }

    fun clear() {

        binding.edit.setText("")
    }

    fun resetState() {

        binding.titleText.visibility = View.GONE
        binding.titleText.text = ""

        hintActive = false
        binding.hint.setColorRes(R.color.hint_normal)

        // hasFocus is true when the inner edit box holds focus, so the line goes back to the focus
        // or default colour to match.
        if (hasFocus()) {
            binding.edit.setColorRes(R.color.line_focus) // Line color focus
        } else {
            binding.edit.setColorRes(R.color.line_default) // Line color field text
        }
    }

    fun getText() =
        binding.edit.text.toString()

    /**
     * JvmName avoids a JVM signature clash between this property's getter and the getText function
     * above.
     */
    val text: String @JvmName("textOf") get() = getText()

    fun setOnChangeListener(

        listener                : OnChangeListener
    ) {
        this.listener           = listener
    }

    fun setText(

        newText                 : String
    ) =
        binding.edit.setText(newText)

    /**
     * Public so callers can validate on demand; with no listener set it reports nothing. For a
     * code field, "12345" reports false and "123456" reports true.
     */
    fun validate(

        text            : String,
        type            : InputType
    ) {
        when (type) {
            // Each type reports through its own callback; both rules are just non-empty.
            InputType.EMAIL -> {

                listener?.onEmailValidated(isEmailValid(text))
            }
            InputType.PASSWORD -> {

                listener?.onPasswordValidated(isPasswordValid(text))
            }
            InputType.NUMBER_CODE -> {

                listener?.onCodeValidated(isCodeValid(text))
            }
        }
    }

    fun showError(

        text                    : String?
    ) {
        if (type != InputType.EMAIL) {

            binding.titleText.text = text ?: ""
            // A null message hides the title entirely, while an empty string shows it with no
            // text.
            binding.titleText.visibility = if (text != null) View.VISIBLE else View.GONE
            // titleText displays the error message of the field;
            // the email field does not show its error here
        }
        // Set for every type, including email, so the hint and line still turn red even when no
        // message appears.
        hintActive = true

        binding.hint.setColorRes(R.color.hint_error)
        binding.edit.setColorRes(R.color.line_error) // Line color error
    }

    fun setHintText(hint: String) {

        // Sets both the in-box placeholder and the floating label, so the label shown after typing
        // repeats the placeholder.
        binding.edit.hint = hint
        binding.hint.text = hint
    }

    interface OnChangeListener {

        /**
         * Has an empty default body, so implementers of email or password fields need only the two
         * abstract callbacks.
         */
        fun onCodeValidated(
            isValid: Boolean
        ) {}

        fun onPasswordValidated(
            isValid: Boolean
        )

        fun onEmailValidated(
            isValid: Boolean
        )
    }

    enum class InputType(val code: Int) {

        EMAIL(code = 0),
        PASSWORD(code = 1),
        NUMBER_CODE(code = 2);

        companion object {

            /**
             * Uses first, which throws NoSuchElementException when no entry matches, such as for
             * code 3.
             */
            fun fromCode(code: Int): InputType {

                return entries.first { it.code == code }
            }
        }
    }
}
