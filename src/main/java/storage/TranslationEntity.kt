package storage

/**
 * One downloaded translation (table `localisation`: stringkey, value, code, etag, used). saved
 * turns true once the server has been told the key is used.
 */
data class TranslationEntity(
    val id: Int = 0,
    val etag: String? = "",
    val key: String? = "",
    val value: String? = "",
    val language: String? = "",
    var saved: Boolean? = false
) {
    companion object {
        fun fromMap(language: String, etag: String, map: Map<String, String>): ArrayList<TranslationEntity> =
            map.mapTo(ArrayList()) { (key, value) -> TranslationEntity(etag = etag, key = key, value = value, language = language) }
    }
}
