/*
 * Holds the fields shared by the messaging event subclasses (badge count, channel and conversation
 * ids, medium, alert flag) and parses them from JSON. Subclass JSON constructors set parsed and
 * call this applyJson before assigning their own type code. At that point fromJson is set,
 * BaseEvent parses its part, and the "_t" check is skipped. Only instances with parsed false check
 * "_t" against eventType.
 */
package socket.messaging;

import org.json.JSONObject;

import socket.BaseEvent;

public abstract class MessagingEvent extends BaseEvent {
    public Integer badgeTotal;
    public String badgeTotalFormatted;
    public Integer channelId;
    public Integer conversationId;
    public String medium;
    public Boolean showAlert;
    public boolean parsed = false;

    {
        eventType = 1346;
        eventName = "Socket\\Event\\Messaging__Base";
    }

    @Override
    public void applyJson(JSONObject json) {
        try {
            if (json == null) return;
            if(parsed){
               fromJson = true;
               super.applyJson(json);
            }
            if (!parsed && json.has("_t") && json.optInt("_t") != this.eventType) throw new Exception("Undefined type " + eventType + "; Check your API SDK version!!!");
            // badgeTotal and conversationId become 0 when absent, whereas channelId and showAlert
            // become null.
            badgeTotal = json.optInt("badgeTotal");
            if(json.has("badgeTotalFormatted") && !json.isNull("badgeTotalFormatted") ) {
                badgeTotalFormatted = json.optString("badgeTotalFormatted", null);
            }
            channelId = json.isNull("channelId") ? null : json.optInt("channelId");
            conversationId = json.optInt("conversationId");
            if(json.has("medium") && !json.isNull("medium") ) {
                medium = json.optString("medium", null);
            }
            showAlert = json.isNull("showAlert") ? null : json.optBoolean("showAlert");

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the original throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
