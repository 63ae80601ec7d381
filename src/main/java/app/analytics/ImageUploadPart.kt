package app.analytics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.lanmenia.app.app.App
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds multipart form parts for image uploads.
 *
 * Images are scaled down via [BitmapDownscaler] and compressed to JPEG
 * files in the app cache directory before being added to the request.
 */
object ImageUploadPart {
    /**
     * JPEG quality on the 0–100 scale, applied to every file saved to the cache.
     */
    private const val COMPRESS_QUALITY = 60

    /** Wraps a plain string value as a request body. */
    fun createDescriptionBody(descriptionString: String): RequestBody =
        descriptionString.toRequestBody(MultipartBody.FORM)

    /** Creates a file part from an already-loaded [Bitmap]. */
    fun createBitmapPart(partName: String, file: Bitmap): MultipartBody.Part =
        buildFilePart(partName, file)

    /**
     * Creates a file part from an on-disk file (scaled down and re-encoded as JPEG).
     *
     * @param fromPath When `true`, the MIME type is guessed from the file path extension;
     *                 otherwise the content resolver is queried. Defaults to `false`.
     */
    fun createFilePart(
        partName: String,
        fileUri: Uri,
        ctx: Context,
        file: File,
        fromPath: Boolean = false,
    ): MultipartBody.Part? {
        // The fallback from getFileExtensionFromUrl yields an extension such as "jpg", not a MIME
        // type. The "php" check below compares against that form.
        val mimeType = if (fromPath) getMimeTypeFromPath(file.path) else {
            ctx.contentResolver.getType(fileUri)
                ?: MimeTypeMap.getFileExtensionFromUrl("file://" + fileUri.path)
        }

        // Returns null without building a part when no type is found or it is "php".
        if (mimeType == null || mimeType == "php") return null

        // decodeFile returns null for unreadable or non-image files, which also yields a null
        // part.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        val scaled = BitmapDownscaler.scaleDown(bitmap)
        // The cache file reuses the original file name, so a later upload with the same name
        // overwrites it. scaleDown runs again inside on this already reduced bitmap.
        val scaledFile = saveScaledJpegToCache(file.name, scaled)

        // Bitmap.compress writes no EXIF, so the "Orientation" value from the original path is
        // copied onto the cached file. Without it, rotated photos lose their rotation. The copy
        // happens only when the original has the tag.
        val origExif = ExifInterface(file.path)
        val orientation = origExif.getAttribute("Orientation")
        if (orientation != null) {
            ExifInterface(scaledFile.path).apply {
                setAttribute("Orientation", orientation)
                saveAttributes()
            }
        }

        val body = scaledFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, body)
    }

    /** Creates a file part from a content Uri by reading it as a stream. */
    fun createStreamPart(
        partName: String,
        fileUri: Uri,
        mimeType: String?,
        name: String,
        ctx: Context,
    ): MultipartBody.Part? {
        // When openInputStream returns null, there is no part. use closes the stream, and the
        // whole content is read into memory. A null mimeType leaves the body type null.
        val inputStream = ctx.contentResolver.openInputStream(fileUri) ?: return null
        return inputStream.use { input ->
            val type = mimeType?.toMediaTypeOrNull()
            MultipartBody.Part.createFormData(partName, name, input.readBytes().toRequestBody(type))
        }
    }

    // ---- private helpers ----

    private fun buildFilePart(partName: String, file: Bitmap): MultipartBody.Part {
        // partName doubles as the cache file name, so parts with the same name share one file.
        val scaledFile = saveScaledJpegToCache(partName, file)
        val body = scaledFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, scaledFile.name, body)
    }

    private fun saveScaledJpegToCache(fileName: String, bitmap: Bitmap): File {
        val file = File(App.getInstance().applicationContext.cacheDir, fileName)
        // createNewFile does nothing if the file exists. FileOutputStream then truncates it, so
        // old content is replaced.
        file.createNewFile()

        val byteArray = ByteArrayOutputStream().use { bos ->
            val scaled = BitmapDownscaler.scaleDown(bitmap)
            scaled.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, bos)
            bos.toByteArray()
        }

        // Open or write failures are printed and rethrown, so no empty or partial file is returned.
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            throw e
        }

        try {
            fos?.run {
                write(byteArray)
                flush()
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            fos?.close()
            throw e
        }

        return file
    }

    private fun getMimeTypeFromPath(path: String): String {
        // lastIndexOf gives −1 when there is no dot, so +1 compares the whole path. Matching is
        // case-sensitive, so "b.PNG" maps to image/jpeg.
        val typeIndex = path.lastIndexOf(".").plus(1)
        val type = path.substring(typeIndex)
        return when (type) {
            "png" -> "image/png"
            "gif" -> "image/gif"
            else -> "image/jpeg"
        }
    }
}
