/*
 * An error that carries only a message, which it passes to ChatRepository's constructor.
 */
package app.eventbus;

public class MessageError extends ChatRepository {
    public MessageError(final String message) {
        super(message);
    }
}
