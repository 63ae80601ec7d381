/*
 * Holds the tachograph download screen's state as LiveData (status, loading flag, button state and
 * formatted timestamps), plus a shared flow of one-off navigation events. It drives these from
 * TachographDownloader in viewModelScope coroutines. checkDownloadState chooses between the
 * dashboard and config views: a running job moves the status to Dashboard and emits OPEN_STATUS,
 * otherwise timestamps are loaded. Set fileType before calling startDownload. allowDownload
 * controls both the loading spinner and whether timestamps are fetched.
 */
package com.lanmenia.app.tachograph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.toCalendar
import app.calendar.CalendarFormatUtils
import app.network.downloads.GetLastDownloadTimestampsResponse
import app.remote.ApiResult
import model.DownloadStatus
import status.DownloadTimestamps
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TachographViewModel: ViewModel() {
    enum class FileType { VEHICLE, DRIVER }
    enum class OpenEvent { OPEN_STATUS, OPEN_CONFIG }
    enum class ButtonState { NEXT, START_DOWNLOAD, OPEN_DASHBOARD_INACTIVE, OPEN_DASHBOARD, RETRY_DOWNLOAD, CONTINUE }

    private val downloader = TachographDownloader()

    private val mutableStatus = MutableLiveData<DownloadStatus>()
    val status: LiveData<DownloadStatus> = mutableStatus

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableButtonState = MutableLiveData<ButtonState>()
    val buttonState: LiveData<ButtonState> = mutableButtonState

    private val mutableTimestamps = MutableLiveData<DownloadTimestamps>()
    val timestamps: LiveData<DownloadTimestamps> = mutableTimestamps

    private val events = MutableSharedFlow<OpenEvent>()
    val eventFlow = events.asSharedFlow()

    /**
     * startDownload reads this to choose the driver or vehicle endpoint.
     */
    var fileType: FileType = FileType.VEHICLE
    /**
     * Cleared once a running job is seen and set again only by reset. While false,
     * checkDownloadState shows no spinner and fetches no timestamps.
     */
    var allowDownload = true
    var inProgress: Boolean = false

    fun startDownload() {
        viewModelScope.launch {
            // Only failures change state here. A successful request leaves the status as it was.
            when (val response = downloader.requestDownload(fileType)) {
                is ApiResult.Success -> Unit
                is ApiResult.Error -> setStatus(
                    DownloadStatus.Failed(response.exception)
                )
            }
        }
    }

    fun checkDownloadState() {
        // Show the spinner only while a new download is still allowed.
        mutableLoading.value = allowDownload

        viewModelScope.launch {
            when (val response = downloader.isDownloadInProgress()) {
                is ApiResult.Success -> {
                    val downloadInProgress = response.data as Boolean

                    // Already on the dashboard: once the server reports no running job, go back to
                    // the config view with fresh state. Otherwise nothing changes.
                    if (status.value == DownloadStatus.Dashboard) {
                        if (!downloadInProgress) {
                            reset()
                            events.emit(OpenEvent.OPEN_CONFIG)
                        }

                        return@launch
                    }

                    // A running job found from any other status switches to the dashboard and
                    // blocks new downloads until reset.
                    if (downloadInProgress) {
                        events.emit(OpenEvent.OPEN_STATUS)

                        setStatus(DownloadStatus.Dashboard)
                        mutableLoading.value = false

                        if (allowDownload) {
                            allowDownload = false
                        }
                    } else {
                        // No job is running, so refresh the timestamps, which also clears the
                        // spinner, or just clear it when downloads are blocked.
                        if (allowDownload) {
                            loadTimestamps()
                        } else {
                            mutableLoading.value = false
                        }
                    }
                }

                is ApiResult.Error -> Unit
            }
        }
    }

    fun loadTimestamps() {
        mutableLoading.value = allowDownload

        viewModelScope.launch {
            when (val response = downloader.fetchLastDownloadTimestamps()) {
                is ApiResult.Success -> {
                    val timestamps = response.data as GetLastDownloadTimestampsResponse
                    // For example, a response with only driverDownload set updates driver and
                    // keeps the earlier vehicle value.
                    val preview = mutableTimestamps.value

                    // Missing timestamps keep the previously shown values
                    mutableTimestamps.value = DownloadTimestamps(
                        vehicle = timestamps.vehicleDownload?.toCalendar()?.let {
                            CalendarFormatUtils.formatDateTime(it)
                        } ?: preview?.vehicle,
                        driver = timestamps.driverDownload?.toCalendar()?.let {
                            CalendarFormatUtils.formatDateTime(it)
                        } ?: preview?.driver
                    )

                    mutableLoading.value = false
                }
                is ApiResult.Error -> Unit
            }
        }
    }

    /**
     * Sets Inactive directly instead of through setStatus, so buttonState is not updated here.
     */
    fun reset() {
        allowDownload = true
        mutableStatus.value = DownloadStatus.Inactive

        loadTimestamps()
        // Each call launches its own coroutine, so timestamps may be fetched twice and results can
        // arrive in either order.
        checkDownloadState()
    }

    fun setButtonState(newButtonState: ButtonState) {
        mutableButtonState.value = newButtonState
    }

    fun updateStatus(newStatus: DownloadStatus) = setStatus(newStatus)

    fun setStatus(newStatus: DownloadStatus) {
        mutableStatus.value = newStatus
        // Downloading and Dashboard both map to OPEN_DASHBOARD, and Continue and Completed both
        // map to CONTINUE.
        setButtonState(when (newStatus) {
            DownloadStatus.Continue -> ButtonState.CONTINUE
            DownloadStatus.Inactive -> ButtonState.OPEN_DASHBOARD_INACTIVE
            DownloadStatus.Dashboard -> ButtonState.OPEN_DASHBOARD
            is DownloadStatus.Failed -> ButtonState.RETRY_DOWNLOAD
            DownloadStatus.Downloading -> ButtonState.OPEN_DASHBOARD
            DownloadStatus.Completed -> ButtonState.CONTINUE
            // Idle and Connecting return early, so the status changes but the previous button
            // state stays.
            DownloadStatus.Idle, DownloadStatus.Connecting -> return
        })
    }
}
