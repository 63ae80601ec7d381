/*
 * Abstract holder for a small-button row: a RelativeLayout, an icon, a ButtonSmall, and title and
 * subtitle text views, passed in by a subclass and exposed as public final fields. It declares no
 * inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanmenia.ui.ButtonSmall;

public abstract class SmallButtonBinding extends AbstractBinding {
    public final RelativeLayout root;
    public final AppCompatImageView icon;
    public final ButtonSmall button;
    public final TextView title;
    public final TextView subtitle;
    /**
     * The root field is whatever RelativeLayout the subclass passes; it is separate from _root,
     * which goes to the base class.
     */
    protected SmallButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root, AppCompatImageView icon, ButtonSmall button, TextView title
        , TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
    }
}
