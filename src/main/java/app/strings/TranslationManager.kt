/*
 * Resolves translation keys to display strings. Downloaded entries are preferred, and the bundled
 * per-language tables, chosen by the login language, are the fallback. Keys are lowercased before
 * lookup. Every result has its %name% placeholders turned into %s so it can be passed to format
 * calls. Matched downloaded entries that are not yet marked saved are queued and handed to the
 * repository view model once twenty have gathered; a key looked up repeatedly is queued once per
 * lookup.
 */
package app.strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import storage.TranslationEntity
import app.i18n.EstonianTranslations
import app.i18n.FrenchTranslations
import app.i18n.LatvianStrings
import app.i18n.LocalizedStrings
import app.i18n.LocalizedStrings2
import app.i18n.Translations
import app.i18n.Translations2
import app.i18n.TranslationStrings
import com.lanmenia.app.app.App
import kotlin.coroutines.CoroutineContext

class TranslationManager : CoroutineScope {

    private var items: ArrayList<TranslationEntity> = arrayListOf()

    private var repository: ItemsViewModel = ItemsViewModel(TranslationRepository())

    private var pendingUpdates = arrayListOf<TranslationEntity>()


    /**
     * Any language other than the seven listed codes uses the default table.
     */
    private fun getString(string: String, fallback: String = string): String {
        val language = App.getInstance().loginManager.language

        var translation: String? = when (language) {
            "es" -> LocalizedStrings.strings[string]
            "et" -> EstonianTranslations.translations[string]
            "fi" -> Translations.strings[string]
            "fr" -> FrenchTranslations.translations[string]
            "lv" -> LatvianStrings.translations[string]
            "nl" -> Translations2.translations[string]
            "ru" -> LocalizedStrings2.translations[string]
            else -> TranslationStrings.texts[string]
        }

        // With no table entry, the fallback is returned. For example, translate("Hello") with no
        // loaded items ends up in getString("hello") and yields "hello". With items loaded but no
        // match, the call is getString("hello", "Hello") and yields "Hello".
        return setValue(translation ?: fallback)
    }


    fun setItems(items: List<TranslationEntity>) {
        // The list passed in must really be an ArrayList, or this cast throws. The caller's list
        // is kept as is, so later changes to it show here.
        this.items = items as ArrayList<TranslationEntity>
    }

    fun translate(string: String): String {
        if (items.isEmpty() || string.length == 0) {
            return getString(string.lowercase())
        }
        // Stored keys must be lowercase to match, because the incoming string is lowercased before
        // the comparison.
        val filter = items.firstOrNull { it.key == string.lowercase() }

        // Matched entries must have a non-null saved flag, or this line throws.
        if (filter != null && !filter.saved!!) {
            addToPending(filter)
        }
        return if (filter == null) getString(string.lowercase(), string)
        else
            setValue(filter.value!!)
    }

    private fun addToPending(translation: TranslationEntity) {
        pendingUpdates.add(translation)
        // Unsaved keys are sent in batches of 20
        if (pendingUpdates.size >= 20) {
            // The full batch is handed off and a new list is started, so the batch that was sent
            // is never appended to afterwards.
            repository.reportTranslationKeys(pendingUpdates)
            pendingUpdates = arrayListOf()
        }
    }

    /**
     * The pattern is non-greedy, so each %…% pair is replaced on its own. For example, "Hi %name%,
     * %n% left" becomes "Hi %s, %s left".
     */
    private fun setValue(value: String): String {
        val regex = "%(.*?)%"

        return value.replace(regex.toRegex(), "%s")
    }

    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO
}
