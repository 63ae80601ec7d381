/*
 * Lets a handler read the chain's request, proceed with it and return the response.
 */
package http;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor {
    Response intercept( Chain chain ) ;

    interface Chain {
        Request request();
        Response proceed(Request request);
        Call call();
        Transport connection();
    }
}
