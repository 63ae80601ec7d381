/*
 * Shows a tappable date or time row: a hint label, with an optional colored required asterisk,
 * above a value formatted from a Calendar. configure must run first. It stores the type, listener,
 * zone and locale, builds the calendar and renders it; after that, taps pass the type, picker id
 * and live calendar to the listener. Callers write picked values back with setMillis, which also
 * switches between normal and error colors. The enable and disable methods recolor the row and
 * toggle clicks on the content layout.
 */
package com.lanmenia.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding2.ConstraintRowBinding
import app.ui.snackbar.formatCalendar
import widget.ext.setColorRes
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RowFieldDateTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ConstraintRowBinding
    private var listener: OnDateTimeClickListener? = null
    private var fieldType: FieldType? = null
    /**
     * Throws until configure has set a type.
     */
    val type: FieldType
        get() = fieldType!!
    private var timeZone: TimeZone? = null
    private var locale: Locale? = null
    lateinit var calendar: Calendar
        private set
    private var pickerId: Int? = -1
    private var is24Hour = true

    init {
        binding = ConstraintRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Declared after init so that binding is already inflated; it keeps the original text colors
     * so enableField can restore them after disableField recolors the text.
     */
    private val defaultTextColors = binding.text.textColors

    fun configure(
        hint: String,
        type: FieldType? = FieldType.Date,
        listener: OnDateTimeClickListener? = null,
        timeZone: TimeZone? = null,
        locale: Locale? = null,
        id: Int? = -1,
        isTimeFormat24: Boolean? = true,
        isRequired: Boolean = false
    ) {
        setHintText(hint, isRequired)
        // A null type is rejected here. The optional zone, locale and listener overwrite earlier
        // values only when non-null, so a later configure keeps the previous ones.
        this.fieldType = type!!
        listener?.let { this.listener = it }
        timeZone?.let { this.timeZone = it }
        locale?.let { this.locale = it }
        binding.root.setOnClickListener {
            // Passes the calendar object itself, so the listener sees the current value; any
            // change it makes is not shown until setMillis or another configure.
            this@RowFieldDateTime.listener?.onDateTimeClick(fieldType!!, pickerId!!, calendar)
        }
        this.is24Hour = isTimeFormat24!!
        this.pickerId = id
        // The calendar must exist before updateDisplayedText reads it.
        initCalendar()
        updateDisplayedText()
    }

    fun enableField(hideIcon: Boolean) {
        binding.clRoot.setColorRes(R.style.fieldNormal)
        binding.hint.setColorRes(R.style.hintNormal)
        binding.text.setTextColor(defaultTextColors)
        if (hideIcon) binding.iconView.visibility = GONE else binding.iconView.visibility = VISIBLE
        binding.contentLayout.isEnabled = true
        binding.contentLayout.isClickable = true
    }

    fun disableField(hideIcon: Boolean = true) {
        binding.clRoot.setColorRes(R.style.fieldDisabled)
        binding.text.setColorRes(R.style.textDisabled)
        if (hideIcon) binding.iconView.visibility = GONE else binding.iconView.visibility = VISIBLE
        binding.contentLayout.isEnabled = false
        binding.contentLayout.isClickable = false
    }

    fun disableInput(hideIcon: Boolean = true) = disableField(hideIcon)

    fun enableInput(hideIcon: Boolean) = enableField(hideIcon)

    /** The daily shift report's form: a hidden row shows no required marker. */
    fun configure(
        label: String, fieldType: FieldType, clickListener: OnDateTimeClickListener, timeZone: TimeZone, locale: Locale,
        id: Int, isHidden: Boolean,
    ) = configure(label, fieldType, clickListener, timeZone, locale, id, isRequired = !isHidden)

    fun setTimeMillis(millis: Long) = setMillis(millis)

    fun showError() {
        binding.clRoot.setColorRes(R.style.fieldError)
        binding.hint.setColorRes(R.style.hintError)
    }

    /**
     * Requires configure to have run, since calendar is lateinit.
     */
    fun setMillis(millis: Long, showError: Boolean = false) {
        if (showError) {
            binding.clRoot.setColorRes(R.style.fieldError)
            binding.hint.setColorRes(R.style.hintError)
        } else {
            binding.clRoot.setColorRes(R.style.fieldNormal)
            binding.hint.setColorRes(R.style.hintNormal)
        }
        calendar.timeInMillis = millis
        updateDisplayedText()
    }

    private fun initCalendar() {
        if (timeZone == null) timeZone = TimeZone.getDefault()
        if (locale == null) locale = Locale.getDefault()
        // Creates a fresh calendar at the current time in the chosen zone and locale, so each
        // configure resets the shown value to now.
        calendar = Calendar.getInstance(timeZone, locale)
    }

    private fun updateDisplayedText() {
        // Date rows use dd.MM.yyyy; time rows use HH:mm, or h:mm a when the 24-hour flag is false.
        binding.text.text = calendar.formatCalendar(
            if (fieldType == FieldType.Date) "dd.MM.yyyy" else if (is24Hour) "HH:mm" else "h:mm a",
            locale!!
        )
    }

    private fun setHintText(hint: String, isRequiredField: Boolean) {
        val spannableString = SpannableStringBuilder(hint)
        if (isRequiredField) {
            spannableString.append("*")
            // The span covers only the appended asterisk: for the hint "Start" (length 5), it
            // spans indices 5 to 6.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.requiredMark)),
                hint.length,
                hint.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.hint.text = spannableString
    }

    enum class FieldType {
        Date, Time
    }

    typealias Type = FieldType

    interface OnDateTimeClickListener {
        fun onDateTimeClick(type: FieldType, pickerId: Int, calendar: Calendar)
    }
}
