package struct

import org.json.JSONObject

/**
 * What the server hands out for signing in to the socket; it goes back unchanged.
 */
class LoginData(val json: JSONObject)
