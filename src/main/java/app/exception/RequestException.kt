package app.exception

import com.android.volley.VolleyError

/**
 * Built from a message alone, passed unchanged to VolleyError.
 */
class RequestException(message: String) : VolleyError(message)
