/*
 * Binds a header layout that has no bound expressions. It maps seven slots from the root, passes
 * six views to the parent, and keeps a flag that tells the scheduler whether a pass is pending.
 * invalidateAll sets the flag and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderBinding extends DetailCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Six views found by id fill slots 1 to 6, and slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362655, 1);
        sViewsWithIds.put(2131363058, 2);
        sViewsWithIds.put(2131362654, 3);
        sViewsWithIds.put(2131361992, 4);
        sViewsWithIds.put(2131361914, 5);
        sViewsWithIds.put(2131362712, 6);
    }

    public ItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 5, 4, 3, 1, 6 and then 2. Slots 4 and 2 are
        // passed as plain Views.
        super(bindingComponent, root, 0, (TextView) bindings[5], (View) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[6], (View) bindings[2]);
        // Replaced by 1 in invalidateAll() before the constructor returns.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag then marks the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is only a pending marker, and none of its bits is tested.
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
            // Clearing the flag is the whole pass, since no view values are set.
            // hasPendingBindings returns false until the next invalidateAll().
            this.mDirtyFlags = 0;
        }
    }
}
