/*
 * Binds a RelativeLayout root that holds a divider, a RadioGroup and a translatable title, and
 * passes them to RadioOptionsBinding. The static table puts the three view IDs in slots 1 to 3 of
 * a four-slot array, with slot 0 being the root. No variables are bound, so the dirty flags only
 * show whether the rebind requested by invalidateAll has run. executeBindings clears them and
 * hasPendingBindings reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.lanmenia.app.custom.TextViewTranslatable;

public class RadioSettingsBinding extends RadioOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363038, 1);
        viewsWithIds.put(2131362220, 2);
        viewsWithIds.put(2131362771, 3);
    }

    public RadioSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private RadioSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in as 2, 1... no: as 2, 3, 1, matching the superclass's parameters: divider,
        // radio group, title.
        super(bindingComponent, view, 0
                , (MaterialDivider) bindings[2], (RadioGroup) bindings[3]
                , (TextViewTranslatable) bindings[1]);
        // All bits are set so that the binding counts as pending; invalidateAll right below
        // replaces this with 1.
        this.dirtyFlags = -1;
        this.root = (RelativeLayout) bindings[0];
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
            // Any nonzero value is enough, since only the comparison with zero is ever made.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
