package repository

import app.language.LanguageEntity
import app.language.dto.LanguageDto
import app.remote.ApiClient
import app.remote.ApiResult
import com.lanmenia.app.app.App
import com.lanmenia.app.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The languages the app can be shown in (Languages__GetArrayClient), the one in use and the
 * user's choice of it (Users__SetLanguage), kept in the app locale.
 */
class LanguageRepository {

    private val api = ApiClient()

    /** The server's list, the language in use marked selected. */
    suspend fun getLanguages(): ApiResult<ArrayList<LanguageEntity>> =
        when (val result = api.fetchLanguages()) {
            is ApiResult.Success -> ApiResult.Success(result.data.items.mapTo(ArrayList()) { LanguageEntity.fromDto(it) })
            is ApiResult.Error -> result
        }

    /** The native name of the language in use. */
    suspend fun getTitle(): ApiResult<String> =
        when (val result = getLanguages()) {
            is ApiResult.Success -> result.data.firstOrNull { it.selected == true }?.nameNative
                ?.let { ApiResult.Success(it) } ?: ApiResult.Error("")
            is ApiResult.Error -> result
        }

    /** Sends the choice; once the server has it, it becomes the app locale and the list is returned with it selected. */
    suspend fun saveLanguage(item: LanguageEntity): ApiResult<ArrayList<LanguageEntity>> =
        when (val result = api.setLanguage(item.toDto())) {
            is ApiResult.Success -> {
                val prefs = App.getInstance().loginManager
                prefs.setAppLocale(item.iso6391 ?: item.code ?: "")
                prefs.setLangChanged(true)
                getLanguages()
            }
            is ApiResult.Error -> result
        }

    /** Drops the stored language rows, which were named in the language left behind. */
    suspend fun removeLanguage(language: LanguageDto) = withContext(Dispatchers.IO) {
        AppDatabase.getDatabase(App.getInstance().applicationContext).getNotificationDao().deleteTable()
    }
}
