package app.request;

import common.api.Api;
import tasks.Task;

public interface RequestClient {
    Task dispatch(ApiRequest request);

    /**
     * Takes the APIs directly rather than an ApiRequest made with ApiRequest.Builder.
     */
    Task dispatchAll(Api ... apis);
}
