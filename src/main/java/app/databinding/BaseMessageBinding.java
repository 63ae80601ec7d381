/*
 * Base for a message row binding: five view references fixed at construction, plus two nullable
 * inputs, a Message and a visibility Boolean. MessageItemBinding6 implements the setters so that
 * each stores into mMessage or mVisible, marks a dirty bit and requests a rebind. The getters
 * return those fields directly, so they read null until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.app.database.message.Message;

public abstract class BaseMessageBinding extends AbstractBinding {
    @Nullable
    protected Message mMessage;
    @Nullable
    protected Boolean mVisible;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView timeView;

    protected BaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleView, AppCompatImageView iconView,
                                 TextView subtitleView, LinearLayout contentLayout,
                                 TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.timeView = timeView;
    }

    /**
     * mVisible is a boxed Boolean, so null stays distinct from false until a subclass unboxes it.
     */
    public abstract void setVisible(@Nullable Boolean visible);
    public Boolean getVisible() { return mVisible; }

    public abstract void setMessage(@Nullable Message message);
    public Message getMessage() { return mMessage; }

}
