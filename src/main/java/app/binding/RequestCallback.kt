/*
 * Wraps one ApiRequest as an ApiCallback; the class adds no members.
 */
package app.binding

import app.remote.ApiCallback
import app.remote.ApiRequest

class RequestCallback(private val request: ApiRequest): ApiCallback {

}
