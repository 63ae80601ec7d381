/*
 * Holds an ApiRequest together with an enabled flag and a listener in final fields, and has no
 * methods of its own.
 */
package app.binding;

import app.remote.ApiRequest;
import app.remote.RequestTask;

public final class RequestBinding implements RequestTask {
  public final ApiRequest request;
  public final Boolean enabled;
  public final SocketManager listener;

  public RequestBinding(ApiRequest request,
      Boolean enabled, SocketManager listener) {
    this.request = request;
    this.enabled = enabled;
    this.listener = listener;
  }
}
