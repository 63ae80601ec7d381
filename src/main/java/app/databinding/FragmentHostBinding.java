/*
 * Abstract binding for a layout holding a single FragmentContainerView; the static helpers inflate
 * that layout through the data binding runtime and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends AbstractBinding {

    public final FragmentContainerView fragmentContainer;

    public static FragmentHostBinding inflate(LayoutInflater inflater) {
        // The default component's return value is ignored; inflation continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    public static FragmentHostBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, 2131558447, null, false, bindingComponent);
    }

    protected FragmentHostBinding(Object bindingComponent, View view, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
