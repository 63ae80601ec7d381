package struct

import app.remote.ApiModel
import org.json.JSONObject

/**
 * Where the socket is and what to sign in to it with.
 */
class GetLoginDataResponse(json: JSONObject?) : ApiModel() {
    val socketUrl: String? = json?.optString("socketUrl")
    val loginData: LoginData? = json?.optJSONObject("loginData")?.let { LoginData(it) }
}
