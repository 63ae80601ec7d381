/*
 * Models the messaging event with type code 1345, adding car, message and sender ids to the shared
 * messaging fields. Construction from JSON fills the shared fields first and sets eventType to
 * 1345. It then runs the override, which throws if "_t" names any other type unless skipTypeCheck
 * is set.
 */
package socket.messaging;

import org.json.JSONObject;

public class MessageNewEvent extends MessagingEvent {

    public MessageNewEvent(JSONObject json) {
        parsed = true;
        super.applyJson(json);
        {
            eventType = 1345;
            eventName = "Socket\\Event\\Messaging__MessageNew";
        }
        applyJson(json);
    }

    public static MessageNewEvent fromJson(JSONObject json) {
         if(json != null && json.has("_t") ) {
             if (json.optInt("_t") != 1345) return null;
             return new MessageNewEvent(json);
         }
        return null;
    }


    public MessageNewEvent() {
        eventType = 1345;
        eventName = "Socket\\Event\\Messaging__MessageNew";
    }

    public Integer carId;
    public Integer messageId;
    public Integer senderId;
    public Integer senderUserId;
    public boolean skipTypeCheck = false;

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
            // isNull is true for both a missing key and JSON null, so carId and senderUserId
            // become null in either case. messageId and senderId fall back to 0 instead.
            carId = json.isNull("carId") ? null : json.optInt("carId");
            messageId = json.optInt("messageId");
            senderId = json.optInt("senderId");
            senderUserId = json.isNull("senderUserId") ? null : json.optInt("senderUserId");

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
