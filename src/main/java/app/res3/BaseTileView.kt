package app.res3

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tappable tile that shows one line of text.
 */
open class BaseTileView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
