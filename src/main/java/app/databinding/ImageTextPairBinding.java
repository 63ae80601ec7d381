/*
 * Binds a RelativeLayout root that holds an image view, a nested RelativeLayout and two text
 * views, and passes them to ImageTitleBinding. The ID table places four views in slots 1 to 4 of a
 * five-slot array, leaving slot 0 for the root. No variables are bound, so executeBindings only
 * clears the flag that invalidateAll sets, and hasPendingBindings reports whether that has
 * happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextPairBinding extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362124, 1);
        viewsWithIds.put(2131362332, 2);
        viewsWithIds.put(2131363038, 3);
        viewsWithIds.put(2131362083, 4);
    }

    public ImageTextPairBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private ImageTextPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are passed as 4, 1, 2, 3; the superclass's parameter order decides which view
        // becomes which field.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[4], (RelativeLayout) bindings[1]
                , (TextView) bindings[2], (TextView) bindings[3]);
        // Every bit is set, so the binding is pending until the first rebind; invalidateAll then
        // narrows this to 1.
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
            // Only whether the value is nonzero matters to hasPendingBindings.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
