/*
 * Binds a layout that holds two Tile views, with nothing bound to them. It maps three slots from
 * the root, passes both tiles to the parent, and keeps a flag that marks a pass as pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.Tile;

public class TilePairBinding extends TwoTilesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // There are no included layouts.
        sIncludes = null;
        // The two tile views found by id fill slots 1 and 2, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 1);
        sViewsWithIds.put(2131362043, 2);
    }

    public TilePairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TilePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second, matching the parent's parameter order.
        super(bindingComponent, root, 0, (Tile) bindings[2], (Tile) bindings[1]);
        // Replaced by 1 in invalidateAll() before the constructor returns.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 only marks a pass as pending, and none of its bits is tested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag and binds nothing, so hasPendingBindings returns false until the
            // next invalidateAll().
            this.mDirtyFlags = 0;
        }
    }
}
