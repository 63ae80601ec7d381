/*
 * Declares a cloneable call that exposes its OkHttp request, cancellation, execution state and
 * asynchronous enqueueing.
 */
package app.network.call;

import okhttp3.Request;

public interface Call<T> extends Cloneable {
    Call clone();

    Request request();

    void cancel();

    boolean isExecuted();

    void enqueue(Callback callback);

}
