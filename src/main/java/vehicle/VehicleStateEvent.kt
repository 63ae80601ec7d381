package vehicle

import org.json.JSONObject

// Vehicle state changes pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class VehicleStateEvent(val payload: JSONObject = JSONObject()) {
    /** The car, and its driver now (null once nobody drives it). */
    val carId: Int? get() = if (payload.isNull("carId")) null else payload.optInt("carId")
    val userId: Int? get() = if (payload.isNull("userId")) null else payload.optInt("userId")

    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = VehicleStateEvent(json)
    }
}
