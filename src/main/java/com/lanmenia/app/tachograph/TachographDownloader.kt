/*
 * Wraps the remote API calls for tachograph downloads and reshapes their results for
 * TachographViewModel. Each method checks connectivity first and skips the network when offline.
 * The two status reads never report failure: being offline or an API error gives a Success holding
 * a neutral default, either false or an empty timestamps response. Only requestDownload returns
 * errors, as a translated failure message or the server's own error message.
 */
package com.lanmenia.app.tachograph

import api.model.Error
import app.analytics.ConnectivityMonitor
import app.network.downloads.GetLastDownloadTimestampsResponse
import app.network.downloads.RequestDriverDownloadResponse
import app.network.downloads.RequestVehicleDownloadResponse
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import com.lanmenia.app.app.App

class TachographDownloader {
    private val remote = ApiClient()

    /**
     * Preverimo, ali je prenos tahografa v teku
     */
    suspend fun isDownloadInProgress(): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Success(false)
        }

        // The result data is the response's hasInProgressJobs flag, and callers cast it to
        // Boolean.
        return when (val response = remote.fetchInProgressStatus()) {
            is ApiResult.Success -> ApiResult.Success(response.data.hasInProgressJobs)
            is ApiResult.Error -> ApiResult.Success(false)
        }
    }

    /**
     * Naložimo čase zadnjih prenosov podatkov tahografa
     */
    suspend fun fetchLastDownloadTimestamps(): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Success(GetLastDownloadTimestampsResponse())
        }

        return when (val response = remote.fetchLastDownloadTimestamps()) {
            is ApiResult.Success -> ApiResult.Success(response.data)
            is ApiResult.Error -> ApiResult.Success(GetLastDownloadTimestampsResponse())
        }
    }

    /**
     * Sprožimo prenos podatkov iz tahografov na strežnik
     */
    suspend fun requestDownload(fileType: TachographViewModel.FileType): ApiResult<*> {
        if (!ConnectivityMonitor.isOnline(App.instance.applicationContext)) {
            return ApiResult.Error(translate("tacho_download_failed_msg"))
        }

        // The file type picks the endpoint, and the same test below picks the cast. All three
        // checks must agree or the cast throws.
        return when (val response = if (fileType == TachographViewModel.FileType.DRIVER) remote.requestDriverDownload() else remote.requestVehicleDownload()) {
            is ApiResult.Success -> {
                // A successful response can still carry an error object. Its message then wins
                // over the job.
                val error: Error? = if (fileType == TachographViewModel.FileType.DRIVER) (response.data as RequestDriverDownloadResponse).error else (response.data as RequestVehicleDownloadResponse).error
                if (error != null) {
                    return ApiResult.Error(error.message)
                }

                val job = if (fileType == TachographViewModel.FileType.DRIVER) (response.data as RequestDriverDownloadResponse).job else (response.data as RequestVehicleDownloadResponse).job
                ApiResult.Success(job)
            }
            is ApiResult.Error -> ApiResult.Error(translate("tacho_download_failed_msg"))
        }
    }
}
