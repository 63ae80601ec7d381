package app.remote;

/**
 * Handed to a request before it is sent; it marks who waits for the request's answer.
 */
public interface ApiCallback {
}
