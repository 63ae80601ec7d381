/*
 * Builds a reusable button view from an inflated layout that holds a content area, left and right
 * icons, a text view and a progress bar. XML attributes are read once in init to choose the icon
 * side, the icon visibility and the size type. The style methods then swap the background, text
 * style and icon tint, and set the flag that gates clicks. Clicks on the content area go through a
 * handler that checks that flag at click time before calling the stored listener. The text kept in
 * label lets the progress display blank the text view and later restore it.
 */
package com.lanmenia.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding2.ImageProgressBinding
import app.ui.snackbar.setViewMargins
import widget.ext.setColorRes

open class Button @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view during
     * construction, before init reads or changes them.
     */
    var binding: ImageProgressBinding = ImageProgressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Holds the last non-blank text given to setText; showProgress puts it back into the text view
     * after clearing it.
     */
    private var label: String = ""

    var text: String
        get() = label
        /**
         * JvmName keeps the generated setter from clashing on the JVM with the explicit
         * setText(String) below; both paths go through setText.
         */
        @JvmName("assignText") set(value) = setText(value)
    /**
     * Receives clicks from the content area and, through the overridden View listener, from this
     * view; while null, clicks are dropped.
     */
    private var clickListener: OnClickListener? = null

    // Clicks are forwarded only while the button is in an enabled style.
    private var clickable: Boolean = false
    /**
     * Chooses which of the two icon views the XML icon attributes, icon() and the text margins act
     * on; it is set only from XML in init.
     */
    private var iconRight: Boolean = false

    /**
     * Each filter is built once and shared by both icon views; SRC_IN replaces the icon's colours
     * with the given colour while keeping its alpha.
     */
    private val primaryFilter = PorterDuffColorFilter(
        context.getColor(R.color.primary), PorterDuff.Mode.SRC_IN
    )

    private val outlineFilter = PorterDuffColorFilter(
        context.getColor(R.color.outline), PorterDuff.Mode.SRC_IN
    )

    private val disabledFilter = PorterDuffColorFilter(
        context.getColor(R.color.disabled), PorterDuff.Mode.SRC_IN
    )
    private val activeFilter = PorterDuffColorFilter(
        context.getColor(R.color.active), PorterDuff.Mode.SRC_IN
    )

    /**
     * Stays BASIC when there are no attributes or no buttonType value; every style method uses it
     * to pick between the regular and small text styles.
     */
    private var type = ButtonType.BASIC

    init {

        // With a null AttributeSet nothing below runs, so no text style is set until a style
        // method is called.
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.Button, 0, 0
            )

            // The icon side is read first because the visibility attribute is applied to whichever
            // icon it selects.
            if (ta.hasValue(R.styleable.Button_buttonIconRight)) {
                iconRight = ta.getBoolean(R.styleable.Button_buttonIconRight, false)
            }

            if (ta.hasValue(R.styleable.Button_buttonIconVisible)) {
                if (iconRight) {
                    binding.iconRight.visibility =
                        if (ta.getBoolean(
                                R.styleable.Button_buttonIconVisible, false
                            )
                        ) View.VISIBLE else View.GONE
                } else {
                    binding.iconLeft.visibility =
                        if (ta.getBoolean(
                                R.styleable.Button_buttonIconVisible, false
                            )
                        ) View.VISIBLE else View.GONE
                }
            }

            if (ta.hasValue(R.styleable.Button_buttonType)) {
                val typeNumber = ta.getInteger(R.styleable.Button_buttonType, 0)
                type = ButtonType.fromValue(typeNumber)
            }
            ta.recycle()

            binding.tvButtonText.setColorRes(
                if (type == ButtonType.BASIC) R.style.textDefault
                else R.style.textDefaultSmall
            )
        }
    }

    /**
     * Each enabled style replaces the content area's listener with a handler that reads clickable
     * on every click, so a later switch to the disabled style blocks clicks without removing the
     * listener.
     */
    fun setPrimaryStyle() {
        binding.tvButtonText.setColorRes(
            if (type == ButtonType.BASIC) {
                R.style.textPrimary
            } else {
                R.style.textFilledSmall
            }
        )
        clickable = true
        binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.button_primary)
        binding.contentLayout.setOnClickListener { onPrimaryClick(this@Button, it) }

        binding.iconRight.colorFilter = primaryFilter
        binding.iconLeft.colorFilter = primaryFilter
    }

    /**
     * Reads clickable when the click happens, not when the listener was installed.
     */
    private fun onPrimaryClick(button: Button, view: View) {
        if (button.clickable) button.clickListener?.onClick()
    }

    fun setOutlineStyle() {
        binding.tvButtonText.setColorRes(
            if (type == ButtonType.BASIC) {
                R.style.textOutline
            } else {
                R.style.textUnfilledSmall
            }
        )
        binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.button_outline)
        clickable = true
        binding.contentLayout.setOnClickListener { onOutlineClick(this@Button, it) }

        binding.iconLeft.colorFilter = outlineFilter
        binding.iconRight.colorFilter = outlineFilter
    }

    private fun onOutlineClick(button: Button, view: View) {
        if (button.clickable) button.clickListener?.onClick()
    }

    /**
     * Leaves the content area's listener in place and only clears the flag, so a later enabled
     * style makes clicks work again.
     */
    fun setDisabledStyle() {
        binding.tvButtonText.setColorRes(
            if (type == ButtonType.BASIC) {
                R.style.textDisabled
            } else {
                R.style.textUnfilledSmall
            }
        )
        binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.button_disabled)
        clickable = false

        binding.iconRight.colorFilter = disabledFilter
        binding.iconLeft.colorFilter = disabledFilter
    }

    fun setActiveStyle() {
        binding.tvButtonText.setColorRes(
            if (type == ButtonType.BASIC) {
                R.style.textActive
            } else {
                R.style.textFilledSmall
            }
        )
        clickable = true
        binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.button_active)
        binding.contentLayout.setOnClickListener { onActiveClick(this@Button, it) }

        binding.iconLeft.colorFilter = activeFilter
        binding.iconRight.colorFilter = activeFilter
    }

    private fun onActiveClick(button: Button, view: View) {
        if (button.clickable) button.clickListener?.onClick()
    }

    /**
     * Puts the icon on the side chosen in XML and hides the text view when showText is false. The
     * end margin is 12 when label holds text and 0 when it is blank, so an icon-only button gets
     * no gap.
     */
    fun icon(drawableId: Int, isWhite: Boolean = true, showText: Boolean = true) {
        val iconView = if (iconRight) binding.iconRight
        else binding.iconLeft
        iconView.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
        iconView.visibility = View.VISIBLE
        binding.tvButtonText.visibility = if (!showText) View.GONE else View.VISIBLE

        if (label.isBlank()) iconView.setViewMargins(end = 0f)
        else iconView.setViewMargins(end = 12f)
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }

    /** A View.OnClickListener (what a Kotlin lambda becomes) is reached the same way, and still on this view. */
    override fun setOnClickListener(l: View.OnClickListener?) {
        // Wrapped so that clicks on this view reach l only while clickable is true; passing null
        // clears the listener.
        super.setOnClickListener(l?.let { View.OnClickListener { v -> if (clickable) it.onClick(v) } })
        // The same listener is also stored as clickListener, so clicks on the content area call it
        // too, with this Button passed as the view.
        clickListener = l?.let { object : OnClickListener { override fun onClick() = it.onClick(this@Button) } }
    }

    fun setText(s: String) {
        // A blank value hides the text view and removes the icon's end margin; non-blank text is
        // shown, with an end margin of 12 on the chosen icon.
        if (s.isBlank()) {
            binding.tvButtonText.visibility = View.GONE
            if (iconRight) binding.iconRight.setViewMargins(end = 0f)
            else binding.iconLeft.setViewMargins(end = 0f)
        } else {
            if (iconRight) binding.iconRight.setViewMargins(end = 12f)
            else binding.iconLeft.setViewMargins(end = 12f)
            binding.tvButtonText.visibility = View.VISIBLE
            this.label = s
            binding.tvButtonText.text = s
        }
    }

    /**
     * color is a colour resource id, resolved to a colour and used as the spinner tint. While the
     * spinner shows, the text view is emptied; hiding the spinner restores label.
     */
    fun showProgress(show: Boolean, color: Int = R.color.primary) {
        if (show) {
            binding.progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(
                context, color
            ))
            binding.progressBar.visibility = View.VISIBLE
            binding.tvButtonText.setText("")
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvButtonText.text = label
        }
    }

    /**
     * enable and applyStyle are aliases for the primary style; disable and lock apply the disabled
     * style.
     */
    fun enable() = setPrimaryStyle()

    fun applyStyle() = setPrimaryStyle()

    fun disable() = setDisabledStyle()

    /** Locked while work runs: shown and handled as disabled. */
    fun lock() = setDisabledStyle()

    fun setIcon(drawableId: Int, isWhite: Boolean = true, showText: Boolean = true) = icon(drawableId, isWhite, showText)

    fun startLoading() = showProgress(true)

    fun stopLoading() = showProgress(false)

    fun setLoading(loading: Boolean) = showProgress(loading)

    fun show() { visibility = View.VISIBLE }

    /**
     * onClick has an empty default body, so an implementer may leave it out.
     */
    interface OnClickListener {
        fun onClick() {}
    }

    typealias ClickListener = OnClickListener

    typealias OnButtonClickListener = OnClickListener

    enum class ButtonType(val value: Int) {
        SMALL(0), BASIC(1);

        companion object {
            /**
             * Example: a buttonType of 0 gives SMALL and 1 gives BASIC; any other number makes
             * first throw NoSuchElementException during init.
             */
            fun fromValue(value: Int): ButtonType {
                return ButtonType.entries.first { it.value == value }
            }
        }
    }
}
