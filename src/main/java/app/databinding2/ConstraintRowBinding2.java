/*
 * Exposes four views of one row layout (an icon, a container, a label and a divider) as final
 * fields, so callers read them directly instead of looking them up by id.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import app.databinding.AbstractBinding;

public abstract class ConstraintRowBinding2 extends AbstractBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    /**
     * Views arrive in the order icon, divider, container, label, which is not the field order;
     * ConstraintRowBindingImpl passes its array slots in exactly this order.
     */
    protected ConstraintRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView iconImage, View divider, LinearLayout container,
                                    TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.divider = divider;
        this.container = container;
        this.labelText = labelText;
    }
}
