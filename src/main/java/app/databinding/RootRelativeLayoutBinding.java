/*
 * Binding for a layout whose only mapped view is a root relative layout. It has no variables and
 * binds nothing. The constructor maps one view, clears its tag and calls invalidateAll(), which
 * sets a single dirty bit and requests a rebind. The next pass clears that bit, after which
 * hasPendingBindings() returns false until invalidateAll() is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootRelativeLayoutBinding extends AbstractBinding {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public RootRelativeLayoutBinding(DataBindingComponent bindingComponent, View rootView) {
        // One slot, the root at index 0. With null includes and ids, no other view is looked up.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, includes, viewsWithIds));
    }

    private RootRelativeLayoutBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0);
        // Starts with every bit set, so hasPendingBindings() reports pending from construction onward.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done, and setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() clears it and touches no views.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        includes = null;
        viewsWithIds = null;
    }
}
