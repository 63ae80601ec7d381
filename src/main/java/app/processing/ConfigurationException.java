/*
 * An unchecked IllegalArgumentException subtype that carries only a message.
 */
package app.processing;

public class ConfigurationException extends IllegalArgumentException {

    public ConfigurationException(String message) {
        super(message);
    }
}
