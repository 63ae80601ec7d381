/*
 * Flattens several inspection lists into one ordered row list, tagging each row with a TYPE.
 * Sections come in a fixed order: delayed, then uploading (in-progress before failed), then
 * historic. Each section has a title row and appears only when its source list is non-empty. When
 * loadMore is true, the historic title is left out, so a further page only adds rows.
 */
package com.lanmenia.app.dashboard.ui.inspections.choose.models

import inspection.ListItem
import app.inspection.InspectionEntity

/**
 * A row fills only the field that matches its type. Title rows and other rows keep the defaults: a
 * fresh ListItem for delayed and historic, and null for notSent.
 */
class ChooseInspectionItem(
    var type: Companion.TYPE? = Companion.TYPE.DELAYED,
    var delayed: ListItem? = ListItem(),
    var historic: ListItem? = ListItem(),
    var notSent: InspectionEntity? = null,
) {
    companion object {
        fun map(
            failedList: List<InspectionEntity> = ArrayList(),
            inProgressList: List<InspectionEntity> = ArrayList(),
            delayedList: List<ListItem>? = ArrayList(),
            historicList: List<ListItem>,
            loadMore: Boolean? = false
        ): List<ChooseInspectionItem> {
            val list: MutableList<ChooseInspectionItem> = ArrayList()

            // A null delayedList and an empty one both skip the whole section, title included.
            if (!delayedList.isNullOrEmpty()) {
                list.add(ChooseInspectionItem(TYPE.DELAYED_TITLE))
                for (i in delayedList.indices) {
                    val listItem = ChooseInspectionItem(TYPE.DELAYED, delayedList[i])
                    list.add(listItem)
                }
            }

            // For example, 2 in-progress and 1 failed entity give 4 rows: the title, the 2
            // in-progress rows, then the failed row.
            if (failedList.isNotEmpty() || inProgressList.isNotEmpty()) {
                list.add(ChooseInspectionItem(TYPE.TYPE_UPLOADING_TITLE))
                list.addAll(inProgressList.map { ChooseInspectionItem(TYPE.TYPE_IN_PROGRESS, notSent = it) })
                list.addAll(failedList.map { ChooseInspectionItem(TYPE.TYPE_UPLOAD_FAILED, notSent = it) })
            }

            if (historicList.isNotEmpty()) {
                // If the first page has 3 historic items, it yields the title plus 3 rows. A later
                // page with loadMore true yields just its 3 rows.
                if (!loadMore!!) {
                    list.add(ChooseInspectionItem(TYPE.HISTORIC_TITLE))
                }

                for (i in historicList.indices) {
                    val listItem =
                        ChooseInspectionItem(TYPE.HISTORIC, historic = historicList[i])
                    list.add(listItem)
                }
            }
            return list
        }

        /** A further page of the history: its rows only, under no title. */
        fun map(isPaginated: Boolean, backendData: List<ListItem>) = map(historicList = backendData, loadMore = isPaginated)

        /**
         * Each constant carries a distinct int value from 0 to 6, in declaration order.
         */
        enum class TYPE(val value: Int) {
            DELAYED(0),
            HISTORIC(1),
            DELAYED_TITLE(2),
            HISTORIC_TITLE(3),
            TYPE_UPLOADING_TITLE(4),
            TYPE_IN_PROGRESS(5),
            TYPE_UPLOAD_FAILED(6);
        }
    }
}
