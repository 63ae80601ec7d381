/*
 * Concrete binding for the checkbox row. The public constructor maps the inflated view tree into a
 * four-slot array, and the private constructor hands the three child views to the base class and
 * tags the root. The layout has no bound expressions, so the dirty-flag methods only record that a
 * pass is pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxRowItemBinding extends CheckboxRowBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each put maps a view id to its slot in the array built by mapBindings; slot 0 is the
        // root, and the constructor below reads slots 1 to 3 by these positions, in a different
        // order than they are listed.
        VIEWS_WITH_IDS.put(2131363038, 1);
        VIEWS_WITH_IDS.put(2131362626, 2);
        VIEWS_WITH_IDS.put(2131363178, 3);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public CheckboxRowItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private CheckboxRowItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[2], (TextView) bindings[1], (CheckBox) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    // --- Funzioni per il binding ---
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }

            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
