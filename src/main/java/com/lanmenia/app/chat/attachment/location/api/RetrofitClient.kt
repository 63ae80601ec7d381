package com.lanmenia.app.chat.attachment.location.api

import app.remote.Server
import com.lanmenia.app.chat.attachment.location.api.models.NearbySearch
import com.lanmenia.app.chat.attachment.location.api.models.SendImageResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The calls that go past the RPC server: file uploads, translation files and nearby places.
 */
object RetrofitClient {

    interface FileUploadScalarMethods {
        /** Uploads one file with its fields key, name and usage; the answer is the stored file. */
        @Multipart
        @POST("files/upload")
        fun sendFormMultipart(@PartMap fields: Map<String, String?>, @Part file: MultipartBody.Part): Call<String>
    }

    interface FileUploadMethods {
        /** Uploads the files of a message, or of a route stop, with the key field. */
        @Multipart
        @POST("files/upload/message")
        fun sendMessageMultipart(
            @PartMap fields: Map<String, String>,
            @Part("description") description: RequestBody,
            @Part files: List<MultipartBody.Part>
        ): Call<SendImageResponse>
    }

    interface LocalisationMethods {
        /** A translation file by its link; 304 when it still has the given ETag. */
        @GET
        fun getTranslation(@Header("If-None-Match") etag: String, @Url link: String): Call<String>
    }

    interface GoogleMethods {
        @GET("place/nearbysearch/json")
        fun getNearbySearch(@Query("location") location: String, @Query("radius") radius: String, @Query("key") key: String): Call<NearbySearch>
    }

    private val client by lazy { OkHttpClient() }

    private fun retrofit(baseUrl: String) = Retrofit.Builder()
        .baseUrl(Server.url(baseUrl))
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val api by lazy { retrofit("https://api.example/") }
    private val google by lazy { retrofit("https://maps.googleapis.com/maps/api/") }

    fun fileUploadScalarMethods(): FileUploadScalarMethods = api.create(FileUploadScalarMethods::class.java)

    fun fileUploadMethods(): FileUploadMethods = api.create(FileUploadMethods::class.java)

    fun localisationMethods(): LocalisationMethods = api.create(LocalisationMethods::class.java)

    fun googleMethods(): GoogleMethods = google.create(GoogleMethods::class.java)
}
