package fuel

import org.json.JSONObject

// Fuel reports pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class FuelReportEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = FuelReportEvent(json)
    }
}
