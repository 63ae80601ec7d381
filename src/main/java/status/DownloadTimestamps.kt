package status

/**
 * When the vehicle and the driver files were last downloaded, formatted for display.
 */
data class DownloadTimestamps(val vehicle: String? = null, val driver: String? = null)
