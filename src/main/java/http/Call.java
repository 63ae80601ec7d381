/*
 * Describes an asynchronous HTTP call over an okhttp3 request, with cancellation and a factory.
 */
package http;

import okhttp3.Request;

public interface Call extends Cloneable {
    Request request();
    void enqueue(Callback responseCallback);
    void cancel();
    boolean isExecuted();

    interface Factory {
        Call newCall(Request request);
    }
}
