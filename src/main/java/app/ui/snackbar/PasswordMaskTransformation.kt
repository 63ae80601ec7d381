/*
 * Masks displayed text while keeping its length. getTransformation wraps the source in a sequence
 * that reports the source's length but returns '*' at every index. subSequence wraps the sliced
 * source again, so slices stay masked too.
 */
package app.ui.snackbar

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedCharSequence(source)
        }

        private inner class MaskedCharSequence(
            private val source: CharSequence
        ) : CharSequence {

            override val length: Int
                get() = source.length

            override fun get(index: Int): Char {
                return maskCharAt(index)
            }

            // Customize this function to modify the masking behavior for each character
            private fun maskCharAt(index: Int): Char {
                // The index is ignored, so every position masks to the same character.
                return '*'
            }

            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return MaskedCharSequence(source.subSequence(startIndex, endIndex))
            }
        }

}
