/*
 * Binds a ConstraintLayout screen that holds a LinearLayout with two included "button_image" rows,
 * a list-item text view and a RecyclerView. It binds no variables of its own; its invalidate,
 * pending-check and execute steps forward to the two included bindings so they refresh together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IconRowBaseBinding;

public class ImageButtonsBinding extends ListScreenBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // The IncludedLayouts size matches the 6 binding slots; both includes sit inside the view
        // at slot 1 and land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] layouts = new String[]{"button_image", "button_image"};
        int[] indexes = new int[]{3, 4};
        int[] layoutIds = new int[]{2131558517, 2131558517};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362429, 2);
        sViewsWithIds.put(2131362819, 5);
    }

    public ImageButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped into its own ListItemTextBinding only when that view exists, and null
        // is passed otherwise.
        super(bindingComponent, root, 2, (IconRowBaseBinding) bindings[3], (IconRowBaseBinding) bindings[4], bindings[2] != null ? ListItemTextBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[5]);
        // Registering both includes as contained bindings links them to this binding as their
        // container.
        this.setContainedBinding(this.topList);
        this.setContainedBinding(this.bottomList);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind flag; both includes are invalidated as well so the next
            // pass rebinds them completely.
            this.mDirtyFlags = 4L;
        }
        this.topList.invalidateAll();
        this.bottomList.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then each include in turn; the first one
            // with pending work returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topList.hasPendingBindings()) {
            return true;
        } else {
            return this.bottomList.hasPendingBindings();
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The includes run after the own flags are cleared, so both are brought up to date within
        // this same pass.
        executeBindingsOn(this.topList);
        executeBindingsOn(this.bottomList);
    }
}
