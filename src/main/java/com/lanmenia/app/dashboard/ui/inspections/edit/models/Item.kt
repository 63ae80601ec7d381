/*
 * Carries one inspection job from JobData, through this Parcelable form, into JobItem. map builds
 * an Item from one JobData or a list of them, and toJobItem copies the same fields onward into a
 * JobItem.
 */
package com.lanmenia.app.dashboard.ui.inspections.edit.models

import android.os.Parcelable
import com.lanmenia.app.dashboard.ui.inspections.damages.models.Damage
import inspection.JobData
import kotlinx.parcelize.Parcelize

/**
 * Inspection job item
 * @property id job ID
 * @property instruction job instruction
 * @property order job order
 * @property title job title
 * @property jobType job type value
 */
@Parcelize
data class Item(
    var id: Int? = 0,
    var instruction: String? = "",
    var order: Int? = 0,
    var title: String? = "",
    var jobType: String? = "inspection",
    var value: Long? = -1,
    var subvalue: Int? = -1,
    var damages: List<Damage>? = null
) : Parcelable {

    /**
     * id is written to jobId here, since JobItem names that field differently.
     */
    fun toJobItem(): JobItem {
        val item = JobItem()
        item.title = title
        item.jobId = id
        item.order = order
        item.instruction = instruction
        item.jobType = jobType
        item.value = value
        item.subvalue = subvalue
        item.damages = damages
        return item
    }

    companion object {
        /**
         * Arguments are positional and must follow the constructor order id, instruction, order,
         * title, jobType, value, subvalue, damages, and a JobData with null damages makes the !!
         * throw NullPointerException.
         */
        fun map(item: JobData): Item {
            return Item(
                item.jobId,
                item.instruction,
                item.order,
                item.title,
                item.type,
                item.value,
                item.subvalue,
                Damage.mapList(item.damages!!)
            )
        }

        /**
         * Keeps the input order and returns an empty list for empty input, while one JobData with
         * null damages stops the whole mapping.
         */
        fun map(items: List<JobData>): MutableList<Item> {
            val list: MutableList<Item> = mutableListOf()
            items.forEach { list.add(map(it)) }
            return list
        }
    }
}
