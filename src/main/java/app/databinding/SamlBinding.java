/*
 * Binds the SAML login screen: a root layout that holds an included header and a fragment
 * container. It handles its own single dirty flag first, then forwards invalidation, pending
 * checks and rebinds to the nested header binding. It binds no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

/**
 * The SAML login screen: the app bar include and the container that hosts the login fragment.
 */
public class SamlBinding extends FragmentHostBinding3 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(3);
        // The header include under the root goes to slot 1. Slot 2 is the container found by id
        // below. The IncludedLayouts size of 3 matches the mapBindings count.
        sIncludes.setIncludes(0, new String[] {"appbar_layout_no_binding"}, new int[] {1}, new int[] {2131558493});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362596, 2);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SamlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SamlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (HeaderBinding) bindings[1], (FragmentContainerView) bindings[2]);
        // Makes the header binding part of this one, so it follows this binding's rebinds.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this the header's views would not be rebound after a full invalidation of the
        // screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either this binding or the header has work pending.
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
}
