/*
 * Maps a linear layout root and one text view found by id, passing the text view up to
 * TextOnlyBinding. Without variables, its dirty flag only signals that a pass is pending.
 * invalidateAll(), called from the constructor, sets it and requests a rebind, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables. executeBindings() only clears the flag and sets nothing on the text view.
 */
public class SingleTextBinding extends TextOnlyBinding {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View rootView) {
        // Two slots: 0 is the root, and 1 is the text view found through viewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includes, viewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear, since the text view was found by id.
        this.rootLayout.setTag((Object) null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices. It only makes hasPendingBindings() report pending until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The single id maps to slot 1, the slot the constructor passes to the base class as the
        // text view.
        sparseIntArray.put(2131362539, 1);
        includes = null;
        viewsWithIds = sparseIntArray;
    }
}
