package routes.autocomplete.struct

import app.remote.ApiModel
import autocomplete.AutocompleteItem
import org.json.JSONObject

/**
 * One page of the values found for a trip field; results is items under the name the trip
 * screens use.
 */
class RouteSearchResponse(json: JSONObject?) : ApiModel() {
    constructor() : this(null)

    val items: List<AutocompleteItem> = json?.optJSONArray("items")?.let { a -> List(a.length()) { AutocompleteItem(a.optJSONObject(it)) } } ?: emptyList()
    val results: List<AutocompleteItem> get() = items
    val page: Int = json?.optInt("page", 1) ?: 1
}
