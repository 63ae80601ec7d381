/*
 * Wraps a layout holding a single RadioGroup and provides static inflate helpers that create the
 * concrete binding from a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RadioGroupBinding2 extends AbstractBinding  {

    public final RadioGroup radioGroup;
    protected RadioGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RadioGroupBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so the caller decides whether the inflated view is
        // added to root; with a null root it is never attached.
        return (RadioGroupBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558686, root, attachToRoot, component);
    }
}
