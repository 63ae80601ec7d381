/*
 * Moshi adapter that reads any incoming JSON value and returns its JSON text.
 */
package com.lanmenia.app.socket.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class ForceToStringJsonAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, delegate: JsonAdapter<Any>): String = delegate.toJson(reader.readJsonValue())
}
