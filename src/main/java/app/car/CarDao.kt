package app.car

import storage.TranslationEntity

/**
 * Room DAO for the localisation table: the downloaded UI translations, one row per language code
 * and key.
 */
interface CarDao {
    suspend fun getEtag(language: String): String?

    suspend fun getAllByLanguage(language: String): List<TranslationEntity>

    suspend fun insert(item: TranslationEntity)

    suspend fun insertAll(items: List<TranslationEntity>)
}
