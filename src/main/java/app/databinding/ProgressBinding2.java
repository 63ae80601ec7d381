/*
 * Data binding for a RelativeLayout root holding one ProgressBar found by id. It has no includes
 * and no bound expressions, so its dirty flag only records that a rebind was requested, and
 * executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ProgressBinding2 extends ProgressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // One id maps to slot 1; with the root at slot 0, mapBindings needs an array of 2.
        VIEW_ID_MAP.put(2131362761, 1);
    }

    public ProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    private ProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (android.widget.ProgressBar) objects[1]
        );
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With localFieldCount 0 the invalidate-all bit is 1 << 0 = 1. hasPendingBindings stays true
     * until the next executeBindings resets the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
