/*
 * Parses a serialized PreferenceMap from a stream and turns a protobuf parse failure into a
 * CorruptionException that keeps the original exception as its cause.
 */
package app.preferences

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.preferences.PreferencesProto.PreferenceMap
import storecore.CorruptionException
import java.io.InputStream

internal class PreferencesSerializer {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", invalidProtocolBufferException)
            }
        }
    }
}
