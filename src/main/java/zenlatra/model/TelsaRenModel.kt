package zenlatra.model

/**
 * unit and subUnit stay separate integers and are printed separately.
 */
data class TelsaRenModel(
    val id: Long,
    val title: String,
    val address: String,
    val date: Long,
    val unit: Int,
    val subUnit: Int,
    val currencyName: String
)
