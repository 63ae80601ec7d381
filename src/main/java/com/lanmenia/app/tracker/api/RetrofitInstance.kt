/*
 * Builds Retrofit clients for the tracker API on one shared OkHttp client. Each request passes
 * through the logging interceptor and then the pass-through interceptor below, with 180-second
 * connect, write and read timeouts, and responses are parsed with Gson.
 */
package com.lanmenia.app.tracker.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RetrofitInstance {

    companion object {

        /**
         * Writes nothing about requests or responses to the log.
         */
        private val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        /**
         * Rebuilds the outgoing request from its own builder, with no changes, and forwards it
         * down the chain.
         */
        private fun intercept(chain: Interceptor.Chain) : Response {
            val originalRequest = chain.request()
            val request = originalRequest.newBuilder().build()

            return chain.proceed(request)
        }

        private val httpClient = OkHttpClient.Builder().apply {
            addInterceptor(loggingInterceptor)
            addInterceptor(::intercept)

            connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)

        }.build()

        /**
         * Each read builds a new Retrofit object, but all of them share the same httpClient and
         * its connection pool.
         */
        val retrofitInstance : Retrofit
            get() {
                val retrofit= Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                return retrofit
            }
    }
}
