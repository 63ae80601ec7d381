/*
 * Holds one damage record that can be parceled and converts it to and from the API type
 * ExistingDamage. Records built by map are marked EXISTED, while new ones default to NEW. Each
 * attachment keeps its source file in gFile, so toExistingDamage can send the same files back.
 */
package com.lanmenia.app.dashboard.ui.inspections.damages.models

import android.os.Parcelable
import api.model.DateTime
import com.lanmenia.app.dashboard.ui.inspections.edit.models.ImageAttachment
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem
import inspection.ExistingDamage
import kotlinx.parcelize.Parcelize

@Parcelize
data class Damage(
    var attachmentsUris: List<JobItem.AttachmentUri> = arrayListOf(),
    var displayId: String? = null,
    var gmt: DateTime? = null,
    var id: Int? = null,
    var isFixed: Boolean? = null,
    var performedBy: String? = null,
    var title: String? = "",
    var type: Companion.TYPE? = Companion.TYPE.NEW
): Parcelable {

    companion object {
        enum class TYPE { NEW, EXISTED }

        fun map(existingDamage: ExistingDamage): Damage {
            return Damage(
                attachmentsUris = existingDamage.attachments?.map {
                    // The url comes from the same file object, so a null entry gives an
                    // AttachmentUri with a null url and a null gFile.
                    JobItem.AttachmentUri(it?.url, gFile = it)
                }?.toMutableList() ?: arrayListOf(),
                displayId = existingDamage.displayId,
                gmt = existingDamage.gmt,
                id = existingDamage.damageId,
                isFixed = existingDamage.fixed,
                performedBy = existingDamage.performedBy,
                title = existingDamage.title,
                type = TYPE.EXISTED,
            )
        }

        fun mapList(existingDamages: List<ExistingDamage>): List<Damage> {
            return existingDamages.map {
                map(it)
            }
        }
    }

    fun addAttachments(imageFiles: List<ImageAttachment>) {
        // This replaces the current list instead of adding to it, so a damage with two attachments
        // has one after this is called with one image.
        attachmentsUris = imageFiles.map { JobItem.AttachmentUri(it.file?.url, gFile = it.file) }.toMutableList()
    }

    /**
     * The result does not carry type, so the NEW or EXISTED mark is lost when converting back.
     */
    fun toExistingDamage(): ExistingDamage {
        return ExistingDamage().apply {
            attachments = attachmentsUris.map { it.gFile }
            displayId = this@Damage.displayId
            gmt = this@Damage.gmt
            damageId = this@Damage.id
            fixed = this@Damage.isFixed
            performedBy = this@Damage.performedBy
            title = this@Damage.title
        }
    }
}
