/*
 * Binds a photo layout whose root holds an included toolbar binding and a PhotoView. It has no
 * properties of its own. invalidateAll marks bit 0x2 and invalidates the include; executeBindings
 * clears the bit and then runs the include's pending bindings. hasPendingBindings reports pending
 * work in either binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoItemBinding extends BasePhotoBinding {

    private static final IncludedLayouts includes = new IncludedLayouts(3);
    private static final SparseIntArray viewIdMap;
    static {
        // The include sits in slot 0, the root, and its binding goes to slot 1; slot 2 is the
        // id-mapped photo view.
        includes.setIncludes(0, new String[] {"appbar_image"}, new int[] {1}, new int[] {2131558491});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362717, 2);
    }
    // views
    private final RelativeLayout container;

    public PhotoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ItemIconBinding) bindings[1]
            , (PhotoView) bindings[2]
        );
        // Registers the include as a child binding so it is tied to this one.
        setContainedBinding(this.toolbar);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // batch executePendingBindings
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending here, since executeBindings runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are rebound on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
