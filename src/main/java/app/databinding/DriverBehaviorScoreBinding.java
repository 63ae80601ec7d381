/*
 * Data binding for the driving score. mapBindings fills three slots: the root in 0, then a
 * progress bar in 1 and a label in 2, which go to ProgressBinding3. With no variables, the dirty
 * flag only records that invalidateAll asked for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The driving score: a progress ring and its label, with no variables.
 */
public class DriverBehaviorScoreBinding extends ProgressBinding3 {
    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 1);
        sViewsWithIds.put(2131362765, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DriverBehaviorScoreBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DriverBehaviorScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require slot 1 to be a ProgressBar and slot 2 a TextView, or construction
        // throws.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag of the root LinearLayout before setRootTag tags it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables, so executing only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
