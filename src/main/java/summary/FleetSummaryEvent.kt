package summary

import org.json.JSONObject

// Fleet summaries pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class FleetSummaryEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = FleetSummaryEvent(json)
    }
}
