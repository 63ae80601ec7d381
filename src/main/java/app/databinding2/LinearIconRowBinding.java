/*
 * Binds an icon row whose root LinearLayout also serves as the inherited contentLayout, so the
 * class keeps no separate root field, and binds no variables. mapBindings collects three views:
 * the root in slot 0, the icon in slot 1 and the text in slot 2. Dirty tracking follows the usual
 * pattern: invalidateAll sets 0b01 and requests a rebind, executeBindings zeroes the flag,
 * hasPendingBindings reports non-zero, all under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.lanmenia.app.R;

public class LinearIconRowBinding extends IconRowBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these two ids give an array length of 3.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.field, 2);
    }

    /**
     * -1L means pending until the constructor's invalidateAll sets 0b01.
     */
    private  long mDirtyFlags = -1L;
    public LinearIconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LinearIconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root and also contentLayout, so clearing its tag here clears the root's
        // tag.
        this.contentLayout.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
