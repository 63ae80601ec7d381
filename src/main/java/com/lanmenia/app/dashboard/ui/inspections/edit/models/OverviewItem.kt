/*
 * Flattens inspection job data into one ordered list of overview rows: each job becomes an
 * INSPECTION row, followed directly by DAMAGE rows for its damages. Both map overloads walk the
 * input in order and build a new list. The second overload also takes each row's title from the
 * Item whose id matches the job's jobId, and it keeps only damages whose damageId is null. The
 * private AttachmentItem helper turns job attachments into FILE entries.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.models

import com.lanmenia.app.chat.attachment.model.AttachmentItem
import inspection.ExistingDamage
import inspection.JobData

/**
 * Calls in map that use the named arguments itemType, fileUrl and fileMime resolve to this helper,
 * not the constructor. A null name becomes an empty string, while url and mime pass through as
 * given.
 */
private fun AttachmentItem(itemType: AttachmentItem.TYPE, name: String?, fileUrl: String?, fileMime: String?) =
    AttachmentItem(type = itemType, name = name.orEmpty(), url = fileUrl, mime = fileMime)

/**
 * INSPECTION rows fill passed, title, note, attachments and type. DAMAGE rows set only itemType
 * and damage and keep the other defaults.
 */
data class OverviewItem(
    var passed: Boolean? = false,
    var title: String? = "",
    var note: String? = "",
    var attachments: MutableList<AttachmentItem>? = mutableListOf(),
    var type: String = "",
    var itemType: Companion.TYPE? = Companion.TYPE.INSPECTION,
    var signatureUrl: String? = "",
    var damage: ExistingDamage? = null
) {
    companion object {
        enum class TYPE(val value: String) {
            INSPECTION("inspection"),
            SIGNATURE("signature"),
            DAMAGE("damage")
        }

        /**
         * Example: job A with damages [d1, d2] and job B with null damages give [A, d1, d2, B].
         * Null attachments become an empty list.
         */
        fun map(items: List<JobData>): MutableList<OverviewItem> {
            val result: MutableList<OverviewItem> = mutableListOf()
            for (i in 0 until items.size) {
                result.add(
                    OverviewItem(
                        passed = items[i].pass,
                        title = items[i].title,
                        note = items[i].note,
                        attachments = items[i].attachments?.map { a ->
                            AttachmentItem(
                                itemType = AttachmentItem.TYPE.FILE,
                                name = a.name,
                                fileUrl = a.url,
                                fileMime = a.mime
                            )
                        }?.toMutableList() ?: mutableListOf(),
                        type = items[i].type,
                        itemType = TYPE.INSPECTION
                    )
                )
                if (items[i].damages != null && items[i].damages!!.isNotEmpty()) {
                    for (j in 0 until items[i].damages!!.size) {
                        result.add(
                            OverviewItem(
                                itemType = TYPE.DAMAGE,
                                damage = items[i].damages?.get(j)
                            )
                        )
                    }
                }
            }
            return result
        }

        /**
         * Every storeItems entry needs an Item with a matching id, or item!! throws. Damages whose
         * damageId values are [null, 7] yield one DAMAGE row.
         */
        fun map(storeItems: List<JobData>, items: MutableList<Item>): MutableList<OverviewItem> {
            val result: MutableList<OverviewItem> = mutableListOf()
            for (i in 0 until storeItems.size) {
                val item = items.firstOrNull { it.id == storeItems[i].jobId }
                result.add(
                    OverviewItem(
                        passed = storeItems[i].pass,
                        title = item!!.title,
                        note = storeItems[i].note,
                        attachments = storeItems[i].attachments?.map { a ->
                            AttachmentItem(
                                itemType = AttachmentItem.TYPE.FILE,
                                name = a.name,
                                fileUrl = a.url,
                                fileMime = a.mime
                            )
                        }?.toMutableList() ?: mutableListOf(),
                        type = storeItems[i].type,
                        itemType = TYPE.INSPECTION
                    )
                )
                if (storeItems[i].damages != null && storeItems[i].damages!!.isNotEmpty()) {
                    for (j in 0 until storeItems[i].damages!!.size) {
                        // Only damages not yet linked to an existing record
                        if (storeItems[i].damages!![j].damageId == null) {
                            result.add(
                                OverviewItem(
                                    itemType = TYPE.DAMAGE,
                                    damage = storeItems[i].damages?.get(j)
                                )
                            )
                        }
                    }
                }
            }
            return result
        }
    }
}
