/*
 * Runs as a background WorkManager job that loads one stored inspection by id, uploads its pending
 * attachment images one at a time, and then submits the inspection payload to the server. doWork
 * first marks the inspection "inprogress" and marks attachments of damages that already have an id
 * as sent. It then walks each job item's attachments and the attachments of new damages, uploading
 * each one that is not yet "sent" and writing the whole entity back to the database after every
 * upload. One notification, tagged with the inspection id, shows progress and the final outcome.
 * showNotificationProgress also writes progressPercent onto inspectionToSend, so it may only run
 * after doWork has loaded that field.
 */
package com.lanmenia.app.dashboard.ui.inspections.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.dashboard.ui.inspections.InspectionRepository
import com.lanmenia.app.database.AppDatabase
import app.form.attachment.FormRepository
import app.analytics.TextFormatter
import app.inspection.InspectionEntity
import java.io.File
import kotlin.math.roundToInt
import api.model.File2
import app.submission.InspectionPayload
import app.remote.ApiResult
import app.strings.translate

/**
 * Top-level wrapper with the same name as the class, so addImage can pass mFile and mUri, which
 * are forwarded as the constructor's named imageFile and uri arguments.
 */
private fun AttachmentItem(type: AttachmentItem.TYPE, name: String, size: String, mFile: File, mUri: Uri) =
    AttachmentItem(type, name, size, imageFile = mFile, uri = mUri)

class InspectionUploadWorker(
    val appContext: Context,
    private val params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * Input-data key holding the inspection id; doWork reads it with a default of 0L when it
         * is absent.
         */
        private const val JOB_ITEM_PARAM = "param1"

        /**
         * The id is fixed, and notify also passes the inspection id as a tag, so each inspection
         * gets its own notification and later calls replace it.
         */
        const val NOTIFICATION_ID = 1

        const val CHANNEL_ID = "upload_inspection_channel_id"
        const val CHANNEL_NAME = "Inspection upload"
        const val CHANNEL_DESCRIPTION = "upload_inspection_description"

        /**
         * Only builds the request with the id attached; the caller must still enqueue it.
         */
        fun createWorker(id: Long): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<InspectionUploadWorker>()
                .setInputData(workDataOf(JOB_ITEM_PARAM to id))
                .build()
    }

    // Assigned at the start of doWork; showNotificationProgress and storeInspection read it, so
    // calling either before doWork loads it throws.
    private lateinit var inspectionToSend: InspectionEntity
    private val inspectionRepository = InspectionRepository()
    private val formRepository = FormRepository()
    // The DAO is obtained from the application singleton's context, not from appContext.
    private val db = AppDatabase.getDatabase(App.getInstance().applicationContext).fleetDao

    // Returns the uploaded File2 with user cleared when the upload succeeds; a non-success result
    // or null data gives null, which doWork treats as a failed upload.
    private suspend fun addImage(imageFile: File, uri: Uri): File2? {
        val fileItem = AttachmentItem(
            AttachmentItem.TYPE.FILE,
            imageFile.name,
            TextFormatter.formatFileSize(imageFile.length()),
            mFile = imageFile,
            mUri = uri,
        )

        return when (val response = formRepository.uploadFile(fileItem, true)) {
            is ApiResult.Success -> response.data?.file?.apply { user = null }
            else -> null
        }
    }

    /**
     * Counts every entry in item.attachmentUris plus the attachments of damages without an id.
     * Damages that have an id are skipped here and marked "sent" in doWork. For example, 3
     * attachments and one new damage with 2 images gives 5.
     */
    private fun calculateAttachments(inspection: InspectionEntity): Int {
        var attachmentsCount = 0
        inspection.jobItems.forEach { item ->
            attachmentsCount += item.attachmentUris.size
            item.damages?.filter { damage -> damage.id == null }?.forEach { newDamages ->
                attachmentsCount += newDamages.attachmentsUris.size
            }
        }
        return attachmentsCount
    }

    // Persists the whole entity after each step; because doWork reloads from the database and
    // skips attachments already marked "sent", a later run does not upload them again.
    private suspend fun saveInspectionToDb(inspection: InspectionEntity) {
        db.insertInspection(inspection)
    }

    // Chooses a mode from isSuccess: null shows running progress, true shows completion, and false
    // shows an error; only the null and true modes change progressPercent.
    private fun showNotificationProgress(
        tag: String,
        progress: Int,
        progressMax: Int,
        isSuccess: Boolean? = null,
        error: String? = null
    ) {

        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance).apply {
            description = CHANNEL_DESCRIPTION
        }
        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(appContext, CHANNEL_ID)
            .run {
                val colorInt =
                    App.getInstance().applicationContext.resources.getColor(R.color.secondary, null)

                setColor(colorInt)
            }.setSmallIcon(R.drawable.notification_icon_background)
        // The server error text is shown only when it contains "car", ignoring case; any other
        // error gets the generic message, and the bar is reset to 0.
        if (isSuccess == false) {
            builder.setContentText(
                if (error != null && error.contains("car", true)) {
                    "${translate("inspection_failed")}: $error"
                } else translate("something_went_wrong")
            ).setOngoing(false).setProgress(100, 0, false)
        } else if (isSuccess == true) {
            // Set before storeInspection saves its copy, so the stored "sent" record carries 100.
            inspectionToSend.progressPercent = 100
            builder.setContentText(translate("inspection_uploaded")).setOngoing(false)
                .setProgress(100, 100, false)
        } else {
            // Dividing by progressMax + 1 keeps the bar below 100 until the payload is stored;
            // with 4 attachments, progress 4 gives 100/5*4 = 80. When progressMax is 0 the divisor
            // is 1, so progress 0 gives 0%. The stored value rounds while the shown value
            // truncates; with progressMax 5 and progress 4, 66.67 is stored as 67 and shown as 66.
            inspectionToSend.progressPercent = ((100F / (progressMax + 1)) * progress).roundToInt()
            builder.setContentText(translate("uploading_inspection") + " ${((100F / (progressMax + 1)) * progress).toInt()}%")
                .setProgress(100, ((100F / (progressMax + 1)) * progress).toInt(), false)
                .setAutoCancel(true).setOngoing(true)
        }


        NotificationManagerCompat.from(appContext).notify(tag, NOTIFICATION_ID, builder.build())
    }

    // On success the notification runs before the save, so the copy saved as "sent" already
    // carries progressPercent 100. On failure the "failed" copy is saved first. Both saves use
    // copies, so inspectionToSend keeps its own status.
    private suspend fun storeInspection(objectToSend: InspectionPayload): Result {

        return when (val result = inspectionRepository.storeInspection(objectToSend)) {
            is ApiResult.Success -> {
                showNotificationProgress(
                    inspectionToSend.id.toString(),
                    1,
                    1,
                    true
                )
                saveInspectionToDb(inspectionToSend.copy(status = "sent"))
                Result.success()
            }

            else -> {
                saveInspectionToDb(inspectionToSend.copy(status = "failed"))
                showNotificationProgress(
                    inspectionToSend.id.toString(),
                    1,
                    1,
                    false,
                    error = (result as ApiResult.Error).exception
                )
                Result.failure()
            }
        }
    }

    override suspend fun doWork(): Result {
        // A missing id falls back to 0L, which is then looked up like any other id.
        val inspectionId = params.inputData.getLong(JOB_ITEM_PARAM, 0L)

        // Must run before the first notification, because showNotificationProgress writes to this
        // field.
        inspectionToSend = db.findById(inspectionId)
        inspectionToSend.apply {
            this.status = "inprogress"
        }.jobItems.forEach {
            // Damages with an id are treated as already on the server, so their attachments are
            // marked sent here and calculateAttachments does not count them.
            it.damages?.filter { damage -> damage.id != null }?.forEach { damage ->
                damage.attachmentsUris.forEach { attachment ->
                    attachment.status = "sent"
                }
            }
        }
        // Persists "inprogress" and the pre-marked damage attachments before any upload starts.
        saveInspectionToDb(inspectionToSend)

        val attachmentsToSend = calculateAttachments(inspectionToSend)
        var attachmentsSent = 0
        showNotificationProgress(
            inspectionToSend.id.toString(),
            attachmentsSent,
            attachmentsToSend
        )

        // The counter is incremented before the status check, so skipped attachments still advance
        // the bar and the count stays in step with the calculateAttachments total.
        inspectionToSend.jobItems.forEach { item ->
            item.attachmentUris.forEachIndexed { index, attachment ->
                ++attachmentsSent
                showNotificationProgress(
                    inspectionToSend.id.toString(),
                    attachmentsSent,
                    attachmentsToSend
                )
                val validPath = attachment.uri
                val validStatus = attachment.status
                // A null path or an attachment already marked "sent" is skipped with no upload and
                // no save.
                if (validPath != null && validStatus != "sent") {
                    val imageFile = File(validPath)
                    val uriImageFile = imageFile.toUri()
                    val uploadedFile = addImage(imageFile, uriImageFile)
                    when {
                        uploadedFile != null -> {
                            try {
                                (item.attachments as MutableList<File2>?)?.set(index, uploadedFile)
                                attachment.status = "sent"
                            } catch (ex: Exception) {
                                // ignored
                            }
                        }

                        else -> {
                            // A failed job-item upload marks both the attachment and the whole
                            // inspection as "failed", but the loop continues with the remaining
                            // attachments.
                            attachment.status = "failed"
                            inspectionToSend.apply {
                                this.status = "failed"
                            }
                        }
                    }
                    saveInspectionToDb(inspectionToSend)
                }
            }
            item.damages?.filter { damage -> damage.id == null }?.forEach { damage ->
                damage.attachmentsUris.forEach { attachment ->
                    ++attachmentsSent
                    showNotificationProgress(
                        inspectionToSend.id.toString(),
                        attachmentsSent,
                        attachmentsToSend
                    )
                    val validPath = attachment.uri
                    val validStatus = attachment.status
                    if (validPath != null && validStatus != "sent") {
                        val imageFile = File(validPath)
                        val uriImageFile = imageFile.toUri()
                        val uploadedFile = addImage(imageFile, uriImageFile)
                        when {
                            uploadedFile != null -> {
                                // Uploaded damage files are stored on the attachment itself, not
                                // in a parallel list.
                                attachment.gFile = uploadedFile
                                attachment.status = "sent"
                            }

                            else -> {
                                // A failed damage upload sets "inprogress" rather than "failed",
                                // so it stays retryable and does not flag the inspection as
                                // failed.
                                attachment.status = "inprogress"
                                inspectionToSend.apply {
                                    this.status = "inprogress"
                                }

                            }
                        }
                        saveInspectionToDb(inspectionToSend)
                    }
                }
            }
        }

        // Failed uploads do not stop submission; the payload is sent regardless of individual
        // attachment statuses, and the result of storeInspection becomes the worker's result.
        if (inspectionToSend.status != "sent") {
            val model = InspectionPayload().apply {
                inspectionDate = inspectionToSend.inspectionDate
                performerName = inspectionToSend.performerName
                signatureImageId = inspectionToSend.signatureImageId
                scheduleId = inspectionToSend.scheduleId
                jobItems = inspectionToSend.jobItems.map {
                    it.toJobData()
                }
            }

            return storeInspection(model)
        }

        return Result.success()
    }
}
