package costs

import org.json.JSONObject

// Cost notices pushed over the socket; SocketMessageRouter publishes each event as received, with its whole payload.

class CostSummaryEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = CostSummaryEvent(json)
    }
}

class ServiceNoticeEvent(val payload: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject) = ServiceNoticeEvent(json)
    }
}
