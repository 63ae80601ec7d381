/*
 * Describes one row of an inspection form list, such as an image, an attachments or damage title,
 * a damage or an empty-damage placeholder, as chosen by TYPE. When no id is passed, it is taken
 * from the current time in milliseconds, so two rows made within the same millisecond share an id.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.models

import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import api.model.File2
import java.util.Calendar

/**
 * Inspection form data model
 */
data class InspectionFormData(
    val id: Long = Calendar.getInstance().timeInMillis,
    var damage: Damage? = null,
    var type: TYPE? = TYPE.IMAGE,
    var file: File2? = File2(),
    var attachmentForUpload: AttachmentItem? = AttachmentItem()
) {
    companion object {
        enum class TYPE(val value: String) {
            IMAGE("image"),
            ATTACHMENTS_TITLE("attachments_title"),
            DAMAGE_TITLE("damage_title"),
            DAMAGE("damage"),
            DAMAGE_EMPTY("damage_empty");

            companion object {
                // Unknown values fall back to IMAGE
                fun fromString(value: String): TYPE {
                    var type: TYPE = TYPE.IMAGE
                    // Branches compare against each constant's own value, so "image" matches none
                    // of them and keeps the IMAGE default.
                    when (value) {
                        DAMAGE.value -> type = TYPE.DAMAGE
                        DAMAGE_EMPTY.value -> type = TYPE.DAMAGE_EMPTY
                        DAMAGE_TITLE.value -> type = TYPE.DAMAGE_TITLE
                        ATTACHMENTS_TITLE.value -> type = TYPE.ATTACHMENTS_TITLE
                    }
                    return type
                }
            }
        }
    }
}
