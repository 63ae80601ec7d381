/*
 * Exposes a LinearLayout holding a title TextView and a MaterialDivider, and inflates
 * R.layout.tile_simple into this type. The public root field is the LinearLayout passed as
 * rootLayout, which is separate from the View given to the superclass. Both inflate methods end in
 * ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.google.android.material.divider.MaterialDivider;

import com.lanmenia.app.R;

public abstract class DividerBinding extends AbstractBinding {

    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come as layout, title, divider; a subclass must keep this order.
     */
    protected DividerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, TextView titleText,
            MaterialDivider divider) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.tile_simple and casts the result to this type.
     */
    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated views are not added to root, which then only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tile_simple, root, attachToRoot, component);
    }
}
