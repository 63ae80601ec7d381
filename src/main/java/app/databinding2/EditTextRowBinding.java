package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

/**
 * Base binding with title, icon, edit text and subtitle views. The fields are final, so the
 * constructor is the only place they are set.
 */
public abstract class EditTextRowBinding extends AbstractBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView subtitleView;

    protected EditTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, AppCompatImageView iconView, AppCompatEditText editText
            , TextView subtitleView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.editText = editText;
        this.subtitleView = subtitleView;
    }
}
