/*
 * Wraps an inflated date picker layout: the root LinearLayout sits in slot 0, the DatePicker in
 * slot 1 and a title TextView in slot 2, and the last two are handed to LayoutBindingBase in
 * picker, title order. A dirty-flag word, guarded by the instance lock, shows whether a rebind is
 * pending; executeBindings binds nothing and only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class DatePickerBindingImpl extends LayoutBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.datePicker, 1);
        sViewsWithIds.put(IdRes.pickerTitle, 2);
    }

    public DatePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DatePicker) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag links the root (the constructor parameter here)
        // to this binding.
        this.root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
