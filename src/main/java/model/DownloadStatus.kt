package model

/**
 * Where a tachograph download stands, as the download screens show it.
 */
sealed class DownloadStatus {
    object Idle : DownloadStatus()
    object Connecting : DownloadStatus()
    object Downloading : DownloadStatus()
    object Completed : DownloadStatus()
    object Continue : DownloadStatus()
    object Inactive : DownloadStatus()
    object Dashboard : DownloadStatus()
    data class Failed(val message: String) : DownloadStatus()
}
