package app.analytics

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.lanmenia.app.app.App
import java.io.File

/**
 * A file-system path for a picked or captured Uri: a file Uri's own path, the media row's file
 * when it can be read, otherwise a copy of the content in the cache. Null when none can be had.
 */
object UriPathResolver {
    fun resolvePath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val context = App.getInstance().applicationContext
        val data = runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        if (data != null && File(data).canRead()) return data
        val name = File(uri.lastPathSegment ?: "picked").name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked"
        val copy = File(context.cacheDir, name)
        return runCatching {
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
                ?.let { copy.path }
        }.getOrNull()
    }
}
