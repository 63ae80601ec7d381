/*
 * Wraps the remote form calls and the signature upload in ApiResult for callers such as
 * NewFormViewModel. Each fetch or save first checks connectivity through the application context.
 * When offline it returns an Error without sending a request. Otherwise it calls a fresh
 * ApiClient, casts Success data to the expected response type and passes Error results through
 * unchanged. The signature upload writes the bitmap to the cache directory first, then sends a
 * multipart request and suspends until SignatureUploadCallback resumes it.
 */
package app.obberex.signature

import android.graphics.Bitmap
import android.net.Uri
import app.analytics.ConnectivityMonitor
import app.analytics.ImageUploadPart
import app.analytics.TextFormatter
import app.customform2.FilledFormGetResponse
import app.customform2.FilledFormItem
import app.customform2.FilledFormStoreResponse
import app.customform3.FormGetResponse
import app.customform3.FormItem
import app.remote.ApiClient
import app.remote.ApiResult
import app.upload.UploadResponse
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.suspendCoroutine

class CustomFormRepository {

    suspend fun fetchFilledForm(id: Int): ApiResult<FormItem> {
        val context = App.instance.applicationContext
        return if (!ConnectivityMonitor.isOnline(context)) {
            ApiResult.Error("")
        } else {
            val apiClient = ApiClient()
            when (val apiResult = apiClient.fetchFilledForm(id)) {
                is ApiResult.Success -> {
                    // Success data is cast to FilledFormGetResponse; if the item has no form, the
                    // !! throws NullPointerException instead of returning an Error.
                    val model = (apiResult.data as FilledFormGetResponse).item.form!!
                    ApiResult.Success(model)
                }
                is ApiResult.Error -> {
                    apiResult
                }
            }
        }
    }

    suspend fun fetchForm(id: Int): ApiResult<FormItem> {
        val context = App.instance.applicationContext
        return if (!ConnectivityMonitor.isOnline(context)) {
            ApiResult.Error("")
        } else {
            val apiClient = ApiClient()
            when (val apiResult = apiClient.fetchCustomForm(id)) {
                is ApiResult.Success -> {
                    // Unlike fetchFilledForm, the item is returned as is, with no null assertion.
                    val model = (apiResult.data as FormGetResponse).item
                    ApiResult.Success(model)
                }
                is ApiResult.Error -> {
                    apiResult
                }
            }
        }
    }

    suspend fun saveCustomForm(formsRequest: FilledFormItem): ApiResult<Int> {
        val context = App.instance.applicationContext
        return if (!ConnectivityMonitor.isOnline(context)) {
            ApiResult.Error("")
        } else {
            val apiClient = ApiClient()
            when (val apiResult = apiClient.storeFilledForm(formsRequest)) {
                is ApiResult.Success -> {
                    // Only the id of the stored form is passed back to the caller.
                    val model = (apiResult.data as FilledFormStoreResponse).id
                    ApiResult.Success(model)
                }
                is ApiResult.Error -> {
                    apiResult
                }
            }
        }
    }

    /**
     * isInspection picks the usage param: true gives inspections and false gives custom_forms; an
     * explicit null makes the !! throw before any request is sent.
     */
    suspend fun uploadSignature(bitmap: Bitmap, isInspection: Boolean? = false): ApiResult<UploadResponse> {
        val signatureImage = saveBitmapToFile(bitmap, "signature")
        val item = AttachmentItem(AttachmentItem.TYPE.FILE, signatureImage!!.name,
            TextFormatter.formatFileSize(signatureImage.length()), imageFile = signatureImage, uri = Uri.fromFile(signatureImage)
        )
        // The uploaded part is built from the bitmap itself; the cached file only supplies the
        // name and size for the AttachmentItem.
        val unsignedRequest = ImageUploadPart.createBitmapPart("file", bitmap)
        val params = mutableMapOf(
            "key" to App.instance.loginManager.getFloatingMapKey(),
            "name" to item.name,
            "usage" to if (isInspection!!) "inspections" else "custom_forms")
        // Suspends until the Retrofit callback resumes the continuation, on either a response or a
        // failure.
        return suspendCoroutine { continuation ->
            RetrofitClient.fileUploadScalarMethods()
                .sendFormMultipart(params, unsignedRequest!!).enqueue(SignatureUploadCallback(continuation))
        }
    }

    // Returns the file even if writing it failed after it was created
    fun saveBitmapToFile(bitmap: Bitmap, fileNameToSave: String): File? {
        var file: File? = null
        try {
            file =  File(App.instance.applicationContext.cacheDir, fileNameToSave)
            file.createNewFile()

            // Compresses to JPEG at quality 60 in memory before writing, so the file holds only
            // the compressed bytes.
            val bos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
            val bitmapData = bos.toByteArray()

            // FileOutputStream replaces any earlier contents of the same-named cache file, so each
            // call with "signature" overwrites the previous one.
            val fos = FileOutputStream(file)
            try {
                fos.write(bitmapData)
                fos.flush()
            } finally {
                fos.close()
            }
        }
        catch (e: Exception) {
            // Exceptions are only printed; the caller still gets the file, or null if creating the
            // File object itself failed.
            e.printStackTrace()
        }
        return file
    }
}
