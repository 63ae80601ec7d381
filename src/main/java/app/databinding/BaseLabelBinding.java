/*
 * Base for a binding with one title TextView and a nullable text value. Subclasses implement
 * setText, and getText returns whatever is stored in mText, which is null before any value is
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseLabelBinding extends AbstractBinding {
    @Nullable
    protected String mText;
    @NonNull
    public final TextView titleView;

    protected BaseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setText(@Nullable String text);
    public String getText() { return mText; }

}
