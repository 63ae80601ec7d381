/*
 * Binds a layout whose root LinearLayout holds two RowFieldDateTime rows, start and end, and
 * passes them to the DateRangeBinding constructor. The layout has no binding expressions. The
 * dirty flags exist only so that the pending-bind check works, and executeBindings merely clears
 * them. Construction maps three views, clears the root's tag, tags the root with this binding and
 * schedules a first, empty pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.app.R;
import com.lanmenia.ui.RowFieldDateTime;

public class DateTimeRowBinding extends DateRangeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indexes 1 and 2 here must match the bindings[] slots read in the private constructor;
        // index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_start, 1);
        sViewsWithIds.put(R.id.row_end, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DateTimeRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DateTimeRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RowFieldDateTime) bindings[1]
                , (RowFieldDateTime) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
