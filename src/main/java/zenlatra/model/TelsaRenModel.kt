package zenlatra.model

/**
 * amount and total stay separate integers and are printed separately.
 */
data class TelsaRenModel(
    val id: Long,
    val title: String,
    val carNumber: String,
    val date: Long,
    val amount: Int,
    val total: Int,
    val currencyName: String
)
