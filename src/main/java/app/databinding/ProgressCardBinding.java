/*
 * Concrete binding for a LinearLayout card. The constructor maps the view tree into six slots,
 * passes slots 1 to 5 to ProgressListBinding and keeps slot 0 as the root. With no included
 * layouts and no variables, its dirty flag only records that a rebind was asked for, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressCardBinding extends ProgressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ID-mapped views fill slots 1 to 5, and slot 0 is kept as the root.
        sViewsWithIds.put(2131362804, 1);
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(2131362019, 3);
        sViewsWithIds.put(2131362400, 4);
        sViewsWithIds.put(2131363038, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set initially; the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public ProgressCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootL) {
        this(bindingComponent, rootL, mapBindings(bindingComponent, rootL, 6, sIncludes, sViewsWithIds));
    }
    private ProgressCardBinding(DataBindingComponent bindingComponent, View rootL, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, ID
        // 2131362019 was mapped to slot 3, which goes first as the LinearLayout argument.
        super(bindingComponent, rootL, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanmenia.app.custom.TextViewTranslatable) bindings[5]
            );
        // Clears the tag on the root layout once it has been read from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(rootL);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Local field count is 0, so 0x1 is the first free bit; any nonzero value is reported
            // as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to set on the views; the pass only resets the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
