/*
 * Builds multipart file parts from a list of attachments and sends them in one upload request,
 * together with a description part and the API key. Retrofit's callback is turned into a
 * suspending call that returns an ApiResult. The parts are assembled first, then the description
 * and the query map. The coroutine resumes once, from whichever callback Retrofit invokes.
 */
package app.chat

import app.analytics.ImageUploadPart
import app.analytics.getMimeType
import androidx.core.content.FileProvider
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.chat.attachment.location.api.models.SendImageResponse
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.remote.ApiResult
import app.strings.translate

class AttachmentUploader {

    suspend fun uploadAttachments(
        attachments: ArrayList<AttachmentItem>,
        isRoutePlanning: Boolean? = false
    ): ApiResult<SendImageResponse> {

        // Items keep their input order. An item with neither imageFile nor uri adds no part, so an
        // empty or all-empty list still sends a request with no files.
        val parts = buildList {
            attachments.forEach { item ->
                val part = when {
                    // A file-backed item uses its own uri when it has one. Otherwise it falls back
                    // to a FileProvider uri under the authority packageName plus ".provider".
                    item.imageFile != null -> ImageUploadPart.createFilePart(
                        partName = "files[]",
                        imageUri = item.uri ?: FileProvider.getUriForFile(
                            App.getInstance().baseContext,
                            "${App.getInstance().baseContext.packageName}.provider",
                            item.imageFile!!
                        ),
                        context = App.getInstance().baseContext,
                        file = item.imageFile!!
                    )

                    // Stream parts get their mime type through getMimeType, and an empty file name
                    // when item.name is null.
                    item.uri != null -> ImageUploadPart.createStreamPart(
                        partName = "files[]",
                        uri = item.uri!!,
                        mimeType = item.mime?.let { getMimeType(it) },
                        fileName = item.name ?: "",
                        context = App.getInstance().baseContext
                    )

                    else -> null
                }
                part?.let { add(it) }
            }
        }

        // isRoutePlanning must not be null. The default is false, but an explicit null makes the
        // !! throw before any request is sent.
        val description = ImageUploadPart.createDescriptionBody(if (isRoutePlanning!!) "route_planning_order_place" else "message")

        val map: MutableMap<String, String> = mutableMapOf(
            "key" to App.getInstance().loginManager.getApiKey()
        )

        return suspendCoroutine { cont ->
            RetrofitClient.fileUploadMethods().sendMessageMultipart(map, description, parts)
                .enqueue(object : Callback<SendImageResponse> {
                    // Every transport failure resolves to the same translated message keyed
                    // error_max_file_size_mb, whatever the Throwable was.
                    override fun onFailure(call: Call<SendImageResponse>, t: Throwable) {

                        cont.resume(
                            ApiResult.Error(
                                String.format(
                                    translate("error_max_file_size_mb"),
                                    20.toString()
                                )
                            )
                        )
                    }

                    override fun onResponse(call: Call<SendImageResponse>, response: Response<SendImageResponse>) {
                        // A response without a body, or with a null status, is reported as an error.
                        val body = response.body()
                        val status = body?.status

                        // A status containing "failed", for example "upload_failed", gives an
                        // error. An empty status string passes the check and yields Success.
                        val result = if (body == null || status == null || (status.isNotEmpty() && status.contains("failed"))) {
                            ApiResult.Error(translate("error_unable_to_send"))
                        } else {
                            ApiResult.Success(body)
                        }
                        cont.resume(result)
                    }
                })
        }
    }
}
