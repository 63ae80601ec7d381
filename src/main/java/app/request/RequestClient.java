/*
 * Dispatches either a built ApiRequest or a plain set of APIs, returning an asynchronous Task.
 */
package app.request;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;

public interface RequestClient {
    Task dispatch(ApiRequest request);

    Task dispatchAll(Api ... apis);
}
