/*
 * Connects the two-row check box layout to CheckBoxRowBinding. A static table maps six view IDs to
 * slots 1 to 6, and the constructor pulls the views from those slots into the base fields. A
 * dirty-flag word tracks whether a rebind is pending, and executeBindings binds no values and only
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class CheckBoxRowBindingImpl extends CheckBoxRowBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout root;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.firstRow, 1);
        sViewsWithIds.put(IdRes.firstCheckBox, 2);
        sViewsWithIds.put(IdRes.firstLabel, 3);
        sViewsWithIds.put(IdRes.secondRow, 4);
        sViewsWithIds.put(IdRes.secondCheckBox, 5);
        sViewsWithIds.put(IdRes.secondLabel, 6);
    }

    public CheckBoxRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns seven slots: slot 0 for the root LinearLayout and slots 1 to 6 for
        // the IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckBoxRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (CheckBox) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, the inflated View, which shadows the field.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once for the new
        // views.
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
