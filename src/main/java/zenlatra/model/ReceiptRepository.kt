package zenlatra.model

import app.analytics.DateUtils
import app.remote.ApiClient
import app.remote.ApiResult
import app.strings.translate
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * The user's fuel and charging receipts (Fuel\Receipt__GetArray), newest first, as list rows.
 */
class ReceiptRepository {

    /** A failed request gives an empty list. */
    suspend fun fetchReceipts(): List<TelsaRenModel> =
        when (val result = ApiClient().fetchReceipts()) {
            is ApiResult.Success -> result.data?.optJSONArray("items")?.let { items ->
                List(items.length()) { toModel(items.getJSONObject(it)) }
            } ?: emptyList()
            else -> emptyList()
        }

    private fun toModel(json: JSONObject) = TelsaRenModel(
        id = json.optLong("id"),
        title = translate(json.optString("fuelType").ifEmpty { json.optString("receiptType") }),
        carNumber = json.optJSONObject("car")?.optString("number").orEmpty(),
        date = (DateUtils.parseServerTime(json.optString("datetime")) ?: 0L) / 1000, // seconds, as the row's formatter takes
        amount = json.optDouble("amount", 0.0).roundToInt(),
        total = json.optDouble("total", 0.0).roundToInt(),
        currencyName = json.optString("currency")
    )
}
