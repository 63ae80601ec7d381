package model

import api.model.File2
import org.json.JSONObject

/**
 * A workspace (Messaging\Channels__Item): a channel whose conversation reaches all its members.
 */
class Workspace(json: JSONObject) {
    val id: Int = json.optInt("id")
    val name: String? = json.optString("name").takeIf { json.has("name") && !json.isNull("name") }
    val image: File2? = json.optJSONObject("image")?.let { File2(it) }
}

/** The workspaces the user belongs to (Messaging\Contacts__GetArray with channelContacts). */
class WorkspaceArrayResponse(json: JSONObject?) {
    val items: List<Workspace> = json?.optJSONArray("items")?.let { a -> List(a.length()) { Workspace(a.getJSONObject(it)) } } ?: emptyList()
}
