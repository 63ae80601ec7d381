package app.api;

import app.remote.ApiClient;

import kotlin.coroutines.Continuation;

/**
 * Each call builds a new ApiClient. The Continuation makes these Kotlin suspend calls, so the
 * result may be the suspension marker rather than a value.
 */
public final class ApiFacade {

    public final Object fetchPage(
            String token, String deviceId, int type, Continuation continuation) {

        return new ApiClient().registerDevice(token, deviceId, type, continuation);
    }

    public final Object fetchGroup(
            String token, String userId, String number, Continuation continuation) {

        return new ApiClient().fetchCarByNumber(token, userId, number, continuation);
    }

    public final Object fetchItems(
            String token, String deviceId, Continuation continuation) {

        return new ApiClient().registerSession(token, deviceId, continuation);
    }

    public final Object fetchStatus(
            String tag, Continuation continuation) {

        return new ApiClient().queryByTag(tag, continuation);
    }

}
