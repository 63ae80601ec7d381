/*
 * Holds a message attachment's file metadata with value equality. Two factories copy the same
 * seven fields, either from a FileItem's nested file or from an API file. equals, hashCode and
 * toString all cover those seven fields, so lists of attachments compare by content.
 */
package com.lanmenia.app.database.message

import api.model.File2 as ApiFile
import app.places.FileItem

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Ids
 * default to -1, sizes to 0 and strings to empty.
 */
class Attachment(
    var fileName: String? = "",
    var id: Int? = -1,
    var mime: String? = "",
    var name: String? = "",
    var size: Int? = 0,
    var thumbUrl: String? = "",
    var url: String? = "",
) {

    companion object {
        fun fromFileItem(file: FileItem): Attachment {
            val source = file.file
            return Attachment(
                fileName = source.fileName,
                id = source.id,
                mime = source.mime,
                name = source.name,
                size = source.size,
                thumbUrl = source.thumbUrl,
                url = source.url
            )
        }

        /**
         * Copies field by field and validates nothing, so null values from the API stay null.
         */
        fun fromApiMessage(file: ApiFile): Attachment {
            return Attachment(
                fileName = file.fileName,
                id = file.id,
                mime = file.mime,
                name = file.name,
                size = file.size,
                thumbUrl = file.thumbUrl,
                url = file.url
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment) return false
        return fileName == other.fileName &&
                id == other.id &&
                mime == other.mime &&
                name == other.name &&
                size == other.size &&
                thumbUrl == other.thumbUrl &&
                url == other.url
    }

    /**
     * Combines the fields in the same order as equals, using the 31 multiplier, with a null field
     * contributing 0, so equal attachments hash alike.
     */
    override fun hashCode(): Int {
        var result = fileName?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (mime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Attachment(file_name=$fileName, id=$id, mime=$mime, name=$name, size=$size, thumb_url=$thumbUrl, url=$url)"
    }


}
