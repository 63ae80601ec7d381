/*
 * Binds a layout whose LinearLayout root holds six BottomNavigationItem views, and hands those
 * views to the BottomNavigationBinding superclass. The static ID table tells mapBindings which
 * slot of its seven-entry array each view fills, with slot 0 being the root. The constructor then
 * passes those slots on in the superclass's parameter order. No variables are bound, so the dirty
 * flags only record whether the rebind requested by invalidateAll has run: executeBindings clears
 * them and hasPendingBindings tests them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmenia.app.custom.BottomNavigationItem;

public class BottomNavBinding extends BottomNavigationBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final LinearLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to the slot it fills in the bindings array. Six entries plus
        // the root slot give the size 7 passed to mapBindings.
        viewsWithIds.put(2131362390, 1);
        viewsWithIds.put(2131362811, 2);
        viewsWithIds.put(2131362539, 3);
        viewsWithIds.put(2131362344, 4);
        viewsWithIds.put(2131362808, 5);
        viewsWithIds.put(2131362538, 6);
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed as 4, 1, 6, 3, 5, 2, so the superclass's parameter order, not the
        // table's order, decides which item becomes which field.
        super(bindingComponent, view, 0
                , (BottomNavigationItem) bindings[4], (BottomNavigationItem) bindings[1]
                , (BottomNavigationItem) bindings[6], (BottomNavigationItem) bindings[3]
                , (BottomNavigationItem) bindings[5], (BottomNavigationItem) bindings[2]);
        // All bits set, so hasPendingBindings() reports pending until executeBindings() runs.
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, since hasPendingBindings only compares the flags with
            // zero.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
