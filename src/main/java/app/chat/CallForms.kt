package app.chat

import android.content.Context
import android.net.Uri
import app.analytics.ImageUploadPart
import com.lanmenia.app.app.AppPreferences
import java.io.File

// The chat's calls in the forms its callers use.

// ImageUploadPart's parts under the argument names AttachmentUploader passes.
fun ImageUploadPart.createFilePart(partName: String, imageUri: Uri, context: Context, file: File) =
    createFilePart(partName, imageUri, context, file, false)

fun ImageUploadPart.createStreamPart(partName: String, uri: Uri, mimeType: String?, fileName: String, context: Context) =
    createStreamPart(partName, uri, mimeType, fileName, context)

val AppPreferences.UserMessageType.label: String get() = getLabel()
