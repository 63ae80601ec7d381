/*
 * Abstract binding that holds an icon, an editable text field and a trailing icon, which a
 * subclass finds in its layout. The protected constructor runs AbstractBinding's setup and then
 * stores the three views in public final fields. The class has no inflate helper, so instances
 * only come from a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class EditIconBinding extends AbstractBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView trailingIconView;

    protected EditIconBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView, AppCompatEditText editText, AppCompatImageView trailingIconView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.editText = editText;
        this.trailingIconView = trailingIconView;
    }
}
