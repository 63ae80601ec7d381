/*
 * Turns the Retrofit string reply of the signature upload into an ApiResult and resumes the
 * waiting coroutine with it, on success, on parse error and on transport failure.
 */
package app.obberex.signature

import app.remote.ApiResult
import app.strings.translate
import app.upload.UploadResponse
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SignatureUploadCallback(private val continuation: Continuation<ApiResult<UploadResponse>>): Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val result = response.body().orEmpty()
        try {
            // The body must be an array whose first element is an array starting with an object,
            // e.g. [[{...}]]; a null body becomes an empty string, which JSONArray rejects with
            // JSONException.
            val responseArray = JSONArray(result)
            val uploadedFilesMetadata = responseArray.get(0) as JSONArray
            val uploadedFileMetadata = uploadedFilesMetadata.getJSONObject(0)
            val uploadData = UploadResponse.fromJson(uploadedFileMetadata)
            continuation.resume(ApiResult.Success(uploadData))
        }
        catch (ex: JSONException) {
            // Parse failures and network failures give the same translated error message,
            // formatted with 20.
            continuation.resume(ApiResult.Error(translate("error_max_file_size_mb").format(20.toString())))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        continuation.resume(ApiResult.Error(translate("error_max_file_size_mb").format(20.toString())))
    }
}
