/*
 * Wraps the fuel form's server calls so that each one gives the caller a single ApiResult: either
 * the payload it needs or a translated, user-facing message. Every lookup first checks
 * connectivity through the application instance and then makes a fresh ApiClient call. It casts
 * the returned data to the response type that endpoint should produce, and turns a non-empty
 * errors list, or a missing or empty payload, into an error. The two upload methods bypass
 * ApiClient and turn a callback-based Retrofit multipart request into a suspend function that
 * parses the plain-text reply into an UploadResponse. uploadSignature first writes the bitmap
 * through the private JPEG helper to get a file name and size.
 */
package app.fuel.repository

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import api.model.DateTime
import api.model.Error
import api.model.UnitValue
import app.analytics.ConnectivityMonitor
import app.analytics.ImageUploadPart
import app.analytics.TextFormatter
import app.analytics.getMimeType
import app.fuel.FuelCarArrayResponse
import app.fuel.FuelCarUsageResponse
import app.fuel.types.FuelTypeArrayResponse
import app.fuel5.ReceiptArrayResponse
import app.fuel5.ReceiptItem
import app.zentador.ZentaDorArrayResponse
import app.payload.ItemListPayload
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.location.api.RetrofitClient
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import fuel.receipt.ReceiptCreateResponse
import telsaren.TelsaRenCreate
import models.CarsLocationResponse
import app.upload.UploadResponse
import okhttp3.MultipartBody
import org.json.JSONArray
import org.json.JSONException
import app.network.fuel.result.PaymentType
import api.fuel.RefuellingTankListResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so instances can be created freely; each method builds its own ApiClient and
 * reads the context and API key from the application singleton when it is called.
 */
class FuelFormRepository {

    /**
     * Get cars
     */
    suspend fun getCars(status: String,
                        keyword: String,
                        groupId: Int?): ApiResult<*> {
        // The offline check runs before any client is built, so no request is attempted without a
        // connection and the caller gets the error_no_internet text instead.
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchCars(
            status = status,
            keyword = keyword,
            groupId = groupId
        )
        return when (result) {
            is ApiResult.Success -> {
                // The cast assumes fetchCars put a FuelCarArrayResponse in data; any other type
                // would throw ClassCastException here rather than becoming an ApiResult.Error.
                val response = result.data as FuelCarArrayResponse
                // Only the first entry of a non-empty errors list is reported; the rest are
                // dropped.
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        // If that first entry is not an Error, the cast throws, the exception is
                        // swallowed and errorMsg stays null, so the generic something_went_wrong
                        // text is used; the same fallback applies when its message is null.
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // The whole response is returned rather than just its items, so callers unwrap
                    // it themselves; an empty item list still counts as success here.
                    return ApiResult.Success(response)
                }
            }
            else -> result
        }
    }

    /**
     * Get currencies
     */
    suspend fun getCurrencies(): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchCurrencies()
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as ItemListPayload
                // No errors list is checked; only the items are judged, so a null or empty list
                // becomes an error and callers never receive an empty currency list as a success.
                if (!response.items.isNullOrEmpty()) {
                    ApiResult.Success(response.items)
                } else {
                    ApiResult.Error(translate("something_went_wrong"))
                }
            }
            else -> result
        }
    }

    /**
     * Get fuel cards
     */
    suspend fun getFuelCards(search: String, vehicleId: Int): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.searchZentaDors(
            searchString = search,
            vehicleId = vehicleId
        )
        return when (result) {
            is ApiResult.Success -> {
                // Same first-error handling as getCars, applied to the ZentaDorArrayResponse.
                val response = result.data as ZentaDorArrayResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // Unlike getCars, only the items are passed back, not the wrapper, and no
                    // emptiness check is made on them.
                    return ApiResult.Success(response.items)
                }
            }
            else -> result
        }
    }

    /**
     * Get receipt fields
     */
    suspend fun getReceiptFields(receiptType: String): ApiResult<List<ReceiptItem>> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchReceiptFields(receiptType)
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as ReceiptArrayResponse
                return if (!response.errors.isNullOrEmpty()) {
                    // firstOrNull with a nullable cast yields null when the list has no first
                    // entry or that entry has no message, and the generic text is then used.
                    val errorMsg = (response.errors?.firstOrNull() as Error?)?.message
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // A response without errors is a success, whatever its item list holds.
                    ApiResult.Success(response.items)
                }
            }
            is ApiResult.Error -> result
        }
    }

    /**
     * Get payment types
     */
    suspend fun getPaymentTypes(): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchPaymentTypes()
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as PaymentType
                // As with currencies, a null or empty items list becomes the generic error instead
                // of an empty success.
                return if (!response.items.isNullOrEmpty()) {
                    ApiResult.Success(response.items)
                } else {
                    ApiResult.Error(translate("something_went_wrong"))
                }
            }
            else -> result
        }
    }

    /**
     * Get fuel types
     */
    suspend fun getFuelTypes(receiptType: String): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchFuelTypes(receiptType)
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as FuelTypeArrayResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // Returns the whole FuelTypeArrayResponse, like getCars, rather than its
                    // items.
                    return ApiResult.Success(response)
                }
            }
            else -> result
        }
    }


    /**
     * Get refuelling tanks
     */
    suspend fun getRefuellingTanks(fuelType: String): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchRefuellingTanks(
            fuelType = fuelType
        )
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as RefuellingTankListResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // The whole RefuellingTankListResponse is returned; its contents are not
                    // inspected beyond the errors list.
                    return ApiResult.Success(response)
                }
            }
            else -> result
        }
    }

    /**
     * Create receipt
     */
    suspend fun createReceipt(receiptType: String, validationOnly: Boolean, item: TelsaRenCreate): ApiResult<ReceiptCreateResponse> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.postReceipt(
            receiptType = receiptType,
            validationOnly = validationOnly,
            item = item
        )
        // Any non-success result from postReceipt is replaced with the generic
        // something_went_wrong text, so the client's own error message does not reach the caller
        // from this method.
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as ReceiptCreateResponse
                // With validationOnly set, any parsed response counts as success, whatever its success
                // flag says. Otherwise the flag decides, and the first error's message is used
                // when it is false.
                if (validationOnly) {
                    ApiResult.Success(response)
                } else {
                    return if (response.success) {
                        ApiResult.Success(response)
                    } else {
                        val errorMsg = (response.errors?.firstOrNull() as Error?)?.message ?: translate("something_went_wrong")
                        ApiResult.Error(errorMsg)
                    }
                }
            }
            else -> ApiResult.Error(translate("something_went_wrong"))
        }
    }

    /**
     * Get cars
     */
    suspend fun getCarsOrdered(status: String,
                               keyword: String,
                               groupId: Int?): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        // Sends the same fetchCars request with the same parameters and applies the same checks as
        // getCars; the FuelCarArrayResponse is passed on as received.
        val result = client.fetchCars(
            status = status,
            keyword = keyword,
            groupId = groupId
        )
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as FuelCarArrayResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    return ApiResult.Success(response)
                }
            }
            else -> result
        }
    }

    /**
     * Asks fetchCarUsage for the given id and, on success, unpacks the FuelCarUsageResponse to its
     * single item.
     */
    suspend fun getUsage(id: Int): ApiResult<UnitValue> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchCarUsage(id)
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as FuelCarUsageResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // A response with no errors but a null item is still a failure, so a Success
                    // from this method always carries a non-null UnitValue.
                    return if (response.item == null) {
                        ApiResult.Error(translate("something_went_wrong"))
                    } else
                        ApiResult.Success(response.item)
                }
            }
            is ApiResult.Error -> result
        }
    }

    /**
     * Asks fetchLocationAt for the given id and date and reduces the CarsLocationResponse to the
     * text of its item.
     */
    suspend fun getLocationAt(id: Int, date: DateTime): ApiResult<String> {
        if (!ConnectivityMonitor.isOnline(App.Companion.getInstance().applicationContext)) {
            return ApiResult.Error(translate("error_no_internet"))
        }
        val client = ApiClient()
        val result = client.fetchLocationAt(id, date)
        return when (result) {
            is ApiResult.Success -> {
                val response = result.data as CarsLocationResponse
                return if (!response.errors.isNullOrEmpty()) {
                    var errorMsg: String? = null
                    try {
                        errorMsg = (response.errors?.get(0) as Error).message
                    } catch (e: Exception) {
                        // do nothing
                    }
                    ApiResult.Error(errorMsg ?: translate("something_went_wrong"))
                } else {
                    // A missing item and an item with null text both become the generic error; the
                    // !! below depends on this check having passed.
                    return if (response.item?.text == null) {
                        ApiResult.Error(translate("something_went_wrong"))
                    } else
                        ApiResult.Success(response.item!!.text)
                }
            }
            is ApiResult.Error -> result
        }
    }

    /**
     * Upload attachment as receipt file
     */
    suspend fun uploadAttachment(item: AttachmentItem): ApiResult<UploadResponse> {
        // Starts as null, so the case with neither a file nor a URI falls through to the null
        // check below.
        var part: MultipartBody.Part? = null
        // A local imageFile takes precedence over a bare URI and is sent as a file part under the
        // field name "file".
        if (item.imageFile != null) {
            // When the item has no URI, a content URI is built with FileProvider under the
            // authority packageName + ".provider"; getUriForFile throws if no provider with that
            // authority covers the file's path.
            val uri = item.uri ?: FileProvider.getUriForFile(App.Companion.getInstance().baseContext, App.Companion.getInstance().baseContext.getPackageName() + ".provider", item.imageFile!!)
            part = ImageUploadPart.createFilePart("file", uri, App.Companion.getInstance().baseContext, item.imageFile!!, true)
        } else if (item.uri != null) {
            // Content without a local file is streamed from its URI under the field name
            // "files[]"; the MIME type is derived from item.mime only when one is set, otherwise
            // null is passed on.
            val mime: String? = if (item.mime != null) {
                getMimeType(item.mime!!)
            } else {
                null
            }
            part = ImageUploadPart.createStreamPart("files[]", item.uri!!, mime, item.name, App.Companion.getInstance().baseContext)
        } else {
            // Neither source is present: the case is recorded in Crashlytics as a non-fatal
            // exception, and the check below then returns the generic error.
            FirebaseCrashlytics.getInstance().recordException(Throwable("FuelFormRepository.uploadPictureToServer attachementItem imageFile and uri was null."))
        }
        // Returns the generic error whenever no part was built, without sending any request.
        if (part == null) {
            return ApiResult.Error(translate("something_went_wrong"))
        }
        // Form fields sent with the part are the current API key from loginManager, the attachment
        // name, and a usage tag; uploadSignature sends receipt_signature as its tag instead.
        val map = mutableMapOf<String, String>()
        map["key"] = App.Companion.getInstance().loginManager.getApiKey()
        map["name"] = item.name
        map["usage"] = "receipt_file"
        // suspendCoroutine suspends until one of the two callbacks resumes the continuation; each
        // path resumes exactly once, because a second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            RetrofitClient.fileUploadScalarMethods().sendFormMultipart(map, part).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val responseText = response.body()
                    val item: UploadResponse?
                    try {
                        val json = JSONArray(responseText)
                        // The reply is expected as a nested JSON array whose first element is
                        // itself an array holding the object to parse, e.g. [[{...}]]; only that
                        // first object is read.
                        item = UploadResponse.parseJson((json.get(0) as JSONArray).getJSONObject(0))
                    }
                    catch (e: Exception) {
                        // Any parsing exception, including one from a body of another shape, is
                        // reported with the error_max_file_size_mb text formatted with "10", the
                        // same message that transport failures get below.
                        val message = translate("error_max_file_size_mb")
                        continuation.resume(ApiResult.Error(String.format(message, "10")))
                        // Returning here keeps the success resume below from running after this
                        // resume.
                        return
                    }
                    continuation.resume(ApiResult.Success(item))
                }
                // Transport failures land here; HTTP error statuses reach onResponse instead,
                // where body() is null and parsing fails into the same error.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    val message = translate("error_max_file_size_mb")
                    continuation.resume(ApiResult.Error(String.format(message, "10")))
                }
            })
        }
    } // uploadAttachment

    /**
     * Save signature bitmap and upload it as receipt signature
     */
    suspend fun uploadSignature(bitmap: Bitmap): ApiResult<UploadResponse> {
        // The helper writes to the fixed cache file "signature"; that file only supplies the name
        // and formatted size for the AttachmentItem, while the upload itself is built from the
        // bitmap in memory.
        val saveFile = saveBitmapAsJpeg(bitmap, "signature")!!
        val item = AttachmentItem(AttachmentItem.TYPE.FILE, saveFile.getName(), TextFormatter.formatFileSize(saveFile.length()), imageFile = saveFile, uri = Uri.fromFile(saveFile))
        // Sent under the field name "file", the same name that attachment image files use.
        val part = bitmap.let { ImageUploadPart.createBitmapPart("file", it) }
        val map = mutableMapOf<String, String>()
        map["key"] = App.Companion.getInstance().loginManager.getApiKey()
        map["name"] = item.name
        map["usage"] = "receipt_signature"
        // Uses the same suspend bridge and reply parsing as uploadAttachment, so every parse or
        // transport failure yields the same formatted error message.
        return suspendCoroutine { continuation ->
            RetrofitClient.fileUploadScalarMethods().sendFormMultipart(map, part!!).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val responseText = response.body()
                    val item: UploadResponse?
                    try {
                        val json = JSONArray(responseText)
                        item = UploadResponse.parseJson((json.get(0) as JSONArray).getJSONObject(0))
                    }
                    catch (e: Exception) {
                        val message = translate("error_max_file_size_mb")
                        continuation.resume(ApiResult.Error(String.format(message, "10")))
                        return
                    }
                    continuation.resume(ApiResult.Success(item))
                }
                override fun onFailure(call: Call<String>, t: Throwable) {
                    val message = translate("error_max_file_size_mb")
                    continuation.resume(ApiResult.Error(String.format(message, "10")))
                }
            })
        }
    } // uploadSignature


    /**
     * Writes the bitmap as JPEG to the app's cache directory; the file is returned even if writing failed after it was created
     */
    private fun saveBitmapAsJpeg(bitmap: Bitmap, filename: String): File? {
        var f: File? = null
        var fos: FileOutputStream? = null
        val bos = ByteArrayOutputStream()
        // JPEG quality on the 0–100 scale of Bitmap.compress; 60 gives up some image detail for a
        // smaller upload.
        val quality = 60
        try {
            // The name is fixed, so every signature goes to the same path in the app's cache
            // directory. createNewFile leaves an existing file in place and FileOutputStream truncates
            // it, so each call overwrites the previous signature.
            f = File(App.Companion.getInstance().applicationContext.cacheDir.toString() + File.separator.toString() + filename)
            f.createNewFile()
            // The image is compressed into memory first, so the file is opened for writing only
            // once the full byte array exists.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            val bitmapdata = bos.toByteArray()
            fos = FileOutputStream(f)
            // use closes the stream after the write, including when write or flush throws.
            fos.use {
                it.write(bitmapdata)
                it.flush()
            }
        } catch (e: Exception) {
            // Failures are only printed; if one happens before the stream is opened, the existing
            // file keeps its earlier contents and is still returned.
            e.printStackTrace()
        }
        return f
    }

}
