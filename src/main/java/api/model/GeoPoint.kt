package api.model

import app.remote.ApiModel
import org.json.JSONObject

/**
 * A point on the map; lat and lng are the same coordinates as latitude and longitude.
 */
class GeoPoint(json: JSONObject?) : ApiModel() {
    constructor() : this(null)

    var latitude: Float = 0f
    var longitude: Float = 0f

    var lat: Float
        get() = latitude
        set(value) { latitude = value }

    var lng: Float
        get() = longitude
        set(value) { longitude = value }

    init {
        if (json != null) {
            latitude = json.optDouble("lat").toFloat()
            longitude = json.optDouble("lng").toFloat()
        }
    }

    override fun toJson(): JSONObject = super.toJson().put("lat", latitude.toDouble()).put("lng", longitude.toDouble())
}
