package app.exception

import com.android.volley.VolleyError

/**
 * The server ended the session: the key was kicked or the user blocked.
 */
class SessionExpiredException : VolleyError("session kicked or blocked")
