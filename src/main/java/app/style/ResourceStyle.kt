/*
 * Supplies styled attributes read from a fixed style resource, wrapped with the context in
 * TypedAttributes.
 */
package app.style

import android.content.Context
import androidx.annotation.StyleRes
import attributes.ThemedAttributes
import attributes.TypedAttributes

internal data class ResourceStyle constructor(
    @StyleRes private val styleRes: Int,
    private var name: String? = null
) : StyleProvider {

    override val strict: Boolean = true
    private val enabled: Boolean = true

    /**
     * obtainStyledAttributes(styleRes, attrs) reads values from that style alone, not from the
     * view's XML attributes.
     */
    override fun obtainAttributes(context: Context, attrs: IntArray): ThemedAttributes {
        return TypedAttributes(
            context,
            context.obtainStyledAttributes(styleRes, attrs)
        )
    }
}
