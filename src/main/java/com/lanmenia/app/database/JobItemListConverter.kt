/*
 * Converts a list of JobItem to and from a JSON string with Gson, mapping null to null in both
 * directions.
 */
package com.lanmenia.app.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmenia.app.dashboard.ui.inspections.edit.models.JobItem

object JobItemListConverter {

    /**
     * The subclass keeps the List<JobItem> type at runtime, so Gson builds JobItem elements
     * instead of generic maps.
     */
    private class JobItemListType : TypeToken<List<JobItem>>()

    fun toJobItems(json: String?): List<JobItem>? {
        if (json == null) {
            return null
        }
        val type = JobItemListType().type
        val gson = Gson()
        return gson.fromJson(json, type)
    }

    fun fromJobItems(items: List<JobItem>?): String? {
        if (items == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(items)
    }
}
