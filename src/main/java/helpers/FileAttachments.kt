package helpers

import android.webkit.MimeTypeMap
import api.model.File2
import java.io.File

/**
 * A photo or file still on the device, as an attachment row: its link is the local path until the
 * upload replaces it with the stored file.
 */
fun File.fileToAttachment(): File2 = File2().also {
    it.name = name
    it.fileName = name
    it.url = path
    it.size = length().toInt()
    it.mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: "application/octet-stream"
}
