/*
 * Downloads translations for the login language, stores them in the local database, and pushes
 * them into the app's localisation manager. refreshTranslations reads the stored etag for the
 * language, fetches the list of translation links, then requests the first link conditionally on
 * that etag. A 304 response, a failed call, or a missing etag all end as Success(false) rather
 * than as an error. reportTranslationKeys sends a batch of keys to the server and, on success,
 * marks each entry saved and writes it back to the database.
 */
package app.strings

import storage.TranslationEntity
import app.remote.ApiClient
import app.remote.ApiResult
import app.translations.TranslationLinksResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.Gson
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.database.AppDatabase
import okhttp3.Headers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TranslationRepository {

    /**
     * The DAO is obtained from the database's getCarDao and serves etag lookup, translation
     * inserts and per-language queries.
     */
    private val translationDao = run {
        val app = App.getInstance()
        val db = AppDatabase.getDatabase(app.applicationContext)
        db.getCarDao()
    }

    private suspend fun loadTranslations(etag: String, language: String): ApiResult<Any> {

        val linksResult = ApiClient().fetchTranslationLinks(language)
        // The failure paths here return Success(false), not Error, so callers learn the outcome
        // only from the boolean.
        if (linksResult !is ApiResult.Success<*>) {
            return ApiResult.Success(false)
        }

        val result = linksResult.data as TranslationLinksResponse

        // Only the first link is used; an empty list yields Success(false).
        val link = result.items.firstOrNull()?.link ?: return ApiResult.Success(false)

        val translations = requestTranslation(etag, link)

        if (translations !is ApiResult.Success<*>) {
            return ApiResult.Success(false)
        }

        val response = translations.data as Response<String>

        val body = response.body()
        // A missing body, or one containing an "<html>" tag, is treated as an empty JSON object,
        // so an empty map can still be saved if an etag is present.
        val responseBody = if (body == null || body.contains("<html>")) "{}" else body

        val gson = Gson()
        val map = gson.fromJson(responseBody, Map::class.java)

        val eTag = extractETag(response.headers())

        // Without an etag header, the parsed map is discarded and nothing is stored.
        if (eTag == null || eTag.isEmpty()) {
            return ApiResult.Success(false)
        }

        return ApiResult.Success(saveTranslations(language, eTag, map as MutableMap<String, String>))
    }

    private suspend fun getEtag(language: String): String {
        // Falls back to an empty etag when none is stored for the language.
        return translationDao.getEtag(language) ?: ""
    }

    private fun extractETag(headers: Headers): String? {
        return headers["etag"]
    }

    /**
     * Bridges Retrofit's callback into a suspend function. The coroutine resumes exactly once,
     * from either onResponse or onFailure.
     */
    private suspend fun requestTranslation(etag: String, link: String): ApiResult<Any> =
        suspendCoroutine { continuation ->
            RetrofitClient.localisationMethods().getTranslation(etag, link)
                .enqueue(TranslationCallback(continuation))
        }

    class TranslationCallback(private val continuation: Continuation<ApiResult<Any>>) :
        Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            // A 304 means the stored etag still matches. It is reported as an Error, so
            // loadTranslations returns Success(false) and the stored translations stay as they
            // are.
            if (response.code() == 304) {
                // 304 Not Modified
                continuation.resume(ApiResult.Error("No modifications"))
            } else {
                continuation.resume(ApiResult.Success(response))
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {
            // Transport failures resume with the throwable's text instead of throwing into the
            // caller.
            continuation.resume(ApiResult.Error(t.toString()))
        }
    }

    private suspend fun saveTranslations(
        language: String,
        eTag: String,
        map: Map<String, String>
    ): Boolean {
        // The same list is both inserted and handed to the manager, whose setItems casts it to
        // ArrayList, so fromMap has to return one.
        val translations = TranslationEntity.fromMap(language, eTag, map)
        translationDao.insertAll(translations)

        App.getInstance().localisationManager.setItems(translations)

        return true
    }

    private suspend fun saveItem(item: TranslationEntity) {
        translationDao.insert(item)
    }

    /**
     * Returns every stored entry for the current login language, wrapped in Success.
     */
    suspend fun getItems(): ApiResult<Any> {
        val language = App.getInstance().loginManager.language
        val items = translationDao.getAllByLanguage(language)
        return ApiResult.Success(items)
    }

    suspend fun refreshTranslations(): ApiResult<Any> {
        val language = App.getInstance().loginManager.language
        val etag = getEtag(language)
        return loadTranslations(etag, language)
    }

    suspend fun reportTranslationKeys(items: MutableList<TranslationEntity>) {
        // The batch language is taken from the first item. An empty list throws here, and every
        // item is assumed to share that language.
        val language = items[0].language!!

        val list = items.map { it.key!! }

        val result = ApiClient().reportTranslationKeys(language, list)

        // On failure nothing is marked, so the entries stay unsaved.
        if (result !is ApiResult.Success<*>) {
            return
        }

        // Each entry is flagged and then written back on its own through insert.
        for (item in items) {
            item.saved = true
            saveItem(item)
        }

    }

}
