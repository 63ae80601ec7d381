/*
 * Binds a radio-option row whose root is a ConstraintLayout and binds no variables. mapBindings
 * collects four views. The radio button, title and description go to RadioTextBinding, and the
 * root stays here. Dirty tracking uses mDirtyFlags under the instance lock: invalidateAll sets
 * 0b01 and requests a rebind, executeBindings zeroes it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmenia.app.R;

public class RadioRowBinding extends RadioTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1–3 plus the root in slot 0 give the array length of 4.
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * -1L means pending until the constructor's invalidateAll sets 0b01.
     */
    private  long mDirtyFlags = -1L;
    public RadioRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadioRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is radio button (slot 1), then description (slot 3), then title (slot
        // 2), not slot order. Both text views are TextViews, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        synchronized(this) {
            mDirtyFlags = 0b01;
        }
        requestRebind();
    }

}
