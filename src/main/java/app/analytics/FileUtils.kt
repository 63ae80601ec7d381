/*
 * Maps a file type or name to its place in shared storage: the MediaStore collection to query, the
 * relative folder for MediaStore entries, the absolute public directory used before Android 10,
 * and a MIME type. Classification is a case-insensitive substring match on keyword lists, so media
 * keywords choose Pictures and everything else Documents. Folder and directory names append the
 * app_name string resource.
 */
package app.analytics

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.lanmenia.app.R

/**
 * Keywords that mark a file type as an image.
 */
private val imageExtensions = arrayListOf("jpg", "png", "jpeg", "gif")

private val videoExtensions = arrayListOf("mp4", "wav")

/**
 * General files collection on the primary external volume, used for every non-image type.
 */
fun getFilesContentUri(): Uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

fun getDocumentsDirPath(context: Context): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path + "/" + context.resources.getString(R.string.app_name)
}

fun getImagesContentUri(): Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

fun getPicturesDirPath(context: Context): String {
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/" + context.resources.getString(R.string.app_name)
}

fun getDocumentsFolderName(context: Context): String {
    // Relative path for MediaStore, e.g. "Documents/<app name> Documents/"; findMediaUri compares
    // RELATIVE_PATH to it for equality.
    return Environment.DIRECTORY_DOCUMENTS + "/" + context.resources.getString(R.string.app_name) + " Documents/"
}

/**
 * Any media keyword in the type selects the pictures folder and the pictures directory alike;
 * only image keywords select the images collection.
 */
fun getFolderFor(type: String, context: Context): String {
    return if (isMediaFile(type)) {
        getPicturesFolderName(context)
    } else {
        getDocumentsFolderName(context)
    }
}

fun getPicturesFolderName(context: Context): String {
    return Environment.DIRECTORY_PICTURES + "/" + context.resources.getString(R.string.app_name) + " Media/"
}

fun getContentUriFor(type: String): Uri {
    return if (isImageFile(type)) {
        getImagesContentUri()
    } else {
        getFilesContentUri()
    }
}

/**
 * Absolute directory used before Android 10, e.g. Pictures/<app name> under external storage for a
 * "jpg" type.
 */
fun getBaseDirFor(type: String, context: Context): String {
    return if (isMediaFile(type)) {
        getPicturesDirPath(context)
    } else {
        getDocumentsDirPath(context)
    }
}

/**
 * Substring test after lowercasing, e.g. "IMAGE/PNG" contains "png" and gives true.
 */
fun isImageFile(fileName: String): Boolean {
    return imageExtensions.any { fileName.lowercase().contains(it) }
}

fun isMediaFile(fileName: String): Boolean {
    return (imageExtensions + videoExtensions).any { fileName.lowercase().contains(it) }
}

/**
 * The prefix comes from the keyword match and the suffix is the text after the last "/":
 * "image/png" gives "image/png", "mp4" gives "video/mp4", "application/pdf" gives
 * "application/pdf".
 */
fun getMimeType(fileName: String): String {
    return when {
        imageExtensions.any { fileName.lowercase().contains(it) } -> "image/" + fileName.split("/")
            .last()
        videoExtensions.any { fileName.lowercase().contains(it) } -> "video/" + fileName.split("/")
            .last()
        else -> "application/" + fileName.split("/").last()
    }
}
