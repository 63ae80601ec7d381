/*
 * Binds a screen root that includes a toolbar layout as a nested binding, along with a frame and a
 * progress bar found by id. The nested toolbar binding is tied into every step: invalidating here
 * invalidates it, pending work there counts as pending here, and each pass here runs its bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ProgressIncludeBinding extends ToolbarOverlayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 includes one layout, which is bound into slot 1 as a separate
        // ToolbarBinding.
        includes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {1}, new int[] {2131558492});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362761, 2);
        viewsWithIds.put(2131362124, 3);
    }
    private final RelativeLayout mboundView0;

    public ProgressIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProgressIncludeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included toolbar, slot 3 is the frame and slot 2 is the progress bar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[2]
            );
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
        // Without this, the included toolbar would keep stale values after a full refresh here.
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
        // The screen counts as pending while the nested toolbar still has work, even when no bits
        // are set here.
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
        // Runs the toolbar's pending bindings in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
