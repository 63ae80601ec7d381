/*
 * Abstract holder for a message row's views plus two bound values, an Attachment and a time
 * string. Subclasses implement the two setters. The getters only return the protected fields, so
 * they report whatever those setters stored, or null before any call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.database.message.Attachment;

/**
 * Base type for a message row: left and right icons, a previewButton, and name and date text.
 */
public abstract class MessageBinding extends AbstractBinding {

    /**
     * Written by the subclass's setMessage; it stays null until then.
     */
    protected Attachment mMessage;
    /**
     * Written by the subclass's setTime; it holds a plain String, not a date object.
     */
    protected java.lang.String mTime;
    @NonNull
    public final AppCompatImageView removeButton;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final LinearLayout previewButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;

    /**
     * Only stores the five view references handed over by the subclass.
     */
    protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView removeButton, AppCompatImageView iconRight, LinearLayout previewButton,
            TextView nameText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.iconRight = iconRight;
        this.previewButton = previewButton;
        this.nameText = nameText;
        this.dateText = dateText;
    }

    /**
     * Each concrete layout supplies the body; null is allowed.
     */
    public abstract void setMessage(@Nullable Attachment message);
    public Attachment getMessage() { return mMessage; }

    /**
     * The time arrives as a ready String, and null is allowed.
     */
    public abstract void setTime(@Nullable java.lang.String time);
    public java.lang.String getTime() { return mTime; }

}
