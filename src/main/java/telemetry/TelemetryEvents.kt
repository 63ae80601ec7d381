/*
 * Wraps each kind of pushed message in its own class around the raw JSON, so listeners can tell
 * the kinds apart by type. fromJson keeps the object as given, and the no-argument default is a
 * fresh empty object. The four route classes also read placeId from the payload on each access.
 */
package telemetry

import org.json.JSONObject

// Vehicle telemetry pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class AlarmEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = AlarmEvent(json)
    }
}

class HumidityEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = HumidityEvent(json)
    }
}

class RouteEventItem(val payload: JSONObject = JSONObject()) {
    /**
     * placeId is null when the key is absent or JSON null; a value that is not a number reads as
     * 0.
     */
    val placeId: Int? get() = if (payload.isNull("placeId")) null else payload.optInt("placeId")

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = RouteEventItem(json)
    }
}

class RouteInfoEvent(val payload: JSONObject = JSONObject()) {
    val placeId: Int? get() = if (payload.isNull("placeId")) null else payload.optInt("placeId")

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = RouteInfoEvent(json)
    }
}

class RouteLoadEvent(val payload: JSONObject = JSONObject()) {
    val placeId: Int? get() = if (payload.isNull("placeId")) null else payload.optInt("placeId")

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = RouteLoadEvent(json)
    }
}

class RouteStatusEvent(val payload: JSONObject = JSONObject()) {
    val placeId: Int? get() = if (payload.isNull("placeId")) null else payload.optInt("placeId")

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = RouteStatusEvent(json)
    }
}

class SensorDataEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = SensorDataEvent(json)
    }
}

class TemperatureEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = TemperatureEvent(json)
    }
}
