/*
 * Checked exception carrying a message and, optionally, the Exception that caused it.
 */
package service.component;

public class ComponentStateException extends Exception {
    public ComponentStateException(String message) {
        super(message);
    }

    public ComponentStateException(String message, Exception cause) {
        super(message, cause);
    }
}
