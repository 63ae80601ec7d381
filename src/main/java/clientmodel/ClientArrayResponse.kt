package clientmodel

import app.remote.ApiModel
import client.Client
import org.json.JSONObject

/**
 * One page of the company's clients (Company\Client__GetArray). An absent limit, page or total is 0.
 */
class ClientArrayResponse @JvmOverloads constructor(json: JSONObject? = null) : ApiModel() {
    val items: MutableList<Client> = json?.optJSONArray("items")?.let { a ->
        MutableList(a.length()) { Client(a.optJSONObject(it)) }
    } ?: mutableListOf()
    val limit: Int = json?.optInt("limit") ?: 0
    val page: Int = json?.optInt("page") ?: 0
    val total: Int = json?.optInt("total") ?: 0
}
