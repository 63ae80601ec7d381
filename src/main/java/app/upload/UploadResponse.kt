package app.upload

import api.model.File2
import org.json.JSONObject

/**
 * A file the upload stored: its id and link.
 */
class UploadResponse(val file: File2) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = UploadResponse(File2(json.optJSONObject("file") ?: json))

        @JvmStatic
        fun parseJson(json: JSONObject) = fromJson(json)
    }
}
