/*
 * Converts SocketMessage.Response to and from JSON for Moshi. Reading walks the object key by key,
 * matches "_", "data" and "event" by index, skips any other key, and clears a bit in a mask for
 * each key it reads. When all three keys were read it calls the plain constructor. Otherwise it
 * calls a cached reflective constructor that applies the Kotlin defaults for the missing keys.
 * Writing emits all three keys every time.
 */
package com.lanmenia.app.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketMessage_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage.Response>() {

    /**
     * Index order 0, 1, 2 here is what the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_", "data", "event")

    private val callbackIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callbackId")

    /**
     * One nullable adapter is shared by both data and event.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

    @Volatile
    private var constructorCache: Constructor<SocketMessage.Response>? = null

    override fun fromJson(reader: JsonReader): SocketMessage.Response {
        // Only a placeholder: if "_" is absent its mask bit stays set and the constructor
        // substitutes the default -1.
        var callbackId = 0
        var data: String? = null
        var event: String? = null
        // Starts with all bits set; bits 1, 2 and 4 are cleared once "_", "data" and "event" are
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for "_" throws instead of using the default, since callbackId is
                    // a non-null Int.
                    callbackId = callbackIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("callbackId", "_", reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    data = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    event = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch runs only when every key
        // appeared. An object holding only "event" gives -1 and ~4 = -5, which takes the
        // reflective path and yields callbackId -1.
        return if (mask0 == -8)
            SocketMessage.Response(callbackId, data, event)
        else
            // Some fields were absent: the synthetic constructor fills in their defaults
            (constructorCache ?: SocketMessage.Response::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }).newInstance(
                callbackId,
                data,
                event,
                mask0,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value: SocketMessage.Response?) {
        if (value == null)
            // Null values must be handled by a nullSafe wrapper; this adapter alone rejects them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("_")
        // Written even when it is the default -1; null data or event values go to the writer,
        // whose serializeNulls setting decides whether they appear.
        callbackIdAdapter.toJson(writer, value.callbackId)
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.name("event")
        stringAdapter.toJson(writer, value.event)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("SocketMessage.Response").append(')').toString()
}
