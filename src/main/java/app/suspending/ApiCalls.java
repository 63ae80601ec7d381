package app.suspending;

import app.remote.ApiClient;

import kotlin.coroutines.Continuation;

public final class ApiCalls {

    /**
     * Each call builds a fresh ApiClient and passes the caller's continuation straight through.
     */
    public final Object runFirstRequest(Continuation c) {
        return (new ApiClient()).fetchTerms(c);
    }

    public final Object runSecondRequest(Continuation c) {
        return (new ApiClient()).syncSettings(c);
    }
}
