/*
 * Pairs of Gson converters turn attachment lists, GPS lists and a Sender into JSON strings and
 * back. The list converters map null to null, while the Sender pair takes and returns non-null
 * values.
 */
package com.lanmenia.app.database.message

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MessageConverters {

    /**
     * Type tokens keep the element types at runtime, so Gson rebuilds Attachment and Gps objects
     * instead of maps.
     */
    private class AttachmentListType : TypeToken<List<Attachment>>()

    fun toAttachments(json: String?): List<Attachment>? {
        if (json == null) {
            return null
        }

        val type = AttachmentListType().type
        val gson = Gson()
        return gson.fromJson(json, type)
    }

    fun fromAttachments(items: List<Attachment>?): String? {
        if (items == null) {
            return null
        }

        val gson = Gson()
        return gson.toJson(items)
    }

    private class GpsListType : TypeToken<List<Gps>>()

    fun toGpsList(json: String?): List<Gps>? {
        if (json == null) {
            return null
        }

        val type = GpsListType().type
        val gson = Gson()
        return gson.fromJson(json, type)
    }

    fun fromGpsList(items: List<Gps>?): String? {
        if (items == null) {
            return null
        }

        val gson = Gson()
        return gson.toJson(items)
    }

    /**
     * Sender gives every constructor parameter a default, so Kotlin emits a no-argument
     * constructor that Gson can use, and keys missing from the JSON keep their defaults.
     */
    fun toSender(json: String): Sender {
        val gson = Gson()
        return gson.fromJson(json, Sender::class.java)
    }

    fun fromSender(value: Sender): String {
        val gson = Gson()
        return gson.toJson(value)
    }


}
