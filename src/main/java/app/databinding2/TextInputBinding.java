package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.res3.LayoutIds;

/**
 * Views of the textInput layout: a title, an input inside a TextInputLayout and container, and
 * hint, helper and footer texts. Each field is set only once.
 */
public abstract class TextInputBinding extends AbstractBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView hintText;

    /**
     * Parameter order is title, input, hint, helper, layout, container, footer. Subclasses must
     * match this order, not their slot numbers.
     */
    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, AppCompatEditText inputField, TextView hintText,
            TextView helperText, TextInputLayout inputLayout, ConstraintLayout container,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.inputField = inputField;
        this.hintText = hintText;
        this.helperText = helperText;
        this.inputLayout = inputLayout;
        this.container = container;
        this.footerText = footerText;
    }
    /**
     * Same as the four-argument overload with a null component.
     */
    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates LayoutIds.textInput and casts the result to this type. When attachToRoot is false,
     * root only supplies layout params.
     */
    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.textInput, root, attachToRoot, component);
    }
}
