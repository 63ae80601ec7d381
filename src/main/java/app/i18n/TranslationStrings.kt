package app.i18n

/**
 * The bundled texts for languages without a table of their own. The tree bundles none, so until a
 * downloaded translation arrives such a key is shown as written.
 */
object TranslationStrings {
    val texts: Map<String, String> = emptyMap()
}
