package app.analytics

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import androidx.core.content.ContextCompat
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import java.text.DecimalFormat
import java.text.Normalizer
import java.util.Locale
import kotlin.math.pow

object TextFormatter {

    fun formatFileSize(fileSize: Int) = formatFileSize(fileSize.toLong())

    fun formatFileSize(fileSize: Long): String {
        var value: Double
        // Zero and negative sizes return "0" before log10, which has no finite value there.
        if (fileSize <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // floor(log1024(size)). Example: 1536 gives 1, so the result is "1.5 kB". Sizes must stay
        // below 1024^5, since index 5 has no unit.
        val digitGroups = (Math.log10(fileSize.toDouble()) / Math.log10(1024.0)).toInt()
        value = fileSize / 1024.0.pow(digitGroups)
        return DecimalFormat("#,##0.#").format(value) + " " + units[digitGroups]
    }

    fun highlightPhrase(text: String, phrase: String): SpannableString {
        val clearText: String = text.map { normalizeToAscii(it.toString()).singleOrNull() ?: it }.joinToString("")
        val clearPhrase: String = phrase.map { normalizeToAscii(it.toString()).singleOrNull() ?: it }.joinToString("")
        val res = SpannableString(text)

        // Matching runs on copies where each character is folded to ASCII on its own, or kept when it
        // has no one-letter ASCII form, so offsets in the copies are those of the original text.
        if (clearText.contains(clearPhrase, true)) {

            // Only the first match is highlighted.
            val start = clearText.indexOf(clearPhrase, ignoreCase = true)
            val end = start + clearPhrase.length
            if (start >= 0 && end <= text.length) {
                val spanBackgroundColor: Any = BackgroundColorSpan(ContextCompat.getColor(App.getInstance().baseContext, R.color.chat_highlight_phrase))
                res.setSpan(spanBackgroundColor, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return res
    }

    fun normalizeToAscii(s: String): String {
        // Decomposes accented characters and drops everything outside ASCII
        return Normalizer.normalize(s, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "")
    }
}
