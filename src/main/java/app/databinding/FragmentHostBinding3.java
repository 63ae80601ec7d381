/*
 * Abstract binding for a screen that hosts fragments in a FragmentContainerView under an included
 * toolbar; a subclass supplies the views, and inflate builds the concrete binding from one fixed
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding3 extends AbstractBinding {


    /**
     * Binding of the included toolbar layout, not a view.
     */
    public final HeaderBinding toolbar;

    public final FragmentContainerView fragmentContainer;

    protected FragmentHostBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                   HeaderBinding toolbar, FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentHostBinding3 inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentHostBinding3 inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // hierarchy itself.
        return (FragmentHostBinding3) ViewDataBinding.inflateInternal(inflater, 2131558472, null, false, component);
    }

}
