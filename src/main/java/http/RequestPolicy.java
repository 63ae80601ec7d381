/*
 * Decides whether a status code and message, or a message, match.
 */
package http;

public interface RequestPolicy {
    public boolean matchesCode(int statusCode, String message);
    public boolean matches(String message);
}
