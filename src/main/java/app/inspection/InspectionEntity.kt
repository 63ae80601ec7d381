/*
 * Holds one inspection's data: job items, performer, schedule, signature image, pass result and
 * car. Only status and progressPercent can be reassigned, and status starts as "inprogress".
 */
package app.inspection

import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem

data class InspectionEntity(
    val id: Long = 0,
    val jobItems: MutableList<JobItem> = arrayListOf(),
    var status: String = "inprogress",
    val inspectionDate: String? = null,
    val performerName: String = "",
    val scheduleId: Int = 0,
    val signatureImageId: Int = 0,
    val pass: Boolean = false,
    val title: String = "",
    var progressPercent: Int = 0,
    val carId: Int? = null,
    val carName: String? = null
)
