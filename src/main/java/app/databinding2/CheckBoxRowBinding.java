/*
 * Exposes the views of a two-row layout, where each row is a LinearLayout with a CheckBox and a
 * TextView label, and inflates R.layout.switcher into this type. The protected constructor stores
 * each view once in a final field. The static inflate methods build an instance from a
 * LayoutInflater without naming a concrete subclass, and the three-argument form delegates to the
 * four-argument one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.AbstractBinding;

import com.lanmenia.app.R;

public abstract class CheckBoxRowBinding extends AbstractBinding {

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView secondLabel;

    /**
     * Parameters run check box, row, label for the first row and then the same for the second;
     * subclasses must pass views in this order.
     */
    protected CheckBoxRowBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox firstCheckBox, LinearLayout firstRow,
            TextView firstLabel, CheckBox secondCheckBox, LinearLayout secondRow,
            TextView secondLabel) {
        super(bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.firstRow = firstRow;
        this.firstLabel = firstLabel;
        this.secondCheckBox = secondCheckBox;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
    }
    /**
     * Passes a null component on to the four-argument form.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.switcher and casts the result to this type. When attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result is checked against this class on return, so a layout whose binding is
        // of another class fails here with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.switcher, root, attachToRoot, component);
    }
}
