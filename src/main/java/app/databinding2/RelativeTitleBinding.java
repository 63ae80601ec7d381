/*
 * Binds a layout with a RelativeLayout root holding a single text view, and binds no variables.
 * mapBindings fills two slots: the root in 0 and the view with id value in 1. Slot 1 goes to
 * TitleBaseBinding as titleView. Dirty tracking uses mDirtyFlags under the instance lock, set by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class RelativeTitleBinding extends TitleBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the only id-mapped view; with the root in slot 0 the array length is 2.
        sViewsWithIds.put(R.id.value, 1);
    }
    // views
    private final android.widget.RelativeLayout mRootLayout;

    /**
     * -1L means pending until the constructor's invalidateAll sets 0b01.
     */
    private  long mDirtyFlags = -1L;
    public RelativeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RelativeTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id value becomes the inherited titleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        // Setting the flag before requestRebind means hasPendingBindings already returns true when
        // the rebind is requested.
        synchronized(this) {
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
