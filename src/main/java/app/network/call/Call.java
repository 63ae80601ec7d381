package app.network.call;

import Ua.B_2;

public interface Call<T> extends Cloneable {
    /**
     * Redeclared public and without a checked exception, narrowed to Call.
     */
    Call clone();

    B_2 request();

    void cancel();

    boolean isExecuted();

    void enqueue(Callback callback);

}
