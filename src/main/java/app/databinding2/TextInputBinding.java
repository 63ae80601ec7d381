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

import com.lanmenia.app.R;

/**
 * Views of the textInput layout: a title, an input inside a TextInputLayout and rootL, and
 * hint, helper and footer texts. Each field is set only once.
 */
public abstract class TextInputBinding extends AbstractBinding {

    @NonNull
    public final ConstraintLayout rootL;
    @NonNull
    public final AppCompatEditText edit;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView hintText;

    /**
     * Parameter order is title, input, hint, helper, layout, rootL, footer. Subclasses must
     * match this order, not their slot numbers.
     */
    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, AppCompatEditText edit, TextView hintText,
            TextView hint, TextInputLayout inputLayout, ConstraintLayout rootL,
            TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.edit = edit;
        this.hintText = hintText;
        this.hint = hint;
        this.inputLayout = inputLayout;
        this.rootL = rootL;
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
     * Inflates R.layout.edit_text_generic and casts the result to this type. When attachToRoot is false,
     * root only supplies layout params.
     */
    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_text_generic, root, attachToRoot, component);
    }
}
