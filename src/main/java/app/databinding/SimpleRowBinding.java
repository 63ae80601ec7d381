/*
 * Binds a two-column row layout by mapping its root RelativeLayout and the left and right
 * LinearLayouts, and passes the columns to BaseTwoColumnBinding. The layout has no expressions, so
 * the dirty flags only let hasPendingBindings report a pending first pass. invalidateAll sets bit
 * 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;

public class SimpleRowBinding extends BaseTwoColumnBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must agree with the constructor. right_layout is slot 1 and
        // left_layout is slot 2, which is why slot 2 is passed first as the left column.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_layout, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public SimpleRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
