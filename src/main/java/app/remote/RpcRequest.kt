/*
 * Carries a whole batch of ApiRequests in one Volley POST and turns the reply back into one list.
 * getBody, getHeaders and getUrl encode the methods and the session key. parseNetworkResponse, run
 * by Volley off the main thread, checks the trailing batch entry and parses each method's answer
 * by position. deliverResponse or deliverError then hand the outcome to whichever listener was
 * set. Each ApiRequest has used, error and its parsed result written on it during the exchange.
 */
package app.remote

import android.net.Uri
import app.exception.RequestException
import app.exception.SessionExpiredException
import app.logging.AppLogger
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.lanmenia.app.app.App
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset

/**
 * Batched RPC request: all methods are sent in one POST and their names form
 * the m= query parameter.
 *
 * Responses come back positionally, each entry being [result, error]; the last
 * entry may carry a batch-wide error, and any failed method aborts the whole batch.
 */
class RpcRequest(private val methods: List<ApiRequest>) :
    Request<List<*>>(Request.Method.POST, null, null) {
    interface SuccessListener {
        fun onSuccess(response: Any?)
    }

    interface ErrorListener {
        fun onError(error: VolleyError)
    }

    /**
     * Both listeners are optional; if none is set, the outcome is dropped silently.
     */
    private var successListener: SuccessListener? = null

    private var errorListener: ErrorListener? = null

    fun setSuccessListener(onSuccessListener: SuccessListener): RpcRequest {
        successListener = onSuccessListener
        return this
    }

    fun setErrorListener(onErrorListener: ErrorListener): RpcRequest {
        errorListener = onErrorListener
        return this
    }

    protected fun deliverSuccess(response: List<*>) {
        successListener?.onSuccess(response)
    }

    @Throws(JSONException::class)
    override fun getBody(): ByteArray? {
        val payload = JSONArray()
        // Each method is sent as [name, params, selects].
        for (rpcRequest in methods) {
            rpcRequest.used = true
            val pair = JSONArray()
            pair.put(rpcRequest.methodName)
            pair.put(rpcRequest.params())
            // Maps each select group's name to its field list: a group "items" with fields id and
            // name gives {"items":["id","name"]}, and no groups give {}.
            val select = JSONObject()
            for (selectGroup in rpcRequest.selects) {
                val fields = JSONArray()
                for (field in selectGroup.fields) {
                    fields.put(field)
                }
                select.put(selectGroup.name, fields)
            }
            pair.put(select)
            payload.put(pair)
        }
        // Encoded as UTF-8, matching the charset declared in Content-Type.
        return payload.toString().toByteArray(Charsets.UTF_8)
    }

    override fun getHeaders(): Map<String, String> {
        val loginManager = App.getInstance().loginManager
        val storedKey = loginManager.getKey()
        // A stored key that is null, empty or only whitespace falls back to the default key.
        val key =
            if (storedKey == null || storedKey.isBlank()) loginManager.getDefaultKey() else storedKey
        return mapOf(
            "Content-Type" to "application/json; charset=utf-8",
            "version" to "5.1.2",
            "key" to key,
        )
    }

    override fun getUrl(): String {
        // appendQueryParameter percent-encodes the value. Methods A and B give m=A,B before
        // encoding, so the URL lists the batch in order.
        return Uri.parse(Server.url("https://rpc.example/rpc/app/")).buildUpon()
            .appendQueryParameter("m", methods.joinToString(",") { it.methodName }).toString()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<List<*>> {
        // Decoded with the charset from the response headers; Volley's parseCharset falls back to
        // ISO-8859-1 when none is declared.
        val body = JSONArray(
            String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers)),
            ),
        )

        // optJSONObject returns null when the last entry is an array or the body is empty, and the
        // batch-wide check is then skipped.
        val serverErrorWrapper = body.optJSONObject(body.length() - 1)
        serverErrorWrapper?.let {
            if (it.has("ob")) {
                AppLogger.report(RequestException(it.getString("ob")))
            }
            // optString turns a JSON null into the text "null", so both absent and null mean no
            // error.
            val error = it.optString("error", null)
            if (error != null && error != "null") {
                if (error == "kicked" || error == "blocked") {
                    // kicked and blocked become SessionExpiredException; any other batch error
                    // carries its text in a RequestException.
                    return Response.error(SessionExpiredException())
                } else {
                    return Response.error(RequestException(error))
                }
            }
        }

        val responses: MutableList<Any?> = ArrayList()
        // The range stops before the last entry, which is kept for the batch-wide object; entry i
        // belongs to methods[i].
        for (i in 0..<body.length() - 1) {
            val methodResponse = body.getJSONArray(i)
            val currentMethod = methods[i]
            // Index 1 of each entry holds the error, and a JSON null reads as "null", as above.
            val methodError = methodResponse.optString(1, null)
            currentMethod.error = methodError
            if (methodError != null && methodError != "null") {
                // any failed method aborts the whole batch
                responses.clear()
                return Response.error(RequestException(currentMethod.error!!))
            }
            currentMethod.error = null
            try {
                // Index 0 holds the result object. A parse failure is logged and reported as
                // method name, " | ", then the message, so method M failing with X gives "M | X".
                currentMethod.parse(methodResponse.optJSONObject(0))
                responses.add(currentMethod.result)
            } catch (e: Exception) {
                val reason = currentMethod.methodName + " | " + e.message
                AppLogger.logError(e, currentMethod.methodName)
                responses.clear()
                return Response.error(RequestException(reason))
            }
        }
        // No cache entry is attached, in line with ApiCallExecutor switching caching off.
        return Response.success(responses, null)
    }

    override fun deliverError(error: VolleyError) {
        AppLogger.log("RPC Deliver Error " + error.message)
        errorListener?.onError(error)
    }

    override fun deliverResponse(response: List<*>) {
        deliverSuccess(response)
    }

}
