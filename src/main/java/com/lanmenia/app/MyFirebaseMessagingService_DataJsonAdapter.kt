/*
 * Converts MyFirebaseMessagingService.Data to and from a JSON object whose only key is "id", with
 * Moshi's Int adapter handling the value. Reading matches each name against a prebuilt options
 * table, skips every other key and fails when "id" is missing or null. Writing refuses a null
 * Data.
 */
package com.lanmenia.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MyFirebaseMessagingService_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyFirebaseMessagingService.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): MyFirebaseMessagingService.Data {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options (0 for "id") or -1 for any other name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      }
    }
    reader.endObject()
    // If no "id" key was seen, id is still null after the loop, so this throws instead of building
    // Data without an id. If "id" appears twice, the last value wins.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return MyFirebaseMessagingService.Data(
          id = id,
        )
  }

  public override fun toJson(writer: JsonWriter, value_: MyFirebaseMessagingService.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MyFirebaseMessagingService.Data").append(')')
  }
}
