/*
 * Models one image in a form list: an id that defaults to -1, an optional url, path and file name,
 * and a mutable status that ImageListAdapter reads to choose what to draw.
 */
package app.forms.images

import android.net.Uri
import java.io.File

class ImageItem(
    val id: Int = -1,
    val url: String?,
    val filePath: String?,
    val fileName: String?,
    var status: ImageStatus
) {
    /**
     * Each state carries an optional uri and file, and only Error adds a required message.
     */
    sealed class ImageStatus(
        open val uri: Uri?,
        open val imageFile: File?
    ) {

        data class Loading(
            override val uri: Uri? = null,
            override val imageFile: File? = null
        ) :ImageStatus(uri, imageFile)


        data class Success(
            override val uri: Uri? = null,
            override val imageFile: File? = null
        ) :ImageStatus(uri, imageFile)


        data class Error(
            override val uri: Uri? = null,
            override val imageFile: File? = null,
            val error: String
        ) :ImageStatus(uri, imageFile)

        // The fuel form's names for the three states.
        typealias LoadingStatus = Loading
        typealias SuccessStatus = Success
        typealias ErrorStatus = Error
    }
}
