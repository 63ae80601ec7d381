package app.databinding2;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.databinding.AbstractBinding;

/**
 * The date picker dialog: the picker and the text that confirms the chosen date.
 */
public abstract class LayoutBindingBase extends AbstractBinding {

    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView okButton;

    protected LayoutBindingBase(Object bindingComponent, View root, int localFieldCount,
            DatePicker datePicker, TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.okButton = okButton;
    }
}
