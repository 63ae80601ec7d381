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

import app.res3.LayoutIds;

/**
 * Views of the constraintItem layout. Each field is final and set only once, in the constructor.
 */
public abstract class ConstraintItemBinding extends AbstractBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView value;

    /**
     * The view arguments are stored as given. Subclasses must pass them in this parameter order,
     * not in the order of their slots.
     */
    protected ConstraintItemBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintRoot, TextView titleText,
            TextView subtitleText, ImageView iconImage, TextView label, TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.constraintRoot = constraintRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.label = label;
        this.value = value;
    }
    /**
     * Same as the four-argument overload with a null component.
     */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates LayoutIds.constraintItem and casts the result to this type. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.constraintItem, root, attachToRoot, component);
    }
}
