/*
 * Wraps an inflated time picker layout: the root LinearLayout sits in slot 0, the TimePicker in
 * slot 1 and a title in slot 2, and the last two are cast into TimePickerBinding's fields. A
 * dirty-flag word under the instance lock marks a pending rebind, and executeBindings binds
 * nothing but clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class TimePickerBindingImpl extends TimePickerBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.timePicker, 1);
        sViewsWithIds.put(IdRes.pickerTitle, 2);
    }

    public TimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots; pickerTitle lands in slot 2 and becomes titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TimePicker) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag; root on the next line is the parameter View, not this field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock keeps invalidateAll and executeBindings from writing the flag word at the same
        // time from different threads.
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
