/*
 * Binds a layout of two tiles found by id into slots 1 and 2 of a three-slot array, with the root
 * in slot 0. There are no includes or variables, so the dirty flag only marks whether a pass is
 * pending and executeBindings sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public class TileGridBinding extends TilesBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362181, 1);
        viewIds.put(2131362041, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the value to one bit.
     */
    private long dirtyFlags = -1;
    public TileGridBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private TileGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 first and then slot 1, so swapping the two id table
        // entries would swap the two tile fields.
        super(bindingComponent, root, 0
            , (com.lanmenia.app.custom.Tile) bindings[2]
            , (com.lanmenia.app.custom.Tile) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
