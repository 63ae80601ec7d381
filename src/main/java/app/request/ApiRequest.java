/*
 * Describes a non-empty list of APIs, plus an optional executor, for a dispatch call. Callers
 * collect APIs through the nested Builder and call build(). The constructor checks its arguments
 * before anything is stored, so a bad request fails at build time rather than later.
 */
package app.request;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiRequest {

    private final List apis;
    private final Executor executor;

    /**
     * Rejects a null or empty API list. A listener is demanded only when an executor is given. The
     * clearState and marker arguments are accepted but not stored.
     */
    ApiRequest(List apis, ApiListener listener, Executor executor, boolean clearState,
            ApiRequestMarker marker) {
        Preconditions.checkNotNull(apis, "APIs must not be null.");
        Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
        if (executor != null) {
            Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
        }
        this.apis = apis;
        this.executor = executor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List getApis() {
        return this.apis;
    }

    public ApiListener getListener() {
        return null;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public static class Builder {
        /**
         * Handed to the request as is, not copied, so calling addApi after build also changes the
         * list held by the built request.
         */
        private final List apis = new ArrayList<>();
        private Executor executor;

        public Builder addApi(Api api) {
            this.apis.add(api);
            return this;
        }

        /**
         * Passes no listener, so this relies on the executor staying null. Building with no APIs
         * added throws from the empty-list check.
         */
        public ApiRequest build() {
            return new ApiRequest(this.apis, null, this.executor, true, null);
        }
    }
}
