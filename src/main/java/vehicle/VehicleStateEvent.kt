package vehicle

import org.json.JSONObject

// Vehicle state changes pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class VehicleStateEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = VehicleStateEvent(json)
    }
}
