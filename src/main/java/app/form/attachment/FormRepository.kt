/*
 * Wraps the form API calls and file uploads in suspend functions that return `ApiResult`. The two
 * fetch methods stop early with an empty-message error when offline; otherwise they unwrap the
 * response's `item` or pass the error through. `uploadFile` builds one multipart part from an
 * `AttachmentItem`, adds the login key, name and usage fields, and suspends until `UploadCallback`
 * resumes it with the parsed upload record or a translated error.
 */
package app.form.attachment

import androidx.core.content.FileProvider
import app.analytics.ConnectivityMonitor
import app.analytics.ImageUploadPart
import app.analytics.getMimeType
import app.customform2.FilledFormGetResponse
import app.customform2.FilledFormItem
import app.customform3.FormGetResponse
import app.customform3.FormItem
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import app.upload.UploadResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FormRepository {

    suspend fun fetchFilledForm(formId: Int): ApiResult<FilledFormItem?> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) return ApiResult.Error("")

        val apiClient = ApiClient()
        val result = apiClient.fetchFilledForm(formId)
        // Success data is cast to `FilledFormGetResponse`; any other payload type throws a
        // ClassCastException.
        return when (result) {
            is ApiResult.Success<*> -> {
                val fuelResponse = result.data
                val filledFormItem = (fuelResponse as FilledFormGetResponse).item
                ApiResult.Success(filledFormItem)
            }

            is ApiResult.Error -> result
        }
    }

    suspend fun fetchForm(formId: Int): ApiResult<FormItem?> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) return ApiResult.Error("")

        val apiClient = ApiClient()
        val result = apiClient.fetchCustomForm(formId)
        return when (result) {
            is ApiResult.Success -> {
                val fuelResponse = result.data
                // A success whose item is null still returns Success, carrying null.
                val formItem = (fuelResponse as FormGetResponse).item
                ApiResult.Success(formItem)
            }

            is ApiResult.Error -> result
        }
    }

    suspend fun uploadFile(attachmentItem: AttachmentItem, isInspection: Boolean?): ApiResult<UploadResponse?> {
        // An image file takes priority over a bare URI. A null part from any branch makes the
        // function return the translated error before any request is sent.
        val part = (if (attachmentItem.imageFile != null) {
            // A URI already on the item is reused; otherwise one is built through the FileProvider
            // authority, which is the package name plus ".provider".
            val fileUri = attachmentItem.uri ?: FileProvider.getUriForFile(
                App.instance.baseContext,
                App.instance.baseContext.packageName + ".provider",
                attachmentItem.imageFile!!
            )

            ImageUploadPart.createFilePart(
                "file",
                fileUri,
                App.instance.baseContext,
                attachmentItem.imageFile!!
            )
        } else if (attachmentItem.uri != null) {
            // For stream uploads the mime is mapped by `getMimeType`, and the part is sent under
            // "files[]", while image files use "file".
            val fileType = attachmentItem.mime?.let { getMimeType(it) }
            val fileName = attachmentItem.name

            ImageUploadPart.createStreamPart(
                "files[]",
                attachmentItem.uri!!,
                fileType,
                fileName,
                App.instance.baseContext
            )
        } else {
            // neither imageFile nor uri is set: report it and skip the upload
            val exception = Throwable("FormRepository.uploadFileToServer attachementItem imageFile and uri was null.")
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        }) ?: return ApiResult.Error(translate("something_went_wrong"))

        val params: MutableMap<String, String?> = mutableMapOf()
        params["key"] = App.instance.loginManager.key
        params["name"] = attachmentItem.name
        // `isInspection` must be non-null here: true sends "inspections" and false sends
        // "custom_forms".
        params["usage"] = if (isInspection!!) "inspections" else "custom_forms"

        // Bridges Retrofit's asynchronous callback to the coroutine; each enqueue leads to one
        // callback, which resumes the continuation once.
        return suspendCoroutine { continuation ->
            RetrofitClient.fileUploadScalarMethods().sendFormMultipart(params, part).enqueue(UploadCallback(continuation))
        }
    }

    private class UploadCallback(
        private val continuation: kotlin.coroutines.Continuation<ApiResult<UploadResponse?>>
    ) : Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {
            // Every transport failure is reported with the same message, filled with 20 as its
            // megabyte limit.
            val error =  String.format(
                translate("error_max_file_size_mb"),
                20.toString()
            )

            continuation.resume(ApiResult.Error(error))
        }

        override fun onResponse(call: Call<String>, response: Response<String>) {
            // Retrofit gives a null body for unsuccessful responses; `orEmpty` turns it into "",
            // which `JSONArray` rejects, so the catch below handles it.
            val rs = response.body()
            try {
                val array = JSONArray(rs.orEmpty())

                // Expects a nested array such as [[{...}]], reading the first object of the first
                // inner array as the uploaded file.
                val uploadedFile = (array[0] as JSONArray).getJSONObject(0)
                val item = UploadResponse.fromJson(uploadedFile)
                continuation.resume(ApiResult.Success(item))
            } catch (e: JSONException) {
                val error = String.format(
                    translate("error_max_file_size_mb"),
                    20.toString()
                )
                continuation.resume(ApiResult.Error(error))
            }
        }
    }
}
