/*
 * Receives either a response or a failure for the given call.
 */
package app.network.call;

import retrofit2.Response;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, Throwable t);
}
