/*
 * Data binding for a LinearLayout root holding one TextView found by id, with no includes and no
 * bound expressions. Its dirty flag only tracks that a rebind was requested; executeBindings
 * clears it without touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class SingleTextBinding2 extends SimpleTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The id maps to slot 1 after the root at slot 0, hence the array size of 2 passed to
        // mapBindings.
        VIEW_ID_MAP.put(2131363103, 1);
    }

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, INCLUDES, VIEW_ID_MAP));
    }

    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (android.widget.TextView) objects[1]
        );
        this.rootLayout = (LinearLayout) objects[0];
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

    @Override
    public void invalidateAll() {
        // localFieldCount is 0, so the invalidate-all bit is 1. Pending stays true until the next
        // executeBindings sets the flag back to 0.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
