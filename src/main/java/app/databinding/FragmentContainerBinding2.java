/*
 * Binding for a screen with a header include and a FragmentContainerView. The inflate helpers
 * always inflate with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends AbstractBinding {

    public final HeaderBinding appBar;
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding2(Object component, View root, int rootId,
                                        HeaderBinding appBar, FragmentContainerView fragmentContainer) {
        super(component, root, rootId);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Delegates to the two-argument overload with a null component.
     */
    public static FragmentContainerBinding2 inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentContainerBinding2 inflate(LayoutInflater inflater,
                                                    Object component) {
        // With a null parent and false, no container's layout params are applied, and the caller
        // must attach the returned root itself.
        return (FragmentContainerBinding2) inflateInternal(inflater, 2131558483, null, false, component);
    }
}
