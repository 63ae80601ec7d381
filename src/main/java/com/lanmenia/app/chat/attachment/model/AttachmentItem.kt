/*
 * Describes one chat attachment tagged by TYPE as a location or a file, with mutable, defaulted
 * fields for coordinates, a local file or URI, a URL and a MIME type.
 */
package com.lanmenia.app.chat.attachment.model

import android.net.Uri
import app.messaging4.GpsField
import java.io.File

data class AttachmentItem(
    var type: TYPE = TYPE.FILE,
    var name: String = "",
    var size: String? = "",
    var location: GpsField? = GpsField(),
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var imageFile: File? = null,
    var uri: Uri? = null,
    var url: String? = "",
    var mime: String? = ""
) {
    /**
     * An item built without naming a type is a FILE.
     */
    enum class TYPE {
        LOCATION,
        FILE
    }
}
