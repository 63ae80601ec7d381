/*
 * Base class for a message card binding. It holds the card's views and the included avatar binding
 * as public final fields, and keeps eight protected variable fields that subclass setters write.
 * Each setter is abstract, so the subclass can mark its own dirty bit and request a rebind. Each
 * getter returns the stored field, so it reflects the last set value even before a binding pass
 * has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanmenia.app.database.message.Attachment;

public abstract class MessageItemBinding2 extends AbstractBinding {
    public final ContactBinding avatarBinding;
    public final RelativeLayout itemLayout;
    public final ImageView avatarView;
    public final TextView timeView;
    public final TextView bodyView;
    public final CardView cardView;
    public final TextView titleView;
    /**
     * Protected so that subclass setters can store values here and executeBindings() can read
     * them. As object fields, all start null.
     */
    protected Attachment message;
    protected String time;
    protected String body;
    protected String plate;
    protected String sender;
    protected Boolean showAvatar;
    protected Boolean expanded;
    protected Boolean incoming;

    protected MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ContactBinding avatarBinding, RelativeLayout itemLayout, ImageView avatarView, TextView timeView, TextView bodyView, CardView cardView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBinding = avatarBinding;
        this.itemLayout = itemLayout;
        this.avatarView = avatarView;
        this.timeView = timeView;
        this.bodyView = bodyView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public abstract void setSender(String value);
    public String getSender() { return sender; }

    public abstract void setMessage(Attachment value);
    public Attachment getMessage() { return message; }

    public abstract void setPlate(String value);
    public String getPlate() { return plate; }

    public abstract void setTime(String value);
    public String getTime() { return time; }

    public abstract void setShowAvatar(Boolean value);
    public Boolean getShowAvatar() { return showAvatar; }

    public abstract void setIncoming(Boolean value);
    public Boolean getIncoming() { return incoming; }

    public abstract void setExpanded(Boolean value);
    public Boolean getExpanded() { return expanded; }

    public abstract void setBody(String value);
    public String getBody() { return body; }
}
