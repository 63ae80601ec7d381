/*
 * Binds a layout with a LinearLayout root holding a single Spinner, and binds no variables.
 * mapBindings fills two slots: the root in 0 and the spinner in 1. The spinner goes to
 * SpinnerBaseBinding and the root is kept privately. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class LinearSpinnerBinding extends SpinnerBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The only id-mapped view. Slot 0 is the root, so the array length is 2.
        sViewsWithIds.put(R.id.spinner, 1);
    }
    // views
    private final android.widget.LinearLayout mRootLayout;

    /**
     * All bits set marks the binding pending until invalidateAll replaces the value with 0b01.
     */
    private  long mDirtyFlags = -1L;
    public LinearSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LinearSpinnerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanmenia.ui.Spinner) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables exist, so the pass only zeroes the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
