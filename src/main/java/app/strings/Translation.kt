/*
 * Extension helpers send a key, or a text view's current text, through the app-wide localisation
 * manager and return or display the translated result.
 */
package app.strings

import androidx.appcompat.widget.AppCompatTextView
import com.lanmenia.app.app.App

fun String.translate() : String {
    val localisationManager = App.getInstance().localisationManager
    return localisationManager.translate(this)
}

/**
 * JvmName lets Java callers reach this wrapper as a static translateKey.
 */
@JvmName("translateKey") fun translate(key: String) = key.translate()

fun AppCompatTextView.translateText() {
    val localisationManager = App.getInstance().localisationManager
    val text = localisationManager.translate(this.text.toString())
    this.text = text
}
