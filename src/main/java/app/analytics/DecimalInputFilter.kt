package app.analytics

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an edit through only when the whole text stays a number with at most [digitsBefore] digits
 * before the decimal separator and [digitsAfter] after it (an optional leading minus allowed).
 */
class DecimalInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {
    private val pattern = Regex("-?\\d{0,$digitsBefore}([.,]\\d{0,$digitsAfter})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (pattern.matches(result)) null else ""
    }
}
