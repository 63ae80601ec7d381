/*
 * Receives the outcome of an enqueued call: a response or an I/O failure.
 */
package http;

import okhttp3.Response;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, Response response);
    void onFailure(Call call, IOException e);
}
