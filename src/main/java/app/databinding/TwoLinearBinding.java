/*
 * Maps a relative layout root and two linear layouts found by id, passing the layouts to
 * TwoButtonBinding. The constructor calls invalidateAll(), which sets bit 1 and requests a rebind.
 * executeBindings() then clears the bit, so hasPendingBindings() is true only between an
 * invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two LinearLayouts found by id under a tagged root. With no variables, executeBindings() only resets the
 * flag.
 */
public class TwoLinearBinding extends TwoButtonBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public TwoLinearBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three slots: 0 is the root, and 1 and 2 come from viewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, includes, viewsWithIds));
    }

    private TwoLinearBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the view under the second id in the static block
        // fills the base class's first layout parameter.
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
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
            // The value only has to be nonzero, since nothing reads individual bits here.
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
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The ids map to slots 1 and 2, matching the array indices read in the constructor.
        sparseIntArray.put(2131362183, 1);
        sparseIntArray.put(2131362043, 2);
        includes = null;
        viewsWithIds = sparseIntArray;
    }
}
