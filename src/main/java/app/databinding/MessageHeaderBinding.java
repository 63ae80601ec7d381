/*
 * Abstract holder for a message header: an included avatar binding, subtitle and time text views,
 * and the message, name and read values. Subclasses implement the setters so that each stores its
 * field and schedules a rebind; the getters just return those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


import com.lanmenia.app.custom.TextViewTranslatable;
import com.lanmenia.app.database.message.Message;

public abstract class MessageHeaderBinding extends AbstractBinding {
    public final ContactBinding avatarIcon;
    protected Message message;
    protected String name;
    protected Boolean read;
    public final TextViewTranslatable subtitleText;
    public final TextView timeText;

    protected MessageHeaderBinding(Object obj, View view, int i, ContactBinding avatarIcon, TextViewTranslatable subtitleText, TextView timeText) {
        super(obj, view, i);
        this.avatarIcon = avatarIcon;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    public abstract void setMessage(Message message);
    public Message getMessage() { return message; }

    public abstract void setName(String name);
    public String getName() { return name; }

    public abstract void setRead(Boolean read);
    public Boolean getRead() { return read; }
}
