/*
 * Models the messaging event with type code 1349, which adds no fields to the shared messaging
 * ones. The JSON constructor parses the shared fields while the type code is still the base one,
 * then switches to 1349 and runs its own "_t" check. fromJson builds an instance only when "_t"
 * equals 1349.
 */
package socket.messaging;

import org.json.JSONObject;

public class ConversationCreatedEvent extends MessagingEvent {

    public ConversationCreatedEvent(JSONObject json) {
        // Setting parsed before the base parse makes MessagingEvent skip its own "_t" check, which
        // would otherwise compare 1349 with the base code 1346 and throw.
        parsed = true;
        super.applyJson(json);
        {
            eventType = 1349;
            eventName = "Socket\\Event\\Messaging__ConversationCreated";
        }
        applyJson(json);
    }

    public static ConversationCreatedEvent fromJson(JSONObject json) {
         if(json != null && json.has("_t") ) {
             if (json.optInt("_t") != 1349) return null;
             return new ConversationCreatedEvent(json);
         }
        return null;
    }


    public ConversationCreatedEvent() {
        eventType = 1349;
        eventName = "Socket\\Event\\Messaging__ConversationCreated";
    }

    public boolean skipTypeCheck = false;

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            // A missing "_t" passes. A "_t" of 1353 throws an undeclared Exception naming 1349.
            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
