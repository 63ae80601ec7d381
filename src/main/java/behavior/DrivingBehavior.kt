package behavior

import api.model.Date2
import model.MetricValue
import model.text
import org.json.JSONObject

/**
 * The driver's driving behaviour (App\Driver__GetDrivingBehavior): today's grade with the driver's
 * place among the company's drivers, and one grade card per day, oldest first.
 */
class DrivingBehavior(json: JSONObject?) {
    val todayData = Today(json?.optJSONObject("today") ?: JSONObject())
    val gradeCards: List<GradeCard> = json?.optJSONArray("days").let { a -> (0 until (a?.length() ?: 0)).map { GradeCard(a!!.getJSONObject(it)) } }

    /** The dashboard card's view: today's grade, whose it is, and the days' grades. */
    val summary = Summary(todayData.score, todayData.scorePercent, json?.text("driver"), json?.text("plate"))
    val grades = gradeCards.map { GradeBar(it.grade?.let { g -> GradeBar.Item(g.scorePercent, g.score) }) }

    /** score is the grade letter (A-G), scorePercent the score; place of total is the driver's place; prevScore the change since yesterday. */
    class Today(json: JSONObject) {
        val score: String? = json.text("grade")
        val scorePercent: Float? = if (json.isNull("score")) null else json.optDouble("score").toFloat()
        val place: Int? = if (json.isNull("place")) null else json.optInt("place")
        val total: Int? = if (json.isNull("total")) null else json.optInt("total")
        val prevScore: Float? = if (json.isNull("change")) null else json.optDouble("change").toFloat()
    }

    class GradeCard(json: JSONObject) {
        val date = Date2(json.optJSONObject("date")).apply { skipTypeCheck = true }
        val grade: Grade? = Grade(json.text("grade"), json.optDouble("score", 0.0).toFloat())
        val cards: List<MetricValue>? = json.optJSONArray("metrics").let { a -> ArrayList((0 until (a?.length() ?: 0)).map { MetricValue(a!!.getJSONObject(it)) }) }
    }

    /** A day's grade letter (null on a day without a score) and its score in percent. */
    class Grade(val score: String?, val scorePercent: Float?)

    class Summary(val grade: String?, val score: Float?, val name: String?, val plate: String?)

    class GradeBar(val item: Item?) {
        class Item(val score: Float?, val grade: String?)
    }
}
