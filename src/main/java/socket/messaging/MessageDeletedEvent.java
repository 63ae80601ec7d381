/*
 * Models the messaging event with type code 1347, adding a deletion time string and a message id
 * to the shared messaging fields. fromJson returns null unless "_t" is present and equals 1347.
 * The JSON constructor parses the shared fields before switching eventType to 1347 and reading its
 * own.
 */
package socket.messaging;

import org.json.JSONObject;

public class MessageDeletedEvent extends MessagingEvent {

    public MessageDeletedEvent(JSONObject json) {
        parsed = true;
        super.applyJson(json);
        {
            eventType = 1347;
            eventName = "Socket\\Event\\Messaging__MessageDeleted";
        }
        applyJson(json);
    }

    public static MessageDeletedEvent fromJson(JSONObject json) {
         if(json != null && json.has("_t") ) {
             if (json.optInt("_t") != 1347) return null;
             return new MessageDeletedEvent(json);
         }
        return null;
    }


    public MessageDeletedEvent() {
        eventType = 1347;
        eventName = "Socket\\Event\\Messaging__MessageDeleted";
    }

    public String deletedAt;
    public Integer messageId;
    public boolean skipTypeCheck = false;

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
            // deletedAt is assigned only when it is present and non-null, so a missing value
            // leaves any earlier value in place. messageId instead resets to 0.
            if(json.has("deletedAt") && !json.isNull("deletedAt") ) {
                deletedAt = json.optString("deletedAt", null);
            }
            messageId = json.optInt("messageId");

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
