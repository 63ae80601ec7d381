/*
 * Binds a list row for a delayed inspection that has no bound variables, so its work is to find
 * the row's views once and keep the dirty-flag bookkeeping the rebind cycle expects. The
 * constructor maps the views into an array, hands them to the superclass and marks everything
 * dirty. executeBindings then only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanmenia.ui.ButtonSmall;

/**
 * A delayed inspection in the list: icon, title, subtitle and the button that starts it.
 */
public class InspectionDelayedItemBinding extends SmallButtonBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 4
     * follow this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362400, 1);
        sViewsWithIds.put(2131362939, 2);
        sViewsWithIds.put(2131362549, 3);
        sViewsWithIds.put(2131363048, 4);
    }

    /**
     * Starts at -1 so the binding reads as pending until invalidateAll, called in the constructor,
     * sets its own value.
     */
    private long mDirtyFlags = -1L;

    public InspectionDelayedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 5 sizes the array for the root plus the four mapped views; no layouts are
        // included here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InspectionDelayedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatImageView) bindings[1],
                (ButtonSmall) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the root's tag after mapping so setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout, as there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
