/*
 * Models the messaging event with type code 1353, carrying the shared messaging fields plus
 * memberId. Parsing runs in two passes. The base pass fills the shared fields, then eventType
 * becomes 1353 and the override checks "_t" and reads memberId.
 */
package socket.messaging;

import org.json.JSONObject;

public class MemberAddedEvent extends MessagingEvent {

    public MemberAddedEvent(JSONObject json) {
        parsed = true;
        super.applyJson(json);
        {
            eventType = 1353;
            eventName = "Socket\\Event\\Messaging__ConversationMemberAdded";
        }
        applyJson(json);
    }

    public static MemberAddedEvent fromJson(JSONObject json) {
         if(json != null && json.has("_t") ) {
             if (json.optInt("_t") != 1353) return null;
             return new MemberAddedEvent(json);
         }
        return null;
    }


    public MemberAddedEvent() {
        eventType = 1353;
        eventName = "Socket\\Event\\Messaging__ConversationMemberAdded";
    }

    public Integer memberId;
    /**
     * When true, applyJson accepts JSON whose "_t" names a different type.
     */
    public boolean skipTypeCheck = false;

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
            // optInt gives 0 when memberId is absent or not numeric, so the field is not null
            // after a completed parse.
            memberId = json.optInt("memberId");

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
