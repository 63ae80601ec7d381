/*
 * Exposes the views of the R.layout.spinner layout: a ConstraintLayout, a drop-down ImageView, and
 * text views named label, spinner, hint and spinnerHint. The protected constructor fills each
 * final field once from its arguments. The static inflate methods build an instance from a
 * LayoutInflater, and the three-argument form passes a null component on.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class ConstraintItemBinding extends AbstractBinding {

    @NonNull
    public final ImageView ivDropDown;
    @NonNull
    public final ConstraintLayout clSpinnerEdit;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView spinnerHint;
    @NonNull
    public final TextView hint;
    @NonNull
    public final TextView spinner;

    /**
     * Arguments are the container, hint, spinnerHint, drop-down icon, label and spinner, in that
     * order; subclasses must match this order rather than the field order.
     */
    protected ConstraintItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clSpinnerEdit, TextView hint,
            TextView spinnerHint, ImageView ivDropDown, TextView label, TextView spinner) {
        super(bindingComponent, root, localFieldCount);
        this.clSpinnerEdit = clSpinnerEdit;
        this.hint = hint;
        this.spinnerHint = spinnerHint;
        this.ivDropDown = ivDropDown;
        this.label = label;
        this.spinner = spinner;
    }
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.spinner and casts the result to this type. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated views are added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.spinner, root, attachToRoot, component);
    }
}
