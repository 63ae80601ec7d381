/*
 * Base for a binding with a single value TextView and a nullable text input. mText is protected so
 * that subclasses can keep the value passed to setText; it starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseTitleBinding extends AbstractBinding {
    @Nullable
    protected String mText;
    @NonNull
    public final TextView valueText;

    protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }

    public abstract void setText(@Nullable String text);

}
