/*
 * Attaches a row of three Tile views, found by view id, under a RelativeLayout root. Nothing is
 * bound to data, so a pass only clears the single flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanmenia.app.custom.Tile;

public class TilesBinding2 extends TileRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Each listed id decides which slot, 1 to 3, of the four-entry array its Tile lands in.
        viewsWithIds.put(2131363038, 1);
        viewsWithIds.put(2131362660, 2);
        viewsWithIds.put(2131362041, 3);
    }
    private final RelativeLayout mboundView0;

    public TilesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TilesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tiles go to the parent in the order slot 3, slot 2, slot 1.
        super(bindingComponent, root, 0
            , (Tile) bindings[3]
            , (Tile) bindings[2]
            , (Tile) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Clearing under the lock matches the locked writes in invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private     long dirtyFlags = 0xffffffffffffffffL;
}
