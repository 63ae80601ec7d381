/*
 * Abstract binding that keeps a title label, a cancel image, an editable text field and a counter
 * text as public final fields. Subclasses locate these views and pass them to the protected
 * constructor, which stores them only after AbstractBinding's constructor has finished. The class
 * has no inflate helper of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class EditTextRowBinding extends AbstractBinding {
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final AppCompatImageView cancelButton;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final TextView counterText;

    /**
     * The parameter order is fixed, so subclasses must pass their mapped slots in exactly this
     * order.
     */
    protected EditTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleLabel, AppCompatImageView cancelButton, AppCompatEditText editText
            , TextView counterText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.cancelButton = cancelButton;
        this.editText = editText;
        this.counterText = counterText;
    }
}
