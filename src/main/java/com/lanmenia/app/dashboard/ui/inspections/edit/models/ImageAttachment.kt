/*
 * Holds one row of an attachment list, either an image backed by a File2 or a title row, as set by
 * the nested TYPE, whose fromString turns a stored string back into a TYPE.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.models

import api.model.File2

class ImageAttachment(
    var type: TYPE? = TYPE.IMAGE,
    var file: File2? = File2(),
    var canBeDeleted: Boolean = true
) {
    companion object {
        enum class TYPE(val value: String) {
            IMAGE("image"),
            ATTACHMENTS_TITLE("attachments_title");

            companion object {
                // Unknown values fall back to IMAGE
                fun fromString(value: String): TYPE {
                    var type: TYPE = TYPE.IMAGE
                    // Branches compare literal strings, so changing an enum value without editing
                    // them makes that row read back as IMAGE.
                    when (value) {
                        "image" -> type = TYPE.IMAGE
                        "attachments_title" -> type = TYPE.ATTACHMENTS_TITLE
                    }
                    return type
                }
            }
        }
    }
}
