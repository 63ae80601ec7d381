/*
 * Models the messaging event with type code 1348. It adds a status string, a change time, message
 * ids, ids of cars in the conversation, and car and user ids. It has only the JSON constructor,
 * which parses the shared fields under the base type code, then sets 1348 and parses its own
 * fields. fromJson returns an instance only when "_t" equals 1348.
 */
package socket.messaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MessageStatusChangedEvent extends MessagingEvent {

    public MessageStatusChangedEvent(JSONObject json) {
        parsed = true;
        super.applyJson(json);
        {
            eventType = 1348;
            eventName = "Socket\\Event\\Messaging__MessageStatusChanged";
        }
        applyJson(json);
    }

    public static MessageStatusChangedEvent fromJson(JSONObject json) {
         if(json != null && json.has("_t") ) {
             if (json.optInt("_t") != 1348) return null;
             return new MessageStatusChangedEvent(json);
         }
        return null;
    }

    public Integer carId;
    public String changedAt;
    /**
     * Raw list whose entries are Integer or null, one per array element.
     */
    public List conversationWithCarIds = new ArrayList();
    public List<Integer> messageIds = new ArrayList<>();
    public String status;
    public Integer userId;
    public boolean skipTypeCheck = false;

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            if (!skipTypeCheck && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
            carId = json.isNull("carId") ? null : json.optInt("carId");
            if(json.has("changedAt") && !json.isNull("changedAt") ) {
                changedAt = json.optString("changedAt", null);
            }
            // Both array loops append to the existing lists without clearing them. A second
            // applyJson call on the same instance doubles the entries, so [4, 7] read twice gives
            // [4, 7, 4, 7].
            if(json.has("conversationWithCarIds") && !json.isNull("conversationWithCarIds") ) {
                JSONArray arr = json.optJSONArray("conversationWithCarIds");
                for (int i = 0; i < arr.length(); i++) {
                    this.conversationWithCarIds.add(arr.isNull(i) ? null : arr.optInt(i));
                }
            }
            if(json.has("messageIds") && !json.isNull("messageIds") ) {
                JSONArray arr = json.optJSONArray("messageIds");
                for (int i = 0; i < arr.length(); i++) {
                    // Unlike the car id list, a null or non-numeric element is stored here as 0
                    // rather than null.
                    this.messageIds.add(arr.optInt(i));
                }
            }
            if(json.has("status") && !json.isNull("status") ) {
                status = json.optString("status", null);
            }
            userId = json.isNull("userId") ? null : json.optInt("userId");

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
