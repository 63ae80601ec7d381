/*
 * Holds one selectable language and converts it to and from LanguageDto. fromDto marks the entity
 * selected when its iso6391 matches the user's current language code. toDto copies the text fields
 * but not id or selected.
 */
package app.language

import app.language.dto.LanguageDto
import com.lanmenia.app.app.App

data class LanguageEntity(
    val id: Int = 0,
    var selected: Boolean? = false,
    val bcp47 : String? = "",
    val code : String? = "",
    val icon_emoji : String? = "",
    val iso6391 : String? = "",
    val name : String? = "",
    val nameNative : String? = ""
) {
    /**
     * Gives icon_emoji a camel-case name, but toDto still reads the field directly.
     */
    val iconEmoji get() = icon_emoji

    fun toDto() : LanguageDto {
        val languageDto = LanguageDto()

        languageDto.bcp47 = bcp47
        languageDto.code = code
        languageDto.iconEmoji = icon_emoji
        languageDto.iso6391 = iso6391
        languageDto.name = name
        languageDto.nameNative = nameNative

        return  languageDto
    }
    companion object {
        fun fromDto(item : LanguageDto) : LanguageEntity {
            // Read from the App singleton's login manager, so fromDto needs the application
            // instance to exist.
            var currentCode = App.getInstance().loginManager.currentLanguageCode
            // If both iso6391 and the current code are null, Kotlin's == treats them as equal, so
            // selected becomes true.
            var entity = LanguageEntity(selected = ( item.iso6391 == currentCode), bcp47 = item.bcp47, code = item.code, icon_emoji = item.iconEmoji, iso6391 = item.iso6391, name = item.name, nameNative = item.nameNative )
            return entity
        }
    }
}
