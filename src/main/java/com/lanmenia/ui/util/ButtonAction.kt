/*
 * An image button whose icon and reported type, call or message, come from the buttonType XML
 * attribute, and whose clicks are passed to a listener set through setOnActionButtonClick.
 */
package com.lanmenia.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding2.ImageViewBinding
import com.lanmenia.app.R

class ButtonAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    enum class ButtonType(private val code: Int) {
        CALL(0),
        MESSAGE(1);

        companion object {
            /**
             * Maps the attribute's integer (0 CALL, 1 MESSAGE) to a type; any other code makes
             * first throw NoSuchElementException.
             */
            fun fromCode(code: Int): ButtonType {
                return values().first { it.code == code }
            }
        }

        fun getCode(): Int {
            return code
        }
    }

    interface ActionListener {
        fun onAction(type: ButtonType)
    }

    private lateinit var listener: ActionListener
    lateinit var type: ButtonType
    var binding = ImageViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val typed = context.obtainStyledAttributes(it, R.styleable.ButtonAction, 0, 0)
            typed.apply {
                if (hasValue(R.styleable.ButtonAction_buttonType)) {
                    type = ButtonType.fromCode(getInteger(R.styleable.ButtonAction_buttonType, 0))
                }
                // type is lateinit, so when attrs are given buttonType must be present or this
                // read throws.
                when (type) {
                    ButtonType.CALL -> binding.imageView.setImageResource(R.drawable.ic_call)
                    ButtonType.MESSAGE -> binding.imageView.setImageResource(R.drawable.ic_message)
                }
                // Returns the TypedArray for reuse; it must not be read after this.
                recycle()
            }
        }
        binding.root.setOnClickListener { onButtonClicked(it) }
    }

    fun setOnActionButtonClick(listener: ActionListener) {
        this.listener = listener
    }

    private fun onButtonClicked(view: View) {
        // Throws if clicked before a listener is set, as listener is lateinit.
        listener.onAction(type)
    }
}
