package routes.autocomplete.struct

import app.remote.ApiModel
import autocomplete.AutocompleteItem
import org.json.JSONObject

/**
 * The value added to a trip field's list.
 */
class AddResponse(json: JSONObject?) : ApiModel() {
    val items: List<AutocompleteItem> = json?.optJSONArray("items")?.let { a -> List(a.length()) { AutocompleteItem(a.optJSONObject(it)) } } ?: emptyList()
}
