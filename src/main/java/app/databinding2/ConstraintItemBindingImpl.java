/*
 * Builds a ConstraintItemBinding from an inflated view. A static table assigns six view IDs to
 * slots 1 to 6, the constructor casts each slot to its base-class field, and synchronized dirty
 * flags record whether a rebind is pending. No values are bound, so executeBindings only resets
 * the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.res3.IdRes;

public class ConstraintItemBindingImpl extends ConstraintItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes.constraintRoot, 1);
        sViewsWithIds.put(IdRes.label, 2);
        sViewsWithIds.put(IdRes.value, 3);
        sViewsWithIds.put(IdRes.iconImage, 4);
        sViewsWithIds.put(IdRes.subtitleText, 5);
        sViewsWithIds.put(IdRes.headerText, 6);
    }

    public ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root LinearLayout, and slots 1 to 6 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several IDs land in fields with other names: value becomes spinner, iconImage becomes
        // ivDropDown, subtitleText becomes spinnerHint and headerText becomes hint.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled executeBindings sees
        // the dirty bit.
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
