package fleet

import org.json.JSONObject

// Fleet status pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class FleetStatusEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = FleetStatusEvent(json)
    }
}
