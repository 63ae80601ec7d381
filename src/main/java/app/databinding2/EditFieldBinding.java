/*
 * Abstract binding for the R.layout.edittext layout that exposes an edit text, two text views and
 * the TextInputLayout wrapping the input as public final fields. The static inflate methods have
 * the data binding library inflate the layout and return its binding. A subclass maps the views
 * and passes them to the protected constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.databinding.AbstractBinding;
import com.lanmenia.app.R;

public abstract class EditFieldBinding extends AbstractBinding {

    // views

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText edit;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView hint;

    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;

    /**
     * Both TextView parameters share a type, so passing titleText and hint in swapped order still
     * compiles. The order here is the contract every subclass must follow.
     */
    protected EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edit
        , TextView titleText
        , TextView hint
        , com.google.android.material.textfield.TextInputLayout inputLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.titleText = titleText;
        this.hint = hint;
        this.inputLayout = inputLayout;
    }

    @androidx.annotation.NonNull
    public static EditFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
            , boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @androidx.annotation.NonNull
    public static EditFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent
        , boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails at runtime if the binding produced for this layout is not an
        // EditFieldBinding.
        return (EditFieldBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.edittext
                , parent, attachToParent, bindingComponent);
    }
}
