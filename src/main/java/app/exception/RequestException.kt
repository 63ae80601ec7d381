package app.exception

import com.android.volley.VolleyError as u_2

/**
 * Built from a message alone, passed unchanged to u_2.
 */
class RequestException(message: String) : u_2(message)
