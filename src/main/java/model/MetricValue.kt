package model

import org.json.JSONObject

/**
 * One measured part of a day's driving behaviour: what it measures (type, label, note), where the
 * data comes from (gps, can or mixed), its value (-1 when there is no data) and unit, and its
 * grade: the letter (score), the badge and the donut's percent.
 */
class MetricValue(json: JSONObject) {
    val type: String? = json.text("type")
    val label: String? = json.text("label")
    val note: String? = json.text("note")
    val source: String? = json.text("source")
    val metric: Metric? = Metric(json.optDouble("value", -1.0).toFloat(), json.text("unit"))
    var score: String? = json.text("grade")
    val grade: Grade? = Grade(json.text("badge"), json.optDouble("percent", -1.0).toFloat())

    class Metric(val value: Float?, val unit: String?)

    class Grade(var badge: String?, var donutPercent: Float?)
}

/** The string under key, or null when it is absent or JSON null. */
fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
