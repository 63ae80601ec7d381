/*
 * Binds a root that includes the toolbar layout as a nested ToolbarBinding, plus two text views
 * found by id. No expressions are bound here, so its own pass only clears a flag. Full
 * invalidation, the pending check and each binding pass are all passed on to the toolbar binding,
 * keeping it in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProgressTextBinding extends ToolbarTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 1 receives the included layout inside the root at slot 0.
        includes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {2131558492});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363038, 2);
        viewsWithIds.put(2131362190, 3);
    }
    private final RelativeLayout mboundView0;

    public ProgressTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProgressTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views are passed up as slot 3, then slot 2.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding makes this one report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Brings the nested toolbar up to date inside this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
