/*
 * Binds a RelativeLayout root holding an image view and a text view, and passes them to
 * IconTextBinding2. The static table puts the two view IDs in slots 1 and 2 of a three-slot array,
 * with slot 0 being the root. No variables are bound, so the dirty flags only track whether the
 * rebind requested by invalidateAll has run. executeBindings clears them and hasPendingBindings
 * reports them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTextBinding3 extends IconTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    private final RelativeLayout root;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362400, 1);
        viewsWithIds.put(2131363000, 2);
    }

    public IconTextBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private IconTextBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        // All bits are set so the binding counts as pending. invalidateAll, called at the end of
        // the constructor, replaces this with 1.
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
            // Any nonzero value is enough, because hasPendingBindings only checks for zero.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
