/*
 * Binds an item layout that has views but no variables, so the binding only tracks whether a pass
 * is pending. mapBindings fills an 8-slot array. The private constructor passes slots 1 to 7 to
 * TripInfoBaseBinding and keeps slot 0, the relative layout root, for itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TripInfoItemBinding extends TripInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includeBindings;
    private static final SparseIntArray viewIdMap;

    static {
        includeBindings = null;
        viewIdMap = new SparseIntArray();
        // Every non-root view is found by id; the super call does not pass the slots in slot
        // order, so any edit must keep each cast matched to these entries.
        viewIdMap.put(2131362964, 1);
        viewIdMap.put(2131363038, 2);
        viewIdMap.put(2131362405, 3);
        viewIdMap.put(2131362963, 4);
        viewIdMap.put(2131362370, 5);
        viewIdMap.put(2131362832, 6);
        viewIdMap.put(2131363130, 7);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TripInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includeBindings, viewIdMap));
    }

    private TripInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables; executeBindings clears it
            // without touching any view.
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
