/*
 * Holds one inspection job as a mutable model and converts it to and from inspection.JobData. map
 * builds an item from JobData, converting damages with Damage.mapList, and toJobData copies the
 * fields back, turning each Damage into an existing damage. attachmentUris is neither filled by
 * map nor copied by toJobData, so it exists only on this side.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.models

import android.os.Parcelable
import api.model.File2
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import inspection.JobData
import kotlinx.parcelize.Parcelize

data class JobItem(
    var attachments: List<File2>? = ArrayList(),
    var damages: List<Damage>? = ArrayList(),
    var jobId: Int?=null,
    var order: Int?=null,
    var note: String?="",
    var title: String?="",
    var instruction: String?="",
    var passed: Boolean? = false,
    var timestamp: String?="",
    var jobType: String?="inspection",
    var value: Long? = null,
    var subvalue: Int? = null,
    var attachmentUris: List<AttachmentUri> = ArrayList()
) {

    /**
     * Tracks one attachment by uri string; status starts as STATUS_TODO and can be set to any of
     * the companion's status constants.
     */
    @Parcelize
    data class AttachmentUri(val uri: String?, var status: String = STATUS_TODO, var gFile: File2? = null): Parcelable

    companion object {
        const val STATUS_TODO = "todo"
        const val STATUS_IN_PROGRESS = "inprogress"
        const val STATUS_SENT = "sent"
        const val STATUS_FAILED = "failed"

        /**
         * jobData.damages must be non-null, or the !! throws NullPointerException. Only twelve
         * arguments are passed, so attachmentUris gets its empty default.
         */
        fun map(jobData: JobData): JobItem {
           return JobItem(jobData.attachments,
               Damage.mapList(jobData.damages!!),
               jobData.jobId,
               jobData.order,
               jobData.note,
               jobData.title,
               jobData.instruction,
               jobData.pass,
               jobData.timestamp,
               jobData.type,
               jobData.value,
               jobData.subvalue,
               )

        }
    }

    fun toJobData(): inspection.JobData {
        return inspection.JobData().also {
            it.jobId = jobId
            it.order = order
            it.attachments = attachments
            // Throws NullPointerException if damages was set to null; the constructor default is
            // an empty list, which maps to an empty list.
            it.damages = damages!!.map { it.toExistingDamage() }
            it.note = note
            it.title = title
            it.instruction = instruction
            it.pass = passed
            it.timestamp = timestamp
            it.type = jobType
            it.value = value
            it.subvalue = subvalue
        }

    }
}
